/*
 * Creates GetFriendsTask objects for Dagger's graph. It keeps providers for a MainThread, an
 * Executor and a LoginRepo, and resolves none of them until get() is called. get() then hands the
 * three results to a new GetFriendsTask, so every call yields a separate task object.
 */
package code.execution.network.task;

import code.data.repo.LoginRepo;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class GetFriendsTask_Factory implements Factory<GetFriendsTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public GetFriendsTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public GetFriendsTask get() {
    // The three values are passed in constructor order, so a change to GetFriendsTask's parameters
    // needs the same change here.
    return new GetFriendsTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get());
  }

  public static GetFriendsTask_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    return new GetFriendsTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider);
  }
}
