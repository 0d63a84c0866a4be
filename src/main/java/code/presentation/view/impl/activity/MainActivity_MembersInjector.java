package code.presentation.view.impl.activity;

import code.presentation.presenter.MainPresenter;

public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {}

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
