/*
 * Static helper that assigns the PlayPresenter to a PlayFragment through its property setter; it
 * cannot be instantiated.
 */
package code.presentation.view.impl.fragment;

import code.presentation.presenter.PlayPresenter;

public final class PlayFragment_MembersInjector {
  private PlayFragment_MembersInjector() {}

  public static void injectPresenter(PlayFragment instance, PlayPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
