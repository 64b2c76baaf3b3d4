/*
 * Supplies BottomSheetSectionSelector instances with no dependencies: create() hands out one
 * shared factory, and every get() returns a new selector from newInstance().
 */
package net.calmelor.library.core_navigation.section.bottom_sheet;

import dagger.internal.Factory;

public final class BottomSheetSectionSelector_Factory implements Factory<BottomSheetSectionSelector> {
  @Override
  public BottomSheetSectionSelector get() {
    return newInstance();
  }

  public static BottomSheetSectionSelector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetSectionSelector newInstance() {
    return new BottomSheetSectionSelector();
  }

  /**
   * The holder class loads only on the first create(), so the JVM initializes INSTANCE once,
   * lazily.
   */
  private static final class InstanceHolder {
    static final BottomSheetSectionSelector_Factory INSTANCE = new BottomSheetSectionSelector_Factory();
  }
}
