/*
 * Fills the fragment's factory field from a Dagger provider. create wraps the provider, and each
 * injectMembers call reads one ViewModelFactory from it and passes that to injectFactory.
 */
package net.calmelor.feature.parking_impl.ui.yard;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardParkingListFragment_MembersInjector implements MembersInjector<YardParkingListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardParkingListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardParkingListFragment instance) {
    // The provider is queried again on every injection rather than once when the injector is
    // built.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardParkingListFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardParkingListFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(YardParkingListFragment instance, ViewModelFactory factory) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.factory = factory;
  }
}
