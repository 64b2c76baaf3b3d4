/*
 * Supplies AuthWebSocketBotMapper instances to Dagger. The single factory comes from a lazily
 * loaded holder, and each get() or newInstance() call constructs a new mapper with no arguments.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.message.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthWebSocketBotMapper_Factory implements Factory<AuthWebSocketBotMapper> {
  @Override
  public AuthWebSocketBotMapper get() {
    return newInstance();
  }

  public static AuthWebSocketBotMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthWebSocketBotMapper newInstance() {
    return new AuthWebSocketBotMapper();
  }

  // Class initialisation runs once on first access, which gives one factory per class loader.
  private static final class InstanceHolder {
    static final AuthWebSocketBotMapper_Factory INSTANCE = new AuthWebSocketBotMapper_Factory();
  }
}
