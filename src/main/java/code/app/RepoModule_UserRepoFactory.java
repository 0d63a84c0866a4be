package code.app;

import code.data.repo.UserRepo;
import code.data.repo.UserRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_UserRepoFactory implements Factory<UserRepo> {
  private final RepoModule module;

  private final Provider<UserRepoImpl> implProvider;

  public RepoModule_UserRepoFactory(RepoModule module, Provider<UserRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRepo get() {
    return Preconditions.checkNotNull(
        module.userRepo(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoModule_UserRepoFactory create(RepoModule module,
      Provider<UserRepoImpl> implProvider) {
    return new RepoModule_UserRepoFactory(module, implProvider);
  }
}
