package code.app;

import code.presentation.presenter.SplashPresenter;
import code.presentation.presenter.SplashPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SplashFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;

  private final Provider<SplashPresenterImpl> implProvider;

  public PresenterModule_SplashFactory(PresenterModule module,
      Provider<SplashPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SplashPresenter get() {
    return Preconditions.checkNotNull(
        module.splash(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SplashFactory create(PresenterModule module,
      Provider<SplashPresenterImpl> implProvider) {
    return new PresenterModule_SplashFactory(module, implProvider);
  }
}
