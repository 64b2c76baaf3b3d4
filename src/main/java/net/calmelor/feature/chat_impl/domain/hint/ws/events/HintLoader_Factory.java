/*
 * Supplies new HintLoader objects through Dagger's Factory interface. The loader takes no
 * dependencies, so create reuses a single lazily built factory instance.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.events;

import dagger.internal.Factory;

public final class HintLoader_Factory implements Factory<HintLoader> {
  @Override
  public HintLoader get() {
    return newInstance();
  }

  public static HintLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HintLoader newInstance() {
    return new HintLoader();
  }

  private static final class InstanceHolder {
    static final HintLoader_Factory INSTANCE = new HintLoader_Factory();
  }
}
