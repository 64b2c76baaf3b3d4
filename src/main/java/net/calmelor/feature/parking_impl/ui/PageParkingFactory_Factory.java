/*
 * Supplies PageParkingFactory objects to Dagger: get and newInstance build a fresh one on each
 * call, while create returns one shared factory.
 */
package net.calmelor.feature.parking_impl.ui;

import dagger.internal.Factory;

public final class PageParkingFactory_Factory implements Factory<PageParkingFactory> {
  @Override
  public PageParkingFactory get() {
    return newInstance();
  }

  public static PageParkingFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageParkingFactory newInstance() {
    return new PageParkingFactory();
  }

  /**
   * This nested holder keeps the shared factory unbuilt until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final PageParkingFactory_Factory INSTANCE = new PageParkingFactory_Factory();
  }
}
