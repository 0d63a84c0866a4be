package code.execution.network.task;

import code.data.repo.LoginRepo;
import code.data.repo.UserRepo;
import code.execution.api.Api;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class LoginTask_Factory implements Factory<LoginTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Api> apiProvider;

  public LoginTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<Api> apiProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginTask get() {
    return new LoginTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get(), userRepoProvider.get(), apiProvider.get());
  }

  public static LoginTask_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<Api> apiProvider) {
    return new LoginTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider, userRepoProvider, apiProvider);
  }
}
