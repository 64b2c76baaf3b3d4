/*
 * Supplies MqttPublishUseCaseImpl objects, each constructed with the MqttAndroidClient the stored
 * provider yields.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import info.mqtt.android.service.MqttAndroidClient;

public final class MqttPublishUseCaseImpl_Factory implements Factory<MqttPublishUseCaseImpl> {
  private final Provider<MqttAndroidClient> mqttClientProvider;

  private MqttPublishUseCaseImpl_Factory(Provider<MqttAndroidClient> mqttClientProvider) {
    this.mqttClientProvider = mqttClientProvider;
  }

  @Override
  public MqttPublishUseCaseImpl get() {
    // A new use case is built on every call. The client is looked up at that moment rather than
    // cached in the factory, so the provider's own binding decides whether it is reused.
    return newInstance(mqttClientProvider.get());
  }

  public static MqttPublishUseCaseImpl_Factory create(
      Provider<MqttAndroidClient> mqttClientProvider) {
    return new MqttPublishUseCaseImpl_Factory(mqttClientProvider);
  }

  public static MqttPublishUseCaseImpl newInstance(MqttAndroidClient mqttClient) {
    return new MqttPublishUseCaseImpl(mqttClient);
  }
}
