/*
 * Provides RootPageSelectorImpl, which needs no dependencies. One factory instance is shared
 * through the lazy holder, and each get() creates a fresh selector.
 */
package net.calmelor.library.core_navigation.section.page;

import dagger.internal.Factory;

public final class RootPageSelectorImpl_Factory implements Factory<RootPageSelectorImpl> {
  @Override
  public RootPageSelectorImpl get() {
    return newInstance();
  }

  public static RootPageSelectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RootPageSelectorImpl newInstance() {
    return new RootPageSelectorImpl();
  }

  private static final class InstanceHolder {
    static final RootPageSelectorImpl_Factory INSTANCE = new RootPageSelectorImpl_Factory();
  }
}
