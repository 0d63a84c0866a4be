package code.presentation.presenter;

import code.data.repo.LoginRepo;
import code.execution.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public SplashPresenterImpl_Factory(Provider<Api> apiProvider,
      Provider<LoginRepo> loginRepoProvider) {
    this.apiProvider = apiProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    return new SplashPresenterImpl(apiProvider.get(), loginRepoProvider.get());
  }

  public static SplashPresenterImpl_Factory create(Provider<Api> apiProvider,
      Provider<LoginRepo> loginRepoProvider) {
    return new SplashPresenterImpl_Factory(apiProvider, loginRepoProvider);
  }
}
