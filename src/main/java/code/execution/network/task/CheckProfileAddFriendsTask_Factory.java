/*
 * Supplies CheckProfileAddFriendsTask objects through Dagger's Factory interface. Four providers
 * are held from construction: the main-thread handle, a background Executor, a LoginRepo and an
 * Api. None of them is queried until get() runs, so each get() builds a new task from whatever
 * those providers return at that moment. create() is a static shortcut for the constructor.
 */
package code.execution.network.task;

import code.data.repo.LoginRepo;
import code.execution.api.Api;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class CheckProfileAddFriendsTask_Factory implements Factory<CheckProfileAddFriendsTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<Api> apiProvider;

  public CheckProfileAddFriendsTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider,
      Provider<Api> apiProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckProfileAddFriendsTask get() {
    // Arguments go in the task constructor's order: main thread, executor, login repo, API. Any
    // change to that signature must be matched here.
    return new CheckProfileAddFriendsTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get(), apiProvider.get());
  }

  public static CheckProfileAddFriendsTask_Factory create(
      Provider<MainThread> mainThreadProvider, Provider<Executor> executorProvider,
      Provider<LoginRepo> loginRepoProvider, Provider<Api> apiProvider) {
    return new CheckProfileAddFriendsTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider, apiProvider);
  }
}
