package code.execution.network.task;

import code.data.repo.LoginRepo;
import code.execution.api.Api;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class LoginTwoFactorTask_Factory implements Factory<LoginTwoFactorTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<Api> apiProvider;

  public LoginTwoFactorTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider,
      Provider<Api> apiProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginTwoFactorTask get() {
    return new LoginTwoFactorTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get(), apiProvider.get());
  }

  public static LoginTwoFactorTask_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider,
      Provider<Api> apiProvider) {
    return new LoginTwoFactorTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider, apiProvider);
  }
}
