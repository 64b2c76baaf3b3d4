/*
 * Supplies MqttConnectUseCaseImpl objects, each built around the MqttAndroidClient returned by the
 * stored provider.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import info.mqtt.android.service.MqttAndroidClient;

public final class MqttConnectUseCaseImpl_Factory implements Factory<MqttConnectUseCaseImpl> {
  private final Provider<MqttAndroidClient> mqttClientProvider;

  private MqttConnectUseCaseImpl_Factory(Provider<MqttAndroidClient> mqttClientProvider) {
    this.mqttClientProvider = mqttClientProvider;
  }

  @Override
  public MqttConnectUseCaseImpl get() {
    // The client is requested on each get call, so one factory can hand out many use cases. If the
    // client binding is scoped, they all hold the same client object.
    return newInstance(mqttClientProvider.get());
  }

  public static MqttConnectUseCaseImpl_Factory create(
      Provider<MqttAndroidClient> mqttClientProvider) {
    return new MqttConnectUseCaseImpl_Factory(mqttClientProvider);
  }

  public static MqttConnectUseCaseImpl newInstance(MqttAndroidClient mqttClient) {
    return new MqttConnectUseCaseImpl(mqttClient);
  }
}
