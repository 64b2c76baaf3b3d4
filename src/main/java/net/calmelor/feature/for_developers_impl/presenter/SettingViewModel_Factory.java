/*
 * Builds SettingViewModel objects for injection from five providers that create stores. On each
 * get, every provider is asked once for a value, in constructor order, and the values go to
 * newInstance, which calls the view model constructor. Callers that already hold the values can
 * call newInstance directly and skip the providers.
 */
package net.calmelor.feature.for_developers_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.for_developers_impl.domain.ChangeHostScenario;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  /**
   * Despite its name, this field holds the provider of ResourceProvider.Extension, not a
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ChangeHostScenario> changeHostScenarioProvider;

  /**
   * Private so that instances are made only through create.
   */
  private SettingViewModel_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ChangeHostScenario> changeHostScenarioProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.resourceProvider = resourceProvider;
    this.changeHostScenarioProvider = changeHostScenarioProvider;
  }

  @Override
  public SettingViewModel get() {
    // The providers are read in the order device info, user session, logout, resources, host
    // scenario; any provider that builds fresh values yields new objects for each view model.
    return newInstance(deviceInfoProvider.get(), userSessionFeatureApiProvider.get(), logoutFeatureApiProvider.get(), resourceProvider.get(), changeHostScenarioProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ChangeHostScenario> changeHostScenarioProvider) {
    return new SettingViewModel_Factory(deviceInfoProvider, userSessionFeatureApiProvider, logoutFeatureApiProvider, resourceProvider, changeHostScenarioProvider);
  }

  /**
   * The argument order here must match the SettingViewModel constructor, so adding a dependency
   * means changing this signature, create, the constructor and get together.
   */
  public static SettingViewModel newInstance(DeviceInfo deviceInfo,
      UserSessionFeatureApi userSessionFeatureApi, LogoutFeatureApi logoutFeatureApi,
      ResourceProvider.Extension resourceProvider, ChangeHostScenario changeHostScenario) {
    return new SettingViewModel(deviceInfo, userSessionFeatureApi, logoutFeatureApi, resourceProvider, changeHostScenario);
  }
}
