/*
 * Supplies AdvertisingBottomSheetProviderImpl objects with no dependencies: create hands back one
 * shared factory, while each get or newInstance call builds a new provider object.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet.provider;

import dagger.internal.Factory;

public final class AdvertisingBottomSheetProviderImpl_Factory implements Factory<AdvertisingBottomSheetProviderImpl> {
  @Override
  public AdvertisingBottomSheetProviderImpl get() {
    return newInstance();
  }

  public static AdvertisingBottomSheetProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisingBottomSheetProviderImpl newInstance() {
    return new AdvertisingBottomSheetProviderImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization runs that setup once without explicit locking.
   */
  private static final class InstanceHolder {
    static final AdvertisingBottomSheetProviderImpl_Factory INSTANCE = new AdvertisingBottomSheetProviderImpl_Factory();
  }
}
