/*
 * Supplies ManagedRolesMapperImpl objects without inputs; create hands out the one factory kept in
 * InstanceHolder, while each get returns a newly constructed mapper.
 */
package net.calmelor.component.personalization_impl.data.mappers;

import dagger.internal.Factory;

public final class ManagedRolesMapperImpl_Factory implements Factory<ManagedRolesMapperImpl> {
  @Override
  public ManagedRolesMapperImpl get() {
    return newInstance();
  }

  public static ManagedRolesMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManagedRolesMapperImpl newInstance() {
    return new ManagedRolesMapperImpl();
  }

  private static final class InstanceHolder {
    static final ManagedRolesMapperImpl_Factory INSTANCE = new ManagedRolesMapperImpl_Factory();
  }
}
