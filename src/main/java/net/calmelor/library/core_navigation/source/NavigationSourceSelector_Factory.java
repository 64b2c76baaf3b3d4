/*
 * Hands out NavigationSourceSelector objects, which need no dependencies. create() always returns
 * the same holder-backed factory, while get() and newInstance() construct a new selector each
 * time.
 */
package net.calmelor.library.core_navigation.source;

import dagger.internal.Factory;

public final class NavigationSourceSelector_Factory implements Factory<NavigationSourceSelector> {
  @Override
  public NavigationSourceSelector get() {
    return newInstance();
  }

  public static NavigationSourceSelector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationSourceSelector newInstance() {
    return new NavigationSourceSelector();
  }

  private static final class InstanceHolder {
    static final NavigationSourceSelector_Factory INSTANCE = new NavigationSourceSelector_Factory();
  }
}
