/*
 * Supplies FavoriteUserInfoProviderImpl instances from three providers held since create. Each
 * get() resolves the user session API and the device info at once. It hands the promotions
 * provider through unresolved, so the built object chooses when, or whether, PromotionsFeatureApi
 * is fetched.
 */
package net.calmelor.feature.favorites.domain.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.promotions_api.PromotionsFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class FavoriteUserInfoProviderImpl_Factory implements Factory<FavoriteUserInfoProviderImpl> {
  private final Provider<PromotionsFeatureApi> promotionsFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private FavoriteUserInfoProviderImpl_Factory(
      Provider<PromotionsFeatureApi> promotionsFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.promotionsFeatureApiProvider = promotionsFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public FavoriteUserInfoProviderImpl get() {
    // promotionsFeatureApiProvider is passed as is, since a dagger.internal.Provider is accepted
    // where newInstance expects a javax.inject.Provider; the other two are fetched here, left to
    // right, on every call.
    return newInstance(promotionsFeatureApiProvider, userSessionFeatureApiProvider.get(), deviceInfoProvider.get());
  }

  public static FavoriteUserInfoProviderImpl_Factory create(
      Provider<PromotionsFeatureApi> promotionsFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new FavoriteUserInfoProviderImpl_Factory(promotionsFeatureApiProvider, userSessionFeatureApiProvider, deviceInfoProvider);
  }

  /**
   * Lets a caller that already has the values build the object without this factory; the first
   * argument stays a provider, not a resolved API.
   */
  public static FavoriteUserInfoProviderImpl newInstance(javax.inject.Provider<PromotionsFeatureApi> promotionsFeatureApiProvider,
      UserSessionFeatureApi userSessionFeatureApi, DeviceInfo deviceInfo) {
    return new FavoriteUserInfoProviderImpl(promotionsFeatureApiProvider, userSessionFeatureApi, deviceInfo);
  }
}
