/*
 * Builds PingManager objects for Dagger from a PingService provider kept by the factory that
 * create() returns. Each get() fetches a service from that provider and wraps it in a new
 * PingManager through newInstance().
 */
package net.calmelor.library.core_common.network.ping;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PingManager_Factory implements Factory<PingManager> {
  private final Provider<PingService> pingServiceProvider;

  private PingManager_Factory(Provider<PingService> pingServiceProvider) {
    this.pingServiceProvider = pingServiceProvider;
  }

  @Override
  public PingManager get() {
    return newInstance(pingServiceProvider.get());
  }

  public static PingManager_Factory create(Provider<PingService> pingServiceProvider) {
    return new PingManager_Factory(pingServiceProvider);
  }

  public static PingManager newInstance(PingService pingService) {
    return new PingManager(pingService);
  }
}
