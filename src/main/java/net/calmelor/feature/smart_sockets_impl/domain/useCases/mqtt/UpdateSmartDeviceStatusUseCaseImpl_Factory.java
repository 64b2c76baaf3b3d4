/*
 * Builds UpdateSmartDeviceStatusUseCaseImpl objects by pairing a SmartDeviceRepository with an
 * MqttStatusParser. create stores the two providers; get resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;
import net.calmelor.feature.smart_sockets_impl.domain.data.MqttStatusParser;

public final class UpdateSmartDeviceStatusUseCaseImpl_Factory implements Factory<UpdateSmartDeviceStatusUseCaseImpl> {
  /**
   * Typed on the SmartDeviceRepository interface, so whichever implementation the graph binds is
   * injected, not necessarily SmartDeviceRepositoryImpl.
   */
  private final Provider<SmartDeviceRepository> repositoryProvider;

  private final Provider<MqttStatusParser> mqttParserProvider;

  private UpdateSmartDeviceStatusUseCaseImpl_Factory(Provider<SmartDeviceRepository> repositoryProvider,
      Provider<MqttStatusParser> mqttParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mqttParserProvider = mqttParserProvider;
  }

  @Override
  public UpdateSmartDeviceStatusUseCaseImpl get() {
    // The repository is resolved before the parser, matching the constructor's parameter order,
    // and a new use case is created on every call.
    return newInstance(repositoryProvider.get(), mqttParserProvider.get());
  }

  public static UpdateSmartDeviceStatusUseCaseImpl_Factory create(
      Provider<SmartDeviceRepository> repositoryProvider, Provider<MqttStatusParser> mqttParserProvider) {
    return new UpdateSmartDeviceStatusUseCaseImpl_Factory(repositoryProvider, mqttParserProvider);
  }

  public static UpdateSmartDeviceStatusUseCaseImpl newInstance(SmartDeviceRepository repository,
      MqttStatusParser mqttParser) {
    return new UpdateSmartDeviceStatusUseCaseImpl(repository, mqttParser);
  }
}
