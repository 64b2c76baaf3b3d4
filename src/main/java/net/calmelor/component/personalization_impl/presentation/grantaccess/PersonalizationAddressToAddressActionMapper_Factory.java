/*
 * Supplies PersonalizationAddressToAddressActionMapper, which is built with no arguments, so the
 * factory keeps no fields.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess;

import dagger.internal.Factory;

public final class PersonalizationAddressToAddressActionMapper_Factory implements Factory<PersonalizationAddressToAddressActionMapper> {
  @Override
  public PersonalizationAddressToAddressActionMapper get() {
    return newInstance();
  }

  public static PersonalizationAddressToAddressActionMapper_Factory create() {
    // Always hands back the same stateless factory; each get() still creates a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static PersonalizationAddressToAddressActionMapper newInstance() {
    return new PersonalizationAddressToAddressActionMapper();
  }

  /**
   * INSTANCE is created lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final PersonalizationAddressToAddressActionMapper_Factory INSTANCE = new PersonalizationAddressToAddressActionMapper_Factory();
  }
}
