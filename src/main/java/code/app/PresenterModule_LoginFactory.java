package code.app;

import code.presentation.presenter.LoginPresenter;
import code.presentation.presenter.LoginPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_LoginFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<LoginPresenterImpl> implProvider;

  public PresenterModule_LoginFactory(PresenterModule module,
      Provider<LoginPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.login(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_LoginFactory create(PresenterModule module,
      Provider<LoginPresenterImpl> implProvider) {
    return new PresenterModule_LoginFactory(module, implProvider);
  }
}
