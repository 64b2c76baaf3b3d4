/*
 * Injects the factory field of a ParkingListMonitoringFragment, from a provider kept since create
 * or, with injectFactory, from a value the caller passes.
 */
package net.calmelor.feature.parking_impl.ui.tabs.monitoring.list;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingListMonitoringFragment_MembersInjector implements MembersInjector<ParkingListMonitoringFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ParkingListMonitoringFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call asks the provider again and overwrites factory, even if the fragment was injected
   * before.
   */
  @Override
  public void injectMembers(ParkingListMonitoringFragment instance) {
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<ParkingListMonitoringFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ParkingListMonitoringFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(ParkingListMonitoringFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
