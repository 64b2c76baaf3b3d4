/*
 * Obtains AnalyticsUserDataDefault through
 * CoreAnalyticsModuleNative.provideAnalyticsUserDataDefault rather than by direct construction. It
 * passes in the UserSessionFeatureApi resolved from its provider. This binding is separate from
 * the constructor-based AnalyticsUserDataDefault_Factory.
 */
package net.calmelor.library.core_analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.data.AnalyticsUserDataDefault;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class CoreAnalyticsModuleNative_ProvideAnalyticsUserDataDefaultFactory implements Factory<AnalyticsUserDataDefault> {
  private final CoreAnalyticsModuleNative module;

  private final Provider<UserSessionFeatureApi> featureApiProvider;

  private CoreAnalyticsModuleNative_ProvideAnalyticsUserDataDefaultFactory(
      CoreAnalyticsModuleNative module, Provider<UserSessionFeatureApi> featureApiProvider) {
    this.module = module;
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public AnalyticsUserDataDefault get() {
    // The session API is resolved at each get, then handed to the module method.
    return provideAnalyticsUserDataDefault(module, featureApiProvider.get());
  }

  public static CoreAnalyticsModuleNative_ProvideAnalyticsUserDataDefaultFactory create(
      CoreAnalyticsModuleNative module, Provider<UserSessionFeatureApi> featureApiProvider) {
    return new CoreAnalyticsModuleNative_ProvideAnalyticsUserDataDefaultFactory(module, featureApiProvider);
  }

  public static AnalyticsUserDataDefault provideAnalyticsUserDataDefault(
      CoreAnalyticsModuleNative instance, UserSessionFeatureApi featureApi) {
    // Throws NullPointerException when the module method returns null, so injected consumers never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsUserDataDefault(featureApi));
  }
}
