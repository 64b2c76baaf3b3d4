/*
 * Supplies SectionSelector instances through one shared factory object; every get() builds a new
 * selector, because it delegates to newInstance().
 */
package net.calmelor.library.core_navigation.section;

import dagger.internal.Factory;

public final class SectionSelector_Factory implements Factory<SectionSelector> {
  @Override
  public SectionSelector get() {
    return newInstance();
  }

  public static SectionSelector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionSelector newInstance() {
    return new SectionSelector();
  }

  private static final class InstanceHolder {
    static final SectionSelector_Factory INSTANCE = new SectionSelector_Factory();
  }
}
