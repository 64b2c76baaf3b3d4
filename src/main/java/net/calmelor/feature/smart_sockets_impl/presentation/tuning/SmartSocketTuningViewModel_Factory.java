/*
 * Builds SmartSocketTuningViewModel instances for Dagger from nine use-case providers: four tied
 * to sockets and devices, and five to Wi-Fi. create wraps the providers in a factory. get pulls
 * one instance from each provider and hands them to newInstance, which calls the view model
 * constructor directly. The factory keeps nothing but its final provider references, so no state
 * carries over between calls.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.tuning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.AddSmartDeviceUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.RegisterSocketUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.CheckWifiPermissionsUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.ConnectToWifiUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.DisconnectFormWifiUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.FindSocketFromScansUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetCurrentWifiNameUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.GetWifiListUseCase;

/**
 * Implements Dagger's Factory, so the graph calls get whenever it needs a
 * SmartSocketTuningViewModel, and each call builds a new view model.
 */
public final class SmartSocketTuningViewModel_Factory implements Factory<SmartSocketTuningViewModel> {
  private final Provider<GetWifiListUseCase> getWifiListUseCaseProvider;

  private final Provider<GetCurrentWifiNameUseCase> getCurrentWifiNameUseCaseProvider;

  private final Provider<CheckWifiPermissionsUseCase> checkWifiPermissionsUseCaseProvider;

  private final Provider<ConnectToWifiUseCase> connectToWifiUseCaseProvider;

  private final Provider<FindSocketFromScansUseCase> findSocketFromScansUseCaseProvider;

  /**
   * Holds the AddSmartDeviceUseCase provider under this name, and it fills the sixth constructor
   * argument.
   */
  private final Provider<AddSmartDeviceUseCase> addNewSocketUseCaseProvider;

  private final Provider<DisconnectFormWifiUseCase> disconnectFormWifiUseCaseProvider;

  private final Provider<RegisterSocketUseCase> registerSocketUseCaseProvider;

  private final Provider<UpdateSmartDevicesListUseCase> updateSmartDevicesListUseCaseProvider;

  /**
   * Private, so instances come only from create. The providers are stored as given with no null
   * check, so a null provider shows up as a NullPointerException at the first get call rather than
   * here.
   */
  private SmartSocketTuningViewModel_Factory(
      Provider<GetWifiListUseCase> getWifiListUseCaseProvider,
      Provider<GetCurrentWifiNameUseCase> getCurrentWifiNameUseCaseProvider,
      Provider<CheckWifiPermissionsUseCase> checkWifiPermissionsUseCaseProvider,
      Provider<ConnectToWifiUseCase> connectToWifiUseCaseProvider,
      Provider<FindSocketFromScansUseCase> findSocketFromScansUseCaseProvider,
      Provider<AddSmartDeviceUseCase> addNewSocketUseCaseProvider,
      Provider<DisconnectFormWifiUseCase> disconnectFormWifiUseCaseProvider,
      Provider<RegisterSocketUseCase> registerSocketUseCaseProvider,
      Provider<UpdateSmartDevicesListUseCase> updateSmartDevicesListUseCaseProvider) {
    this.getWifiListUseCaseProvider = getWifiListUseCaseProvider;
    this.getCurrentWifiNameUseCaseProvider = getCurrentWifiNameUseCaseProvider;
    this.checkWifiPermissionsUseCaseProvider = checkWifiPermissionsUseCaseProvider;
    this.connectToWifiUseCaseProvider = connectToWifiUseCaseProvider;
    this.findSocketFromScansUseCaseProvider = findSocketFromScansUseCaseProvider;
    this.addNewSocketUseCaseProvider = addNewSocketUseCaseProvider;
    this.disconnectFormWifiUseCaseProvider = disconnectFormWifiUseCaseProvider;
    this.registerSocketUseCaseProvider = registerSocketUseCaseProvider;
    this.updateSmartDevicesListUseCaseProvider = updateSmartDevicesListUseCaseProvider;
  }

  @Override
  public SmartSocketTuningViewModel get() {
    // Java evaluates the arguments left to right, so the nine providers are asked in field order
    // on every call. Whether a use case is shared between view models depends on how each provider
    // was bound, not on this factory.
    return newInstance(getWifiListUseCaseProvider.get(), getCurrentWifiNameUseCaseProvider.get(), checkWifiPermissionsUseCaseProvider.get(), connectToWifiUseCaseProvider.get(), findSocketFromScansUseCaseProvider.get(), addNewSocketUseCaseProvider.get(), disconnectFormWifiUseCaseProvider.get(), registerSocketUseCaseProvider.get(), updateSmartDevicesListUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the graph, which passes the nine providers through in the same
   * order the constructor takes them.
   */
  public static SmartSocketTuningViewModel_Factory create(
      Provider<GetWifiListUseCase> getWifiListUseCaseProvider,
      Provider<GetCurrentWifiNameUseCase> getCurrentWifiNameUseCaseProvider,
      Provider<CheckWifiPermissionsUseCase> checkWifiPermissionsUseCaseProvider,
      Provider<ConnectToWifiUseCase> connectToWifiUseCaseProvider,
      Provider<FindSocketFromScansUseCase> findSocketFromScansUseCaseProvider,
      Provider<AddSmartDeviceUseCase> addNewSocketUseCaseProvider,
      Provider<DisconnectFormWifiUseCase> disconnectFormWifiUseCaseProvider,
      Provider<RegisterSocketUseCase> registerSocketUseCaseProvider,
      Provider<UpdateSmartDevicesListUseCase> updateSmartDevicesListUseCaseProvider) {
    return new SmartSocketTuningViewModel_Factory(getWifiListUseCaseProvider, getCurrentWifiNameUseCaseProvider, checkWifiPermissionsUseCaseProvider, connectToWifiUseCaseProvider, findSocketFromScansUseCaseProvider, addNewSocketUseCaseProvider, disconnectFormWifiUseCaseProvider, registerSocketUseCaseProvider, updateSmartDevicesListUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use cases build the view model without providers. The nine
   * parameter types all differ, so putting them in a different order than the view model
   * constructor expects fails to compile instead of silently swapping dependencies.
   */
  public static SmartSocketTuningViewModel newInstance(GetWifiListUseCase getWifiListUseCase,
      GetCurrentWifiNameUseCase getCurrentWifiNameUseCase,
      CheckWifiPermissionsUseCase checkWifiPermissionsUseCase,
      ConnectToWifiUseCase connectToWifiUseCase,
      FindSocketFromScansUseCase findSocketFromScansUseCase,
      AddSmartDeviceUseCase addNewSocketUseCase,
      DisconnectFormWifiUseCase disconnectFormWifiUseCase,
      RegisterSocketUseCase registerSocketUseCase,
      UpdateSmartDevicesListUseCase updateSmartDevicesListUseCase) {
    return new SmartSocketTuningViewModel(getWifiListUseCase, getCurrentWifiNameUseCase, checkWifiPermissionsUseCase, connectToWifiUseCase, findSocketFromScansUseCase, addNewSocketUseCase, disconnectFormWifiUseCase, registerSocketUseCase, updateSmartDevicesListUseCase);
  }
}
