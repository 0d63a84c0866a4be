package code.app;

import code.data.repo.FriendsRepo;
import code.data.repo.FriendsRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the FriendsRepo binding from RepoModule, built from a FriendsRepoImpl. It holds no
 * instance itself, and caching is up to whoever wraps it.
 */
public final class RepoModule_FriendsRepoFactory implements Factory<FriendsRepo> {
  private final RepoModule module;

  private final Provider<FriendsRepoImpl> implProvider;

  public RepoModule_FriendsRepoFactory(
      RepoModule module, Provider<FriendsRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FriendsRepo get() {
    return Preconditions.checkNotNull(
        module.friendsRepo(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoModule_FriendsRepoFactory create(
      RepoModule module, Provider<FriendsRepoImpl> implProvider) {
    return new RepoModule_FriendsRepoFactory(module, implProvider);
  }

  /**
   * Same null check as get(), but takes a ready impl and skips the provider.
   */
  public static FriendsRepo proxyFriendsRepo(
      RepoModule instance, FriendsRepoImpl impl) {
    return Preconditions.checkNotNull(
        instance.friendsRepo(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
