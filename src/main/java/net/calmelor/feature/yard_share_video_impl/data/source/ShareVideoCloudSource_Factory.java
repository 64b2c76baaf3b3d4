/*
 * Dagger factory that builds a ShareVideoCloudSource from a YardShareVideoApiService supplied by
 * its provider, either through get() or directly through newInstance.
 */
package net.calmelor.feature.yard_share_video_impl.data.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_share_video_impl.api.YardShareVideoApiService;

public final class ShareVideoCloudSource_Factory implements Factory<ShareVideoCloudSource> {
  private final Provider<YardShareVideoApiService> apiProvider;

  private ShareVideoCloudSource_Factory(Provider<YardShareVideoApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShareVideoCloudSource get() {
    // No caching here: two get() calls give two cloud sources, each over whatever the api provider
    // returns.
    return newInstance(apiProvider.get());
  }

  public static ShareVideoCloudSource_Factory create(
      Provider<YardShareVideoApiService> apiProvider) {
    return new ShareVideoCloudSource_Factory(apiProvider);
  }

  public static ShareVideoCloudSource newInstance(YardShareVideoApiService api) {
    return new ShareVideoCloudSource(api);
  }
}
