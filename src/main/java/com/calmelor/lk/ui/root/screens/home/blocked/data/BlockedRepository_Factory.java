/*
 * Produces BlockedRepository objects by resolving a BlockedCloudSource provider on each get call
 * and passing the result to the repository constructor through newInstance.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockedRepository_Factory implements Factory<BlockedRepository> {
  private final Provider<BlockedCloudSource> cloudSourceProvider;

  private BlockedRepository_Factory(Provider<BlockedCloudSource> cloudSourceProvider) {
    this.cloudSourceProvider = cloudSourceProvider;
  }

  @Override
  public BlockedRepository get() {
    // Each call constructs a new repository; the factory keeps no instance of its own.
    return newInstance(cloudSourceProvider.get());
  }

  public static BlockedRepository_Factory create(Provider<BlockedCloudSource> cloudSourceProvider) {
    return new BlockedRepository_Factory(cloudSourceProvider);
  }

  public static BlockedRepository newInstance(BlockedCloudSource cloudSource) {
    return new BlockedRepository(cloudSource);
  }
}
