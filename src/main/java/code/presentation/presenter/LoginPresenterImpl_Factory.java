package code.presentation.presenter;

import code.data.repo.LoginRepo;
import code.execution.api.Api;
import code.execution.network.task.LoginTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<LoginTask> loginTaskProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<Api> apiProvider;

  public LoginPresenterImpl_Factory(Provider<LoginTask> loginTaskProvider,
      Provider<LoginRepo> loginRepoProvider, Provider<Api> apiProvider) {
    this.loginTaskProvider = loginTaskProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    return new LoginPresenterImpl(loginTaskProvider.get(), loginRepoProvider.get(), apiProvider.get());
  }

  public static LoginPresenterImpl_Factory create(Provider<LoginTask> loginTaskProvider,
      Provider<LoginRepo> loginRepoProvider, Provider<Api> apiProvider) {
    return new LoginPresenterImpl_Factory(loginTaskProvider, loginRepoProvider, apiProvider);
  }
}
