package code.app;

import code.data.repo.LoginRepo;
import code.data.repo.LoginRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_LoginRepoFactory implements Factory<LoginRepo> {
  private final RepoModule module;

  private final Provider<LoginRepoImpl> implProvider;

  public RepoModule_LoginRepoFactory(RepoModule module, Provider<LoginRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginRepo get() {
    return Preconditions.checkNotNull(
        module.loginRepo(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoModule_LoginRepoFactory create(RepoModule module,
      Provider<LoginRepoImpl> implProvider) {
    return new RepoModule_LoginRepoFactory(module, implProvider);
  }
}
