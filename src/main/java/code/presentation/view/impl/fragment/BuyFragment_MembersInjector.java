/*
 * Static helper that assigns the BuyPresenter to a BuyFragment through its property setter; it
 * cannot be instantiated.
 */
package code.presentation.view.impl.fragment;

import code.presentation.presenter.BuyPresenter;

public final class BuyFragment_MembersInjector {
  private BuyFragment_MembersInjector() {}

  public static void injectPresenter(BuyFragment instance, BuyPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
