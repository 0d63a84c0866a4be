package code.presentation.view.impl.activity;

import code.presentation.presenter.LoginNativePresenter;

public final class LoginNativeActivity_MembersInjector {
  private LoginNativeActivity_MembersInjector() {}

  public static void injectPresenter(LoginNativeActivity instance, LoginNativePresenter presenter) {
    instance.setPresenter(presenter);
  }
}
