package code.presentation.presenter;

import code.execution.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPresenterImpl_Factory implements Factory<BuyPresenterImpl> {
  private final Provider<Api> apiProvider;

  public BuyPresenterImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BuyPresenterImpl get() {
    return new BuyPresenterImpl(apiProvider.get());
  }

  public static BuyPresenterImpl_Factory create(Provider<Api> apiProvider) {
    return new BuyPresenterImpl_Factory(apiProvider);
  }
}
