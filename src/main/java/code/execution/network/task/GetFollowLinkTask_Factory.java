/*
 * Supplies GetFollowLinkTask objects through Dagger's Factory interface, using providers of the
 * main-thread handle, a background Executor and a LoginRepo. The providers are stored unread. Each
 * get() call queries all three and constructs a new task, so no task instance is cached here.
 * create() builds the same factory as the constructor.
 */
package code.execution.network.task;

import code.data.repo.LoginRepo;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class GetFollowLinkTask_Factory implements Factory<GetFollowLinkTask> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public GetFollowLinkTask_Factory(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.executorProvider = executorProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public GetFollowLinkTask get() {
    // Provider order mirrors the task constructor: main thread, executor, login repo.
    return new GetFollowLinkTask(mainThreadProvider.get(), executorProvider.get(), loginRepoProvider.get());
  }

  public static GetFollowLinkTask_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<Executor> executorProvider, Provider<LoginRepo> loginRepoProvider) {
    return new GetFollowLinkTask_Factory(mainThreadProvider, executorProvider, loginRepoProvider);
  }
}
