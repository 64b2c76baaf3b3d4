/*
 * Supplies QuickConnectUiMapper objects that need no dependencies; create() returns one shared
 * factory, and get() and newInstance() each make a new mapper.
 */
package net.calmelor.feature.promotions_impl.data.mappers;

import dagger.internal.Factory;

public final class QuickConnectUiMapper_Factory implements Factory<QuickConnectUiMapper> {
  @Override
  public QuickConnectUiMapper get() {
    return newInstance();
  }

  public static QuickConnectUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuickConnectUiMapper newInstance() {
    return new QuickConnectUiMapper();
  }

  /**
   * Holder idiom: loaded on the first create() call, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    static final QuickConnectUiMapper_Factory INSTANCE = new QuickConnectUiMapper_Factory();
  }
}
