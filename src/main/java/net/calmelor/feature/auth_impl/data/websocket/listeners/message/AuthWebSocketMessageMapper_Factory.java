/*
 * Supplies AuthWebSocketMessageMapper instances to Dagger. create() returns one shared factory
 * object, and every get() or newInstance() call builds a new mapper with the no-argument
 * constructor.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.message;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthWebSocketMessageMapper_Factory implements Factory<AuthWebSocketMessageMapper> {
  @Override
  public AuthWebSocketMessageMapper get() {
    return newInstance();
  }

  public static AuthWebSocketMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthWebSocketMessageMapper newInstance() {
    return new AuthWebSocketMessageMapper();
  }

  // The JVM initialises this holder on the first create() call and does so only once, so the
  // shared factory is created lazily and without locking.
  private static final class InstanceHolder {
    static final AuthWebSocketMessageMapper_Factory INSTANCE = new AuthWebSocketMessageMapper_Factory();
  }
}
