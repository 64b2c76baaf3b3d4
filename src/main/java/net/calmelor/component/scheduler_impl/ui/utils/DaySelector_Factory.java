/*
 * Makes DaySelector objects that need no dependencies. get() builds a fresh DaySelector on each
 * call, while create() always returns the same shared factory.
 */
package net.calmelor.component.scheduler_impl.ui.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaySelector_Factory implements Factory<DaySelector> {
  @Override
  public DaySelector get() {
    return newInstance();
  }

  public static DaySelector_Factory create() {
    // InstanceHolder is initialized on first use, so the single factory is created lazily and
    // safely by the JVM's class loading.
    return InstanceHolder.INSTANCE;
  }

  public static DaySelector newInstance() {
    return new DaySelector();
  }

  private static final class InstanceHolder {
    static final DaySelector_Factory INSTANCE = new DaySelector_Factory();
  }
}
