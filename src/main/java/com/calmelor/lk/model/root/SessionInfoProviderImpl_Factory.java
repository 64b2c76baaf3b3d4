/*
 * Supplies SessionInfoProviderImpl objects to Dagger by combining the user session API with device
 * information. create stores both providers, and get resolves them and hands the results to
 * newInstance.
 */
package com.calmelor.lk.model.root;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SessionInfoProviderImpl_Factory implements Factory<SessionInfoProviderImpl> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private SessionInfoProviderImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SessionInfoProviderImpl get() {
    // The session API is resolved before the device info, matching the constructor's parameter
    // order; both are fetched anew from their providers on every call.
    return newInstance(userSessionFeatureApiProvider.get(), deviceInfoProvider.get());
  }

  public static SessionInfoProviderImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new SessionInfoProviderImpl_Factory(userSessionFeatureApiProvider, deviceInfoProvider);
  }

  /**
   * Callers with both values ready can use this directly.
   */
  public static SessionInfoProviderImpl newInstance(UserSessionFeatureApi userSessionFeatureApi,
      DeviceInfo deviceInfo) {
    return new SessionInfoProviderImpl(userSessionFeatureApi, deviceInfo);
  }
}
