package code.app;

import code.presentation.presenter.OrdersPresenter;
import code.presentation.presenter.OrdersPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_OrdersFactory implements Factory<OrdersPresenter> {
  private final PresenterModule module;

  private final Provider<OrdersPresenterImpl> implProvider;

  public PresenterModule_OrdersFactory(PresenterModule module,
      Provider<OrdersPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OrdersPresenter get() {
    return Preconditions.checkNotNull(
        module.orders(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_OrdersFactory create(PresenterModule module,
      Provider<OrdersPresenterImpl> implProvider) {
    return new PresenterModule_OrdersFactory(module, implProvider);
  }
}
