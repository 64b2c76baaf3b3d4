/*
 * Supplies PointsOfSalesFragment with its ViewModelFactory. create wraps a provider, and
 * injectMembers reads it once per call and assigns the result through injectFactory, the same
 * static setter callers can use on their own.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointsOfSalesFragment_MembersInjector implements MembersInjector<PointsOfSalesFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private PointsOfSalesFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PointsOfSalesFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PointsOfSalesFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new PointsOfSalesFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(PointsOfSalesFragment instance, ViewModelFactory factory) {
    // A plain field write with no null check, so the field needs package or wider access.
    instance.factory = factory;
  }
}
