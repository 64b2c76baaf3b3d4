/*
 * Supplies WebSocketHints through Dagger's Factory interface with no dependencies. Each get call
 * builds a new object, while create always returns one lazily held factory.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws;

import dagger.internal.Factory;

public final class WebSocketHints_Factory implements Factory<WebSocketHints> {
  @Override
  public WebSocketHints get() {
    return newInstance();
  }

  public static WebSocketHints_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSocketHints newInstance() {
    return new WebSocketHints();
  }

  private static final class InstanceHolder {
    static final WebSocketHints_Factory INSTANCE = new WebSocketHints_Factory();
  }
}
