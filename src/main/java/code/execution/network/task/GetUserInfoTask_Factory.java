/*
 * Produces GetUserInfoTask objects through Dagger's Factory contract. Providers for a MainThread,
 * an Executor and a LoginRepo are captured at construction. Each get() call pulls one value from
 * every provider and wraps them in a new GetUserInfoTask, so whether those values are shared
 * depends on how the providers are bound.
 */
package code.execution.network.task;

import code.data.repo.LoginRepo;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class GetUserInfoTask_Factory implements Factory<GetUserInfoTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public GetUserInfoTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public GetUserInfoTask get() {
    // Same three-argument order as the task constructor: main thread, executor, login repo.
    return new GetUserInfoTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get());
  }

  public static GetUserInfoTask_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    return new GetUserInfoTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider);
  }
}
