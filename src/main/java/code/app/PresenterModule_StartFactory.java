package code.app;

import code.presentation.presenter.LoginNativePresenter;
import code.presentation.presenter.LoginNativePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_StartFactory implements Factory<LoginNativePresenter> {
  private final PresenterModule module;

  private final Provider<LoginNativePresenterImpl> implProvider;

  public PresenterModule_StartFactory(PresenterModule module,
      Provider<LoginNativePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginNativePresenter get() {
    return Preconditions.checkNotNull(
        module.start(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_StartFactory create(PresenterModule module,
      Provider<LoginNativePresenterImpl> implProvider) {
    return new PresenterModule_StartFactory(module, implProvider);
  }
}
