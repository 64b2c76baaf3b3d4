/*
 * Gives a ParkingMonitoringFragment its single injected field, factory, either from a provider
 * kept by the injector built in create or directly through injectFactory.
 */
package net.calmelor.feature.parking_impl.ui.tabs.monitoring;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParkingMonitoringFragment_MembersInjector implements MembersInjector<ParkingMonitoringFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ParkingMonitoringFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Calls the provider on every invocation, so injecting the same fragment twice replaces factory
   * with whatever the provider returns next.
   */
  @Override
  public void injectMembers(ParkingMonitoringFragment instance) {
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<ParkingMonitoringFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ParkingMonitoringFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(ParkingMonitoringFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
