package code.presentation.presenter;

import code.data.repo.LoginRepo;
import code.execution.network.task.LoginNativeTask;
import code.execution.network.task.LoginTwoFactorTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNativePresenterImpl_Factory implements Factory<LoginNativePresenterImpl> {
  private final Provider<LoginNativeTask> loginNativeTaskProvider;

  private final Provider<LoginTwoFactorTask> loginTwoFactorTaskProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public LoginNativePresenterImpl_Factory(Provider<LoginNativeTask> loginNativeTaskProvider,
      Provider<LoginTwoFactorTask> loginTwoFactorTaskProvider,
      Provider<LoginRepo> loginRepoProvider) {
    this.loginNativeTaskProvider = loginNativeTaskProvider;
    this.loginTwoFactorTaskProvider = loginTwoFactorTaskProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public LoginNativePresenterImpl get() {
    return new LoginNativePresenterImpl(loginNativeTaskProvider.get(), loginTwoFactorTaskProvider.get(), loginRepoProvider.get());
  }

  public static LoginNativePresenterImpl_Factory create(Provider<LoginNativeTask> loginNativeTaskProvider,
      Provider<LoginTwoFactorTask> loginTwoFactorTaskProvider,
      Provider<LoginRepo> loginRepoProvider) {
    return new LoginNativePresenterImpl_Factory(loginNativeTaskProvider, loginTwoFactorTaskProvider, loginRepoProvider);
  }
}
