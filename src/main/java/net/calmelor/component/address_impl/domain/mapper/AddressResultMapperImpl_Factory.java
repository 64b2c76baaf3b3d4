/*
 * Creates AddressResultMapperImpl through its no-argument constructor, and create() hands out one
 * shared factory object.
 */
package net.calmelor.component.address_impl.domain.mapper;

import dagger.internal.Factory;

public final class AddressResultMapperImpl_Factory implements Factory<AddressResultMapperImpl> {
  @Override
  public AddressResultMapperImpl get() {
    return newInstance();
  }

  public static AddressResultMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressResultMapperImpl newInstance() {
    // Each call builds a new mapper, so no mapper instance is reused.
    return new AddressResultMapperImpl();
  }

  private static final class InstanceHolder {
    static final AddressResultMapperImpl_Factory INSTANCE = new AddressResultMapperImpl_Factory();
  }
}
