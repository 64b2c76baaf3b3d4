/*
 * Builds DeviceInfo from a Context, a String and a Long, each taken from its own provider when get
 * is called.
 */
package net.calmelor.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appInfoProvider;

  /**
   * Boxed Long because providers carry object types; it is unboxed to a primitive long when passed
   * to newInstance.
   */
  private final Provider<Long> buildInfoProvider;

  private DeviceInfo_Factory(Provider<Context> contextProvider, Provider<String> appInfoProvider,
      Provider<Long> buildInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public DeviceInfo get() {
    // If the Long provider yields null, unboxing throws a NullPointerException before the
    // DeviceInfo constructor runs.
    return newInstance(contextProvider.get(), appInfoProvider.get(), buildInfoProvider.get());
  }

  public static DeviceInfo_Factory create(Provider<Context> contextProvider,
      Provider<String> appInfoProvider, Provider<Long> buildInfoProvider) {
    return new DeviceInfo_Factory(contextProvider, appInfoProvider, buildInfoProvider);
  }

  public static DeviceInfo newInstance(Context context, String appInfo, long buildInfo) {
    return new DeviceInfo(context, appInfo, buildInfo);
  }
}
