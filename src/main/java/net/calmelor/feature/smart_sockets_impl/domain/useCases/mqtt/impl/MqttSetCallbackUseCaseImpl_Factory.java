/*
 * Supplies MqttSetCallbackUseCaseImpl objects, each receiving the MqttAndroidClient supplied by
 * the stored provider.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import info.mqtt.android.service.MqttAndroidClient;

public final class MqttSetCallbackUseCaseImpl_Factory implements Factory<MqttSetCallbackUseCaseImpl> {
  private final Provider<MqttAndroidClient> mqttClientProvider;

  private MqttSetCallbackUseCaseImpl_Factory(Provider<MqttAndroidClient> mqttClientProvider) {
    this.mqttClientProvider = mqttClientProvider;
  }

  @Override
  public MqttSetCallbackUseCaseImpl get() {
    // Nothing is cached in the factory: every call fetches the client afresh and constructs a new
    // use case. Sharing of the client is decided solely by its provider's binding.
    return newInstance(mqttClientProvider.get());
  }

  public static MqttSetCallbackUseCaseImpl_Factory create(
      Provider<MqttAndroidClient> mqttClientProvider) {
    return new MqttSetCallbackUseCaseImpl_Factory(mqttClientProvider);
  }

  public static MqttSetCallbackUseCaseImpl newInstance(MqttAndroidClient mqttClient) {
    return new MqttSetCallbackUseCaseImpl(mqttClient);
  }
}
