/*
 * Produces AnalyticsUserDataDefault for Dagger by resolving UserSessionFeatureApi from its
 * provider at each get and passing it to the constructor, so every call yields a new object.
 */
package net.calmelor.library.core_analytics.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AnalyticsUserDataDefault_Factory implements Factory<AnalyticsUserDataDefault> {
  private final Provider<UserSessionFeatureApi> featureApiProvider;

  private AnalyticsUserDataDefault_Factory(Provider<UserSessionFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public AnalyticsUserDataDefault get() {
    return newInstance(featureApiProvider.get());
  }

  public static AnalyticsUserDataDefault_Factory create(
      Provider<UserSessionFeatureApi> featureApiProvider) {
    return new AnalyticsUserDataDefault_Factory(featureApiProvider);
  }

  /**
   * Used directly when the session API is already in hand; no provider lookup happens here.
   */
  public static AnalyticsUserDataDefault newInstance(UserSessionFeatureApi featureApi) {
    return new AnalyticsUserDataDefault(featureApi);
  }
}
