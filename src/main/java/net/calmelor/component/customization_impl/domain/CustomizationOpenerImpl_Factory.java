/*
 * Builds CustomizationOpenerImpl objects, which take no dependencies, through one shared factory;
 * every get call returns a new instance rather than a cached one.
 */
package net.calmelor.component.customization_impl.domain;

import dagger.internal.Factory;

public final class CustomizationOpenerImpl_Factory implements Factory<CustomizationOpenerImpl> {
  @Override
  public CustomizationOpenerImpl get() {
    return newInstance();
  }

  public static CustomizationOpenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomizationOpenerImpl newInstance() {
    return new CustomizationOpenerImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first touched, which happens
   * through create.
   */
  private static final class InstanceHolder {
    static final CustomizationOpenerImpl_Factory INSTANCE = new CustomizationOpenerImpl_Factory();
  }
}
