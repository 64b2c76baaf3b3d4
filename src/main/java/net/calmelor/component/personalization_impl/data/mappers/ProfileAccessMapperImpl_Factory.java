/*
 * Supplies ProfileAccessMapperImpl objects without needing any inputs; create always returns the
 * single InstanceHolder factory, and each get call builds a separate new mapper.
 */
package net.calmelor.component.personalization_impl.data.mappers;

import dagger.internal.Factory;

public final class ProfileAccessMapperImpl_Factory implements Factory<ProfileAccessMapperImpl> {
  @Override
  public ProfileAccessMapperImpl get() {
    return newInstance();
  }

  public static ProfileAccessMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileAccessMapperImpl newInstance() {
    return new ProfileAccessMapperImpl();
  }

  private static final class InstanceHolder {
    static final ProfileAccessMapperImpl_Factory INSTANCE = new ProfileAccessMapperImpl_Factory();
  }
}
