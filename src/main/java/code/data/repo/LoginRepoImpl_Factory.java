package code.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.frosteye.ovsa.data.storage.Storage;

public final class LoginRepoImpl_Factory implements Factory<LoginRepoImpl> {
  private final Provider<Storage> storageProvider;

  public LoginRepoImpl_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LoginRepoImpl get() {
    return new LoginRepoImpl(storageProvider.get());
  }

  public static LoginRepoImpl_Factory create(Provider<Storage> storageProvider) {
    return new LoginRepoImpl_Factory(storageProvider);
  }
}
