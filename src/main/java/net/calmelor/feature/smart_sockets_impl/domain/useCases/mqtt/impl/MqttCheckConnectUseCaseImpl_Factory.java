/*
 * Supplies MqttCheckConnectUseCaseImpl objects, each wrapping the MqttAndroidClient obtained from
 * the injected provider at get time.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import info.mqtt.android.service.MqttAndroidClient;

public final class MqttCheckConnectUseCaseImpl_Factory implements Factory<MqttCheckConnectUseCaseImpl> {
  private final Provider<MqttAndroidClient> mqttClientProvider;

  private MqttCheckConnectUseCaseImpl_Factory(Provider<MqttAndroidClient> mqttClientProvider) {
    this.mqttClientProvider = mqttClientProvider;
  }

  @Override
  public MqttCheckConnectUseCaseImpl get() {
    // Every call creates a new use case; whether it shares its client with the connect, publish,
    // subscribe and callback use cases depends on the client provider's binding.
    return newInstance(mqttClientProvider.get());
  }

  public static MqttCheckConnectUseCaseImpl_Factory create(
      Provider<MqttAndroidClient> mqttClientProvider) {
    return new MqttCheckConnectUseCaseImpl_Factory(mqttClientProvider);
  }

  public static MqttCheckConnectUseCaseImpl newInstance(MqttAndroidClient mqttClient) {
    return new MqttCheckConnectUseCaseImpl(mqttClient);
  }
}
