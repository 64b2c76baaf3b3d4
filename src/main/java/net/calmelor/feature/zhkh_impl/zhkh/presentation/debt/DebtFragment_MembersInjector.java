/*
 * Sets the ViewModelFactory field of a DebtFragment: injectMembers resolves the stored provider
 * and hands the result to injectFactory, which writes the field directly, so that field must be
 * reachable from this package.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.debt;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DebtFragment_MembersInjector implements MembersInjector<DebtFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private DebtFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(DebtFragment instance) {
    // Resolves the provider on each injection rather than caching a value in this injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<DebtFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new DebtFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(DebtFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
