// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAppModule_ProvideContextFactory implements Factory<Context> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideContextFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideContextFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideContextFactory(module);
  }
}
