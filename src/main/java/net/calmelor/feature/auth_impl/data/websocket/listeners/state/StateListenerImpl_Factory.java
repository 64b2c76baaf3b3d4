/*
 * Supplies StateListenerImpl instances to Dagger. create() hands out one holder-held factory, and
 * each get() or newInstance() call builds a new listener.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.state;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StateListenerImpl_Factory implements Factory<StateListenerImpl> {
  @Override
  public StateListenerImpl get() {
    return newInstance();
  }

  public static StateListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateListenerImpl newInstance() {
    return new StateListenerImpl();
  }

  private static final class InstanceHolder {
    static final StateListenerImpl_Factory INSTANCE = new StateListenerImpl_Factory();
  }
}
