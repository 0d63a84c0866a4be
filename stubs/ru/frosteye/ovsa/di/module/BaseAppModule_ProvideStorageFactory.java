// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.frosteye.ovsa.data.storage.SharedPreferencesStorage;
import ru.frosteye.ovsa.data.storage.Storage;

public final class BaseAppModule_ProvideStorageFactory implements Factory<Storage> {
  private final BaseAppModule module;

  private final Provider<SharedPreferencesStorage> storageProvider;

  public BaseAppModule_ProvideStorageFactory(BaseAppModule module,
      Provider<SharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Storage get() {
    return Preconditions.checkNotNull(
        module.provideStorage(storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideStorageFactory create(BaseAppModule module,
      Provider<SharedPreferencesStorage> storageProvider) {
    return new BaseAppModule_ProvideStorageFactory(module, storageProvider);
  }
}
