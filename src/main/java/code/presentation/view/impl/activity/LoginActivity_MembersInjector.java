package code.presentation.view.impl.activity;

import code.presentation.presenter.LoginPresenter;

public final class LoginActivity_MembersInjector {
  private LoginActivity_MembersInjector() {}

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
