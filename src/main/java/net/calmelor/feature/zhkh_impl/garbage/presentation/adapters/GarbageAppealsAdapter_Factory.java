/*
 * Dagger factory for GarbageAppealsAdapter, which needs no dependencies.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.adapters;

import dagger.internal.Factory;

public final class GarbageAppealsAdapter_Factory implements Factory<GarbageAppealsAdapter> {
  @Override
  public GarbageAppealsAdapter get() {
    return newInstance();
  }

  public static GarbageAppealsAdapter_Factory create() {
    // The holder class creates one shared factory on first use, but get() on it still builds a new
    // adapter on every call.
    return InstanceHolder.INSTANCE;
  }

  public static GarbageAppealsAdapter newInstance() {
    return new GarbageAppealsAdapter();
  }

  private static final class InstanceHolder {
    static final GarbageAppealsAdapter_Factory INSTANCE = new GarbageAppealsAdapter_Factory();
  }
}
