/*
 * Builds MainPresenterImpl for Dagger from providers of LoginRepo, UserRepo, FriendsRepo,
 * GetFriendsTask and Api. The factory records the providers without reading them. Each get()
 * resolves all five in one pass and constructs a new presenter, so a later call returns a
 * different presenter object. create() offers the same construction as a static method.
 */
package code.presentation.presenter;

import code.data.repo.FriendsRepo;
import code.data.repo.LoginRepo;
import code.data.repo.UserRepo;
import code.execution.api.Api;
import code.execution.network.task.GetFriendsTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Provider typed to the FriendsRepo interface; which concrete repository it yields is decided by
   * the Dagger bindings, not here.
   */
  private final Provider<FriendsRepo> friendsRpoProvider;

  private final Provider<GetFriendsTask> getFriendsTaskProvider;

  private final Provider<Api> apiProvider;

  public MainPresenterImpl_Factory(Provider<LoginRepo> loginRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<FriendsRepo> friendsRpoProvider,
      Provider<GetFriendsTask> getFriendsTaskProvider, Provider<Api> apiProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.friendsRpoProvider = friendsRpoProvider;
    this.getFriendsTaskProvider = getFriendsTaskProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // Order is login repo, user repo, friends repo, friends task, API, matching
    // MainPresenterImpl's constructor.
    return new MainPresenterImpl(loginRepoProvider.get(), userRepoProvider.get(), friendsRpoProvider.get(), getFriendsTaskProvider.get(), apiProvider.get());
  }

  public static MainPresenterImpl_Factory create(Provider<LoginRepo> loginRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<FriendsRepo> friendsRpoProvider,
      Provider<GetFriendsTask> getFriendsTaskProvider, Provider<Api> apiProvider) {
    return new MainPresenterImpl_Factory(loginRepoProvider, userRepoProvider, friendsRpoProvider, getFriendsTaskProvider, apiProvider);
  }
}
