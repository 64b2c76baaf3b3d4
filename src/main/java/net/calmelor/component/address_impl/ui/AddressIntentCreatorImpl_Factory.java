/*
 * Makes AddressIntentCreatorImpl through its no-argument constructor, and create() returns the
 * same factory held in InstanceHolder.
 */
package net.calmelor.component.address_impl.ui;

import dagger.internal.Factory;

public final class AddressIntentCreatorImpl_Factory implements Factory<AddressIntentCreatorImpl> {
  @Override
  public AddressIntentCreatorImpl get() {
    return newInstance();
  }

  public static AddressIntentCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressIntentCreatorImpl newInstance() {
    // A new creator is built for each call.
    return new AddressIntentCreatorImpl();
  }

  private static final class InstanceHolder {
    static final AddressIntentCreatorImpl_Factory INSTANCE = new AddressIntentCreatorImpl_Factory();
  }
}
