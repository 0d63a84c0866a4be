package code.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.frosteye.ovsa.data.storage.Storage;

public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  private final Provider<Storage> storageProvider;

  public UserRepoImpl_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public UserRepoImpl get() {
    return new UserRepoImpl(storageProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<Storage> storageProvider) {
    return new UserRepoImpl_Factory(storageProvider);
  }
}
