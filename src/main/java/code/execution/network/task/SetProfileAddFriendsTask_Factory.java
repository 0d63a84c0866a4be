/*
 * Builds SetProfileAddFriendsTask objects for Dagger. Besides the MainThread, Executor and
 * LoginRepo providers that most task factories here take, it holds an Api provider. get() reads
 * all four and passes them into a new task. Nothing is resolved at construction, and each get()
 * returns a distinct task.
 */
package code.execution.network.task;

import code.data.repo.LoginRepo;
import code.execution.api.Api;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class SetProfileAddFriendsTask_Factory implements Factory<SetProfileAddFriendsTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<Api> apiProvider;

  public SetProfileAddFriendsTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider,
      Provider<Api> apiProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SetProfileAddFriendsTask get() {
    // The Api goes last, after main thread, executor and login repo, matching the constructor;
    // keep this order in step with SetProfileAddFriendsTask.
    return new SetProfileAddFriendsTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get(), apiProvider.get());
  }

  public static SetProfileAddFriendsTask_Factory create(
      Provider<MainThread> mainThreadProvider, Provider<Executor> executorProvider,
      Provider<LoginRepo> loginRepoProvider, Provider<Api> apiProvider) {
    return new SetProfileAddFriendsTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider, apiProvider);
  }
}
