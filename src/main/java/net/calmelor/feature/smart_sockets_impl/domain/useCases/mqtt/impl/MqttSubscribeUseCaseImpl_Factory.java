/*
 * Supplies MqttSubscribeUseCaseImpl objects, each receiving the MqttAndroidClient returned by the
 * stored provider.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import info.mqtt.android.service.MqttAndroidClient;

public final class MqttSubscribeUseCaseImpl_Factory implements Factory<MqttSubscribeUseCaseImpl> {
  private final Provider<MqttAndroidClient> mqttClientProvider;

  private MqttSubscribeUseCaseImpl_Factory(Provider<MqttAndroidClient> mqttClientProvider) {
    this.mqttClientProvider = mqttClientProvider;
  }

  @Override
  public MqttSubscribeUseCaseImpl get() {
    // Each call resolves the client and builds a separate use case. Identity of the client across
    // use cases follows from the provider's binding, not from this factory.
    return newInstance(mqttClientProvider.get());
  }

  public static MqttSubscribeUseCaseImpl_Factory create(
      Provider<MqttAndroidClient> mqttClientProvider) {
    return new MqttSubscribeUseCaseImpl_Factory(mqttClientProvider);
  }

  public static MqttSubscribeUseCaseImpl newInstance(MqttAndroidClient mqttClient) {
    return new MqttSubscribeUseCaseImpl(mqttClient);
  }
}
