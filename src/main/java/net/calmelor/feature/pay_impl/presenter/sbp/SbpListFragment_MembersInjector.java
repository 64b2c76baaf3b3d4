/*
 * Fills the factory field of an SbpListFragment with a ViewModelFactory taken from the provider
 * given to create. injectMembers resolves that provider again on every call, so injecting the same
 * fragment twice stores whatever the provider returns the second time.
 */
package net.calmelor.feature.pay_impl.presenter.sbp;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SbpListFragment_MembersInjector implements MembersInjector<SbpListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private SbpListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(SbpListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<SbpListFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new SbpListFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(SbpListFragment instance, ViewModelFactory factory) {
    // Plain package-level field write with no null check.
    instance.factory = factory;
  }
}
