/*
 * Supplies UpdateProfileTask objects via Dagger's Factory interface. It stores providers for a
 * MainThread, an Executor and a LoginRepo and queries them only in get(), so each call gets a
 * newly constructed task. create() is the static equivalent of the constructor.
 */
package code.execution.network.task;

import code.data.repo.LoginRepo;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class UpdateProfileTask_Factory implements Factory<UpdateProfileTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public UpdateProfileTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public UpdateProfileTask get() {
    // Argument order matches UpdateProfileTask's constructor: main thread, executor, login repo.
    // Unlike the two add-friends task factories, this one passes no Api.
    return new UpdateProfileTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get());
  }

  public static UpdateProfileTask_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    return new UpdateProfileTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider);
  }
}
