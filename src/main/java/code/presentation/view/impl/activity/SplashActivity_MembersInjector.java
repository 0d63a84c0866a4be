package code.presentation.view.impl.activity;

import code.presentation.presenter.SplashPresenter;

public final class SplashActivity_MembersInjector {
  private SplashActivity_MembersInjector() {}

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
