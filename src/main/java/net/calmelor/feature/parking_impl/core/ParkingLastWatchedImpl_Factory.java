/*
 * Supplies ParkingLastWatchedImpl objects to Dagger's dependency graph from two providers, one for
 * a LastParkingRepository and one for a ParkingApiClient. create stores the providers once. Each
 * later get call asks both providers for a value, repository first, and passes them to
 * newInstance, which calls the ParkingLastWatchedImpl constructor directly.
 */
package net.calmelor.feature.parking_impl.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.feature.parking_impl.core.repositories.LastParkingRepository;

public final class ParkingLastWatchedImpl_Factory implements Factory<ParkingLastWatchedImpl> {
  private final Provider<LastParkingRepository> lastParkingRepositoryProvider;

  private final Provider<ParkingApiClient> apiClientProvider;

  private ParkingLastWatchedImpl_Factory(
      Provider<LastParkingRepository> lastParkingRepositoryProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    this.lastParkingRepositoryProvider = lastParkingRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ParkingLastWatchedImpl get() {
    // A new ParkingLastWatchedImpl is built on every call. Whether the repository and client are
    // shared between those objects depends on the providers given to create.
    return newInstance(lastParkingRepositoryProvider.get(), apiClientProvider.get());
  }

  public static ParkingLastWatchedImpl_Factory create(
      Provider<LastParkingRepository> lastParkingRepositoryProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    return new ParkingLastWatchedImpl_Factory(lastParkingRepositoryProvider, apiClientProvider);
  }

  /**
   * Skips the providers, so callers such as tests can pass ready-made dependencies in the same
   * order the constructor takes them.
   */
  public static ParkingLastWatchedImpl newInstance(LastParkingRepository lastParkingRepository,
      ParkingApiClient apiClient) {
    return new ParkingLastWatchedImpl(lastParkingRepository, apiClient);
  }
}
