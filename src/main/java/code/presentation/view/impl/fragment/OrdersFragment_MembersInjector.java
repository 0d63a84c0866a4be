/*
 * Static helper that assigns the OrdersPresenter to an OrdersFragment through its property setter;
 * it cannot be instantiated.
 */
package code.presentation.view.impl.fragment;

import code.presentation.presenter.OrdersPresenter;

public final class OrdersFragment_MembersInjector {
  private OrdersFragment_MembersInjector() {}

  public static void injectPresenter(OrdersFragment instance, OrdersPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
