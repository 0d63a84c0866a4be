/*
 * Builds FriendsRepoImpl objects for Dagger: the constructor or create() keeps a Storage provider,
 * and every get() call asks that provider for a Storage and passes it into a new FriendsRepoImpl.
 */
package code.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.frosteye.ovsa.data.storage.Storage;

public final class FriendsRepoImpl_Factory implements Factory<FriendsRepoImpl> {
  private final Provider<Storage> storageProvider;

  public FriendsRepoImpl_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FriendsRepoImpl get() {
    return new FriendsRepoImpl(storageProvider.get());
  }

  public static FriendsRepoImpl_Factory create(Provider<Storage> storageProvider) {
    return new FriendsRepoImpl_Factory(storageProvider);
  }
}
