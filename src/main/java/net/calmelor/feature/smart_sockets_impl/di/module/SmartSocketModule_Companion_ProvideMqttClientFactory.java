/*
 * Supplies an MqttAndroidClient. It reads a Context and a client id from two providers and passes
 * them to the module's companion method, which must not return null.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import info.mqtt.android.service.MqttAndroidClient;

public final class SmartSocketModule_Companion_ProvideMqttClientFactory implements Factory<MqttAndroidClient> {
  private final Provider<Context> contextProvider;

  private final Provider<String> clientIdProvider;

  private SmartSocketModule_Companion_ProvideMqttClientFactory(Provider<Context> contextProvider, Provider<String> clientIdProvider) {
    this.contextProvider = contextProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public MqttAndroidClient get() {
    // Both providers are read and the module method is called again on every get(), so this
    // factory keeps no client between calls.
    return provideMqttClient(contextProvider.get(), clientIdProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideMqttClientFactory create(Provider<Context> contextProvider, Provider<String> clientIdProvider) {
    return new SmartSocketModule_Companion_ProvideMqttClientFactory(contextProvider, clientIdProvider);
  }

  /**
   * Static entry point for callers that already have a Context and a client id; a null result from
   * the module throws instead of being returned.
   */
  public static MqttAndroidClient provideMqttClient(Context context, String clientId) {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideMqttClient(context, clientId));
  }
}
