/*
 * Creates OrdersPresenterImpl for Dagger from an Api provider and a LoginRepo provider. Both are
 * read only when get() runs, so every get() call yields a new presenter.
 */
package code.presentation.presenter;

import code.data.repo.LoginRepo;
import code.execution.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersPresenterImpl_Factory implements Factory<OrdersPresenterImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public OrdersPresenterImpl_Factory(Provider<Api> apiProvider,
      Provider<LoginRepo> loginRepoProvider) {
    this.apiProvider = apiProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public OrdersPresenterImpl get() {
    // The Api comes first here, before the login repo, as the presenter constructor expects.
    return new OrdersPresenterImpl(apiProvider.get(), loginRepoProvider.get());
  }

  public static OrdersPresenterImpl_Factory create(Provider<Api> apiProvider,
      Provider<LoginRepo> loginRepoProvider) {
    return new OrdersPresenterImpl_Factory(apiProvider, loginRepoProvider);
  }
}
