/*
 * Builds BlockedCloudSource objects from a BlockedApiService provider; get resolves the service
 * and hands it to newInstance, which other code can also call directly to skip the provider.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.data;

import com.calmelor.lk.ui.root.screens.home.blocked.api.BlockedApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockedCloudSource_Factory implements Factory<BlockedCloudSource> {
  private final Provider<BlockedApiService> apiProvider;

  private BlockedCloudSource_Factory(Provider<BlockedApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BlockedCloudSource get() {
    return newInstance(apiProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain the factory.
   */
  public static BlockedCloudSource_Factory create(Provider<BlockedApiService> apiProvider) {
    return new BlockedCloudSource_Factory(apiProvider);
  }

  public static BlockedCloudSource newInstance(BlockedApiService api) {
    return new BlockedCloudSource(api);
  }
}
