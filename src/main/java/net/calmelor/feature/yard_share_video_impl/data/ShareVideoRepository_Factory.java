/*
 * Dagger factory that builds a ShareVideoRepository around a cloud source taken from its provider;
 * create wires the provider in, and newInstance builds straight from an existing source.
 */
package net.calmelor.feature.yard_share_video_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_share_video_impl.data.source.ShareVideoCloudSource;

public final class ShareVideoRepository_Factory implements Factory<ShareVideoRepository> {
  private final Provider<ShareVideoCloudSource> cloudSourceProvider;

  private ShareVideoRepository_Factory(Provider<ShareVideoCloudSource> cloudSourceProvider) {
    this.cloudSourceProvider = cloudSourceProvider;
  }

  @Override
  public ShareVideoRepository get() {
    // Each get() constructs a new repository; whether the cloud source is shared depends on its
    // provider.
    return newInstance(cloudSourceProvider.get());
  }

  public static ShareVideoRepository_Factory create(
      Provider<ShareVideoCloudSource> cloudSourceProvider) {
    return new ShareVideoRepository_Factory(cloudSourceProvider);
  }

  public static ShareVideoRepository newInstance(ShareVideoCloudSource cloudSource) {
    return new ShareVideoRepository(cloudSource);
  }
}
