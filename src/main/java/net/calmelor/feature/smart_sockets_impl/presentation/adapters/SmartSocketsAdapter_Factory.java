/*
 * Supplies SmartSocketsAdapter objects, which need no dependencies. create returns one shared
 * factory kept in a holder class that is initialised on first use, while each get or newInstance
 * call builds a new adapter.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.adapters;

import dagger.internal.Factory;

public final class SmartSocketsAdapter_Factory implements Factory<SmartSocketsAdapter> {
  @Override
  public SmartSocketsAdapter get() {
    return newInstance();
  }

  public static SmartSocketsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartSocketsAdapter newInstance() {
    return new SmartSocketsAdapter();
  }

  private static final class InstanceHolder {
    static final SmartSocketsAdapter_Factory INSTANCE = new SmartSocketsAdapter_Factory();
  }
}
