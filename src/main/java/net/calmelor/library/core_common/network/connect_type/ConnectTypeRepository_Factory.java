/*
 * Supplies ConnectTypeRepository objects through Dagger's Factory interface: create() hands out
 * one shared factory, and get() or newInstance() builds a new repository with no dependencies on
 * every call.
 */
package net.calmelor.library.core_common.network.connect_type;

import dagger.internal.Factory;

public final class ConnectTypeRepository_Factory implements Factory<ConnectTypeRepository> {
  @Override
  public ConnectTypeRepository get() {
    return newInstance();
  }

  public static ConnectTypeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectTypeRepository newInstance() {
    return new ConnectTypeRepository();
  }

  private static final class InstanceHolder {
    static final ConnectTypeRepository_Factory INSTANCE = new ConnectTypeRepository_Factory();
  }
}
