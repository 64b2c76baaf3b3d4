/*
 * Assembles a UserDevicesScenarioImpl from four use cases (load, get, revoke by device, revoke
 * all), a ResourceProvider.Extension and a UserSessionFeatureApi. get() resolves all six providers
 * and hands the results to newInstance, which calls the constructor directly. The scenario sits on
 * top of the domain layer, so resolving it pulls in each use case's own dependencies, which in
 * turn reach the DAO, database and API service supplied by the module factories.
 */
package net.calmelor.feature.user_devices_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.user_devices_impl.domain.getuserdevices.GetUserDevicesUseCase;
import net.calmelor.feature.user_devices_impl.domain.loaduserdevices.LoadUserDevicesUseCase;
import net.calmelor.feature.user_devices_impl.domain.revokeall.RevokeAllDevicesUseCase;
import net.calmelor.feature.user_devices_impl.domain.revokebydevice.RevokeByDeviceUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class UserDevicesScenarioImpl_Factory implements Factory<UserDevicesScenarioImpl> {
  /**
   * Each field holds a provider, not a value, so dependencies are resolved only when get() runs,
   * and on every call.
   */
  private final Provider<LoadUserDevicesUseCase> loadUserDevicesUseCaseProvider;

  private final Provider<GetUserDevicesUseCase> getUserDevicesUseCaseProvider;

  private final Provider<RevokeByDeviceUseCase> revokeByDeviceUseCaseProvider;

  private final Provider<RevokeAllDevicesUseCase> revokeAllDevicesUseCaseProvider;

  /**
   * The field name drops the usual Provider suffix but still holds a provider of
   * ResourceProvider.Extension, the type the resource factory above produces.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private UserDevicesScenarioImpl_Factory(
      Provider<LoadUserDevicesUseCase> loadUserDevicesUseCaseProvider,
      Provider<GetUserDevicesUseCase> getUserDevicesUseCaseProvider,
      Provider<RevokeByDeviceUseCase> revokeByDeviceUseCaseProvider,
      Provider<RevokeAllDevicesUseCase> revokeAllDevicesUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.loadUserDevicesUseCaseProvider = loadUserDevicesUseCaseProvider;
    this.getUserDevicesUseCaseProvider = getUserDevicesUseCaseProvider;
    this.revokeByDeviceUseCaseProvider = revokeByDeviceUseCaseProvider;
    this.revokeAllDevicesUseCaseProvider = revokeAllDevicesUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public UserDevicesScenarioImpl get() {
    // Arguments are resolved left to right in constructor order, so a provider that throws stops
    // creation before any later provider is queried. For example, a failing
    // revokeAllDevicesUseCaseProvider means neither resourceProvider nor
    // userSessionFeatureApiProvider is called.
    return newInstance(loadUserDevicesUseCaseProvider.get(), getUserDevicesUseCaseProvider.get(), revokeByDeviceUseCaseProvider.get(), revokeAllDevicesUseCaseProvider.get(), resourceProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static UserDevicesScenarioImpl_Factory create(
      Provider<LoadUserDevicesUseCase> loadUserDevicesUseCaseProvider,
      Provider<GetUserDevicesUseCase> getUserDevicesUseCaseProvider,
      Provider<RevokeByDeviceUseCase> revokeByDeviceUseCaseProvider,
      Provider<RevokeAllDevicesUseCase> revokeAllDevicesUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    // create() must receive the providers in this exact order because all six parameters are
    // positional.
    return new UserDevicesScenarioImpl_Factory(loadUserDevicesUseCaseProvider, getUserDevicesUseCaseProvider, revokeByDeviceUseCaseProvider, revokeAllDevicesUseCaseProvider, resourceProvider, userSessionFeatureApiProvider);
  }

  /**
   * newInstance lets callers that already hold the six dependencies build the scenario without
   * providers, and it adds no null checks.
   */
  public static UserDevicesScenarioImpl newInstance(LoadUserDevicesUseCase loadUserDevicesUseCase,
      GetUserDevicesUseCase getUserDevicesUseCase,
      RevokeByDeviceUseCase revokeByDeviceUseCase,
      RevokeAllDevicesUseCase revokeAllDevicesUseCase, ResourceProvider.Extension resourceProvider,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new UserDevicesScenarioImpl(loadUserDevicesUseCase, getUserDevicesUseCase, revokeByDeviceUseCase, revokeAllDevicesUseCase, resourceProvider, userSessionFeatureApi);
  }
}
