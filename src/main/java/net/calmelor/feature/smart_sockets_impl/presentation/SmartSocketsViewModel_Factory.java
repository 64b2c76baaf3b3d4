/*
 * Builds SmartSocketsViewModel objects from six providers: the device list use case, the list
 * update use case, the MQTT client scenario, the device status update use case, the control hash
 * use case and the remote settings manager. create only captures the providers. get resolves all
 * six at the moment a view model is requested and passes them in order to newInstance, which calls
 * the view model's constructor. Nothing is cached here, so each get builds a new view model.
 */
package net.calmelor.feature.smart_sockets_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttClientScenario;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.UpdateSmartDeviceStatusUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetControlHashUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetSmartDevicesUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SmartSocketsViewModel_Factory implements Factory<SmartSocketsViewModel> {
  /**
   * The provider fields stay unresolved until get runs, so a dependency is obtained only when a
   * view model is actually built, not when this factory is created.
   */
  private final Provider<GetSmartDevicesUseCase> getSmartDevicesUseCaseProvider;

  private final Provider<UpdateSmartDevicesListUseCase> updateSmartDeviceListUseCaseProvider;

  private final Provider<MqttClientScenario> mqttClientScenarioProvider;

  private final Provider<UpdateSmartDeviceStatusUseCase> updateSmartDeviceStatusUseCaseProvider;

  private final Provider<GetControlHashUseCase> getControlHashUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private SmartSocketsViewModel_Factory(
      Provider<GetSmartDevicesUseCase> getSmartDevicesUseCaseProvider,
      Provider<UpdateSmartDevicesListUseCase> updateSmartDeviceListUseCaseProvider,
      Provider<MqttClientScenario> mqttClientScenarioProvider,
      Provider<UpdateSmartDeviceStatusUseCase> updateSmartDeviceStatusUseCaseProvider,
      Provider<GetControlHashUseCase> getControlHashUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.getSmartDevicesUseCaseProvider = getSmartDevicesUseCaseProvider;
    this.updateSmartDeviceListUseCaseProvider = updateSmartDeviceListUseCaseProvider;
    this.mqttClientScenarioProvider = mqttClientScenarioProvider;
    this.updateSmartDeviceStatusUseCaseProvider = updateSmartDeviceStatusUseCaseProvider;
    this.getControlHashUseCaseProvider = getControlHashUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public SmartSocketsViewModel get() {
    // Every argument has a distinct type, so a wrong order here or in newInstance fails to compile
    // instead of passing a dependency into the wrong constructor slot.
    return newInstance(getSmartDevicesUseCaseProvider.get(), updateSmartDeviceListUseCaseProvider.get(), mqttClientScenarioProvider.get(), updateSmartDeviceStatusUseCaseProvider.get(), getControlHashUseCaseProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory from outside the
   * class, and each call makes a new factory object holding the given providers.
   */
  public static SmartSocketsViewModel_Factory create(
      Provider<GetSmartDevicesUseCase> getSmartDevicesUseCaseProvider,
      Provider<UpdateSmartDevicesListUseCase> updateSmartDeviceListUseCaseProvider,
      Provider<MqttClientScenario> mqttClientScenarioProvider,
      Provider<UpdateSmartDeviceStatusUseCase> updateSmartDeviceStatusUseCaseProvider,
      Provider<GetControlHashUseCase> getControlHashUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new SmartSocketsViewModel_Factory(getSmartDevicesUseCaseProvider, updateSmartDeviceListUseCaseProvider, mqttClientScenarioProvider, updateSmartDeviceStatusUseCaseProvider, getControlHashUseCaseProvider, remoteConfigManagerProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved, so code that holds the objects can
   * build a view model without wrapping them in providers.
   */
  public static SmartSocketsViewModel newInstance(GetSmartDevicesUseCase getSmartDevicesUseCase,
      UpdateSmartDevicesListUseCase updateSmartDeviceListUseCase,
      MqttClientScenario mqttClientScenario,
      UpdateSmartDeviceStatusUseCase updateSmartDeviceStatusUseCase,
      GetControlHashUseCase getControlHashUseCase,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new SmartSocketsViewModel(getSmartDevicesUseCase, updateSmartDeviceListUseCase, mqttClientScenario, updateSmartDeviceStatusUseCase, getControlHashUseCase, remoteConfigManager);
  }
}
