/*
 * Supplies PlayPresenterImpl to Dagger from an Api provider and a GetSubscribeRequestTask
 * provider. get() reads both and builds a new presenter each time it is called.
 */
package code.presentation.presenter;

import code.execution.api.Api;
import code.execution.network.task.GetSubscribeRequestTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPresenterImpl_Factory implements Factory<PlayPresenterImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<GetSubscribeRequestTask> subscribeTaskProvider;

  public PlayPresenterImpl_Factory(Provider<Api> apiProvider,
      Provider<GetSubscribeRequestTask> subscribeTaskProvider) {
    this.apiProvider = apiProvider;
    this.subscribeTaskProvider = subscribeTaskProvider;
  }

  @Override
  public PlayPresenterImpl get() {
    // The Api goes first, then the subscribe-request task, in the presenter constructor's order;
    // both are obtained from their providers at call time.
    return new PlayPresenterImpl(apiProvider.get(), subscribeTaskProvider.get());
  }

  public static PlayPresenterImpl_Factory create(Provider<Api> apiProvider,
      Provider<GetSubscribeRequestTask> subscribeTaskProvider) {
    return new PlayPresenterImpl_Factory(apiProvider, subscribeTaskProvider);
  }
}
