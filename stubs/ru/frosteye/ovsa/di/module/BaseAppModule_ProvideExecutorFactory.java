// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.executor.ThreadExecutor;

public final class BaseAppModule_ProvideExecutorFactory implements Factory<Executor> {
  private final BaseAppModule module;

  private final Provider<ThreadExecutor> executorProvider;

  public BaseAppModule_ProvideExecutorFactory(BaseAppModule module,
      Provider<ThreadExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public Executor get() {
    return Preconditions.checkNotNull(
        module.provideExecutor(executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideExecutorFactory create(BaseAppModule module,
      Provider<ThreadExecutor> executorProvider) {
    return new BaseAppModule_ProvideExecutorFactory(module, executorProvider);
  }
}
