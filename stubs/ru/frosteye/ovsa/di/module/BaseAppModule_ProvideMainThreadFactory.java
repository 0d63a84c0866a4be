// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.frosteye.ovsa.execution.executor.MainThread;

public final class BaseAppModule_ProvideMainThreadFactory implements Factory<MainThread> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideMainThreadFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public MainThread get() {
    return Preconditions.checkNotNull(
        module.provideMainThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideMainThreadFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideMainThreadFactory(module);
  }
}
