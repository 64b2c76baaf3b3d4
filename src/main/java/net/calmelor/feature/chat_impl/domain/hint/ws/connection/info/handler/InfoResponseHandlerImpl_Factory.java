/*
 * Supplies new InfoResponseHandlerImpl objects that need no dependencies. The create method always
 * returns the same factory, held lazily in a nested class, while get makes a fresh handler every
 * time.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler;

import dagger.internal.Factory;

public final class InfoResponseHandlerImpl_Factory implements Factory<InfoResponseHandlerImpl> {
  @Override
  public InfoResponseHandlerImpl get() {
    return newInstance();
  }

  public static InfoResponseHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoResponseHandlerImpl newInstance() {
    return new InfoResponseHandlerImpl();
  }

  private static final class InstanceHolder {
    static final InfoResponseHandlerImpl_Factory INSTANCE = new InfoResponseHandlerImpl_Factory();
  }
}
