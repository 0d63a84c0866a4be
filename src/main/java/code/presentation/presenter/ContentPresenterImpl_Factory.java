/*
 * Assembles ContentPresenterImpl for Dagger from six providers: a LoginRepo, an Api, and four
 * network tasks (profile update, user info, set add-friends and check add-friends). The providers
 * are only stored until get(), which reads each one once and passes the results into a new
 * presenter. Every get() therefore also asks each task provider for a task. Whether that yields
 * new task objects or shared ones depends on how those providers are bound, not on this class.
 */
package code.presentation.presenter;

import code.data.repo.LoginRepo;
import code.execution.api.Api;
import code.execution.network.task.CheckProfileAddFriendsTask;
import code.execution.network.task.GetUserInfoTask;
import code.execution.network.task.SetProfileAddFriendsTask;
import code.execution.network.task.UpdateProfileTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPresenterImpl_Factory implements Factory<ContentPresenterImpl> {
  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<Api> apiProvider;

  private final Provider<UpdateProfileTask> updateTaskProvider;

  private final Provider<GetUserInfoTask> userInfoTaskProvider;

  private final Provider<SetProfileAddFriendsTask> setProfileAddFriendsTaskProvider;

  private final Provider<CheckProfileAddFriendsTask> checkTaskProvider;

  public ContentPresenterImpl_Factory(Provider<LoginRepo> loginRepoProvider,
      Provider<Api> apiProvider, Provider<UpdateProfileTask> updateTaskProvider,
      Provider<GetUserInfoTask> userInfoTaskProvider,
      Provider<SetProfileAddFriendsTask> setProfileAddFriendsTaskProvider,
      Provider<CheckProfileAddFriendsTask> checkTaskProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.apiProvider = apiProvider;
    this.updateTaskProvider = updateTaskProvider;
    this.userInfoTaskProvider = userInfoTaskProvider;
    this.setProfileAddFriendsTaskProvider = setProfileAddFriendsTaskProvider;
    this.checkTaskProvider = checkTaskProvider;
  }

  @Override
  public ContentPresenterImpl get() {
    // The six arguments follow constructor order: login repo, API, update task, user-info task,
    // set task, check task. Because the four task providers have distinct types, a wrong order
    // fails to compile rather than silently mixing them up.
    return new ContentPresenterImpl(loginRepoProvider.get(), apiProvider.get(), updateTaskProvider.get(), userInfoTaskProvider.get(), setProfileAddFriendsTaskProvider.get(), checkTaskProvider.get());
  }

  public static ContentPresenterImpl_Factory create(Provider<LoginRepo> loginRepoProvider,
      Provider<Api> apiProvider, Provider<UpdateProfileTask> updateTaskProvider,
      Provider<GetUserInfoTask> userInfoTaskProvider,
      Provider<SetProfileAddFriendsTask> setProfileAddFriendsTaskProvider,
      Provider<CheckProfileAddFriendsTask> checkTaskProvider) {
    return new ContentPresenterImpl_Factory(loginRepoProvider, apiProvider, updateTaskProvider, userInfoTaskProvider, setProfileAddFriendsTaskProvider, checkTaskProvider);
  }
}
