/*
 * Produces GetSubscribeRequestTask objects for Dagger. The constructor and the equivalent static
 * create() only record providers for a MainThread, an Executor and a LoginRepo. get() then reads
 * each provider once and builds a new task from the results, so dependencies are looked up on each
 * call rather than when the factory is made.
 */
package code.execution.network.task;

import code.data.repo.LoginRepo;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class GetSubscribeRequestTask_Factory implements Factory<GetSubscribeRequestTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public GetSubscribeRequestTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public GetSubscribeRequestTask get() {
    // The order is main thread, executor, login repo, matching the task constructor.
    return new GetSubscribeRequestTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get());
  }

  public static GetSubscribeRequestTask_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    return new GetSubscribeRequestTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider);
  }
}
