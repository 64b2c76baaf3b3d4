/*
 * Assembles MqttClientScenarioImpl from five MQTT use cases: check-connect, publish, subscribe,
 * set-callback and connect. create captures one provider per use case, and get resolves all five
 * and forwards them to newInstance, which invokes the constructor. The providers are typed on the
 * use-case interfaces, so the concrete implementations, such as those built by the sibling
 * factories, are chosen by the graph rather than here.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttCheckConnectUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttConnectUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttPublishUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSetCallbackUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttSubscribeUseCase;

public final class MqttClientScenarioImpl_Factory implements Factory<MqttClientScenarioImpl> {
  private final Provider<MqttCheckConnectUseCase> mqttCheckConnectUseCaseProvider;

  private final Provider<MqttPublishUseCase> mqttPublishUseCaseProvider;

  private final Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider;

  private final Provider<MqttSetCallbackUseCase> mqttSetCallbackUseCaseProvider;

  private final Provider<MqttConnectUseCase> mqttConnectUseCaseProvider;

  /**
   * Private, so instances come only from create; the five providers are stored unchanged and are
   * not consulted until get runs.
   */
  private MqttClientScenarioImpl_Factory(
      Provider<MqttCheckConnectUseCase> mqttCheckConnectUseCaseProvider,
      Provider<MqttPublishUseCase> mqttPublishUseCaseProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<MqttSetCallbackUseCase> mqttSetCallbackUseCaseProvider,
      Provider<MqttConnectUseCase> mqttConnectUseCaseProvider) {
    this.mqttCheckConnectUseCaseProvider = mqttCheckConnectUseCaseProvider;
    this.mqttPublishUseCaseProvider = mqttPublishUseCaseProvider;
    this.mqttSubscribeUseCaseProvider = mqttSubscribeUseCaseProvider;
    this.mqttSetCallbackUseCaseProvider = mqttSetCallbackUseCaseProvider;
    this.mqttConnectUseCaseProvider = mqttConnectUseCaseProvider;
  }

  @Override
  public MqttClientScenarioImpl get() {
    // Providers are resolved in the constructor's parameter order: check-connect, publish,
    // subscribe, set-callback, connect. Because each argument has a distinct interface type, a
    // reordered constructor fails to compile here instead of silently mixing the use cases up.
    return newInstance(
        mqttCheckConnectUseCaseProvider.get(),
        mqttPublishUseCaseProvider.get(),
        mqttSubscribeUseCaseProvider.get(),
        mqttSetCallbackUseCaseProvider.get(),
        mqttConnectUseCaseProvider.get());
  }

  public static MqttClientScenarioImpl_Factory create(
      Provider<MqttCheckConnectUseCase> mqttCheckConnectUseCaseProvider,
      Provider<MqttPublishUseCase> mqttPublishUseCaseProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<MqttSetCallbackUseCase> mqttSetCallbackUseCaseProvider,
      Provider<MqttConnectUseCase> mqttConnectUseCaseProvider) {
    return new MqttClientScenarioImpl_Factory(mqttCheckConnectUseCaseProvider, mqttPublishUseCaseProvider, mqttSubscribeUseCaseProvider, mqttSetCallbackUseCaseProvider, mqttConnectUseCaseProvider);
  }

  /**
   * This is the direct construction path for callers that already hold the five use cases, so it
   * skips the providers entirely.
   */
  public static MqttClientScenarioImpl newInstance(MqttCheckConnectUseCase mqttCheckConnectUseCase,
      MqttPublishUseCase mqttPublishUseCase, MqttSubscribeUseCase mqttSubscribeUseCase,
      MqttSetCallbackUseCase mqttSetCallbackUseCase, MqttConnectUseCase mqttConnectUseCase) {
    return new MqttClientScenarioImpl(mqttCheckConnectUseCase, mqttPublishUseCase, mqttSubscribeUseCase, mqttSetCallbackUseCase, mqttConnectUseCase);
  }
}
