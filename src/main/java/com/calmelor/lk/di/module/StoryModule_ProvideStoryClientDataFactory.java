/*
 * Assembles a StoryClientData from three inputs, a UserSessionFeatureApi, a DeviceInfo and an
 * AppConfig, by calling provideStoryClientData on a held StoryModule object. get() resolves the
 * three providers in that order and passes the values to the static helper. The helper guards the
 * module's result against null, so a caller never receives a missing value.
 */
package com.calmelor.lk.di.module;

import com.calmelor.lk.ui.stories.StoryClientData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class StoryModule_ProvideStoryClientDataFactory implements Factory<StoryClientData> {
  /**
   * A fixed module object whose instance method decides how the three inputs are combined.
   */
  private final StoryModule module;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Resolved last of the three inputs on each get().
   */
  private final Provider<AppConfig> appConfigProvider;

  private StoryModule_ProvideStoryClientDataFactory(StoryModule module,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StoryClientData get() {
    // The providers are called left to right on every invocation, and no result is cached, so each
    // call yields what the module builds from the current values.
    return provideStoryClientData(module, userSessionFeatureApiProvider.get(), deviceInfoProvider.get(), appConfigProvider.get());
  }

  public static StoryModule_ProvideStoryClientDataFactory create(StoryModule module,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppConfig> appConfigProvider) {
    // The argument order here must match the constructor, because all three providers share the
    // generic Provider type and a swap would fail to compile.
    return new StoryModule_ProvideStoryClientDataFactory(module, userSessionFeatureApiProvider, deviceInfoProvider, appConfigProvider);
  }

  public static StoryClientData provideStoryClientData(StoryModule instance,
      UserSessionFeatureApi userSessionFeatureApi, DeviceInfo deviceInfo,
      AppConfig appConfig) {
    // A null StoryClientData from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryClientData(userSessionFeatureApi, deviceInfo, appConfig));
  }
}
