/*
 * Static helper that assigns the ContentPresenter to a ContentFragment through its property
 * setter; it cannot be instantiated.
 */
package code.presentation.view.impl.fragment;

import code.presentation.presenter.ContentPresenter;

public final class ContentFragment_MembersInjector {
  private ContentFragment_MembersInjector() {}

  public static void injectPresenter(ContentFragment instance, ContentPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
