/*
 * Supplies ConnectionFormMapper objects, which need no dependencies, through one shared factory.
 * Each get() still builds a new mapper.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm;

import dagger.internal.Factory;

public final class ConnectionFormMapper_Factory implements Factory<ConnectionFormMapper> {
  @Override
  public ConnectionFormMapper get() {
    return newInstance();
  }

  public static ConnectionFormMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionFormMapper newInstance() {
    return new ConnectionFormMapper();
  }

  /**
   * The JVM initialises this holder once, on first use of INSTANCE, so create() always returns the
   * same factory.
   */
  private static final class InstanceHolder {
    static final ConnectionFormMapper_Factory INSTANCE = new ConnectionFormMapper_Factory();
  }
}
