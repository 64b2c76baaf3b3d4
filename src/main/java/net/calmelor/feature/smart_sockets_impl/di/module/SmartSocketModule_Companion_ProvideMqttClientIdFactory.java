/*
 * Supplies the MQTT client id string from the module's companion method, which takes no inputs,
 * through one shared factory instance.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartSocketModule_Companion_ProvideMqttClientIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMqttClientId();
  }

  public static SmartSocketModule_Companion_ProvideMqttClientIdFactory create() {
    // The holder class is loaded the first time create() reads it, so every caller gets the same
    // stateless instance.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module is called again each time, the id is not cached here, and a null id throws.
   */
  public static String provideMqttClientId() {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideMqttClientId());
  }

  private static final class InstanceHolder {
    static final SmartSocketModule_Companion_ProvideMqttClientIdFactory INSTANCE = new SmartSocketModule_Companion_ProvideMqttClientIdFactory();
  }
}
