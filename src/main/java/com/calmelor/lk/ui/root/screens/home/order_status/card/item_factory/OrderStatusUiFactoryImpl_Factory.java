/*
 * Supplies OrderStatusUiFactoryImpl objects that need no dependencies; get builds a new one per
 * call.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory;

import dagger.internal.Factory;

public final class OrderStatusUiFactoryImpl_Factory implements Factory<OrderStatusUiFactoryImpl> {
  @Override
  public OrderStatusUiFactoryImpl get() {
    return newInstance();
  }

  public static OrderStatusUiFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusUiFactoryImpl newInstance() {
    return new OrderStatusUiFactoryImpl();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it, relying on
   * Java class initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final OrderStatusUiFactoryImpl_Factory INSTANCE = new OrderStatusUiFactoryImpl_Factory();
  }
}
