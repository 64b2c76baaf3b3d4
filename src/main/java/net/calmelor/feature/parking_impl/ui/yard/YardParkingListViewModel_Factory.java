/*
 * Builds YardParkingListViewModel objects for Dagger from two providers, one for the yard list
 * repository and one for the monitoring repository. get pulls a value from each provider and hands
 * both to newInstance, which calls the constructor in that same argument order. The constructor is
 * private, so create is the entry point for making the factory.
 */
package net.calmelor.feature.parking_impl.ui.yard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository;
import net.calmelor.feature.parking_impl.core.repositories.YardListRepository;

public final class YardParkingListViewModel_Factory implements Factory<YardParkingListViewModel> {
  private final Provider<YardListRepository> yardListRepositoryProvider;

  private final Provider<MonitoringRepository> monitoringRepositoryProvider;

  private YardParkingListViewModel_Factory(
      Provider<YardListRepository> yardListRepositoryProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider) {
    this.yardListRepositoryProvider = yardListRepositoryProvider;
    this.monitoringRepositoryProvider = monitoringRepositoryProvider;
  }

  @Override
  public YardParkingListViewModel get() {
    // Both providers are asked again on each get, so whether repositories are shared depends on
    // the providers, not on this factory.
    return newInstance(yardListRepositoryProvider.get(), monitoringRepositoryProvider.get());
  }

  public static YardParkingListViewModel_Factory create(
      Provider<YardListRepository> yardListRepositoryProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider) {
    return new YardParkingListViewModel_Factory(yardListRepositoryProvider, monitoringRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without going through
   * any provider.
   */
  public static YardParkingListViewModel newInstance(YardListRepository yardListRepository,
      MonitoringRepository monitoringRepository) {
    return new YardParkingListViewModel(yardListRepository, monitoringRepository);
  }
}
