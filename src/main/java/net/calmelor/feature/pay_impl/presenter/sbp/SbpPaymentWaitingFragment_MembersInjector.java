/*
 * Supplies a SbpPaymentWaitingFragment with its ViewModelFactory. injectMembers pulls one from the
 * provider stored by create and delegates to injectFactory, which a component may also call
 * directly with a factory it already holds.
 */
package net.calmelor.feature.pay_impl.presenter.sbp;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SbpPaymentWaitingFragment_MembersInjector implements MembersInjector<SbpPaymentWaitingFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private SbpPaymentWaitingFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(SbpPaymentWaitingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<SbpPaymentWaitingFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new SbpPaymentWaitingFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(SbpPaymentWaitingFragment instance, ViewModelFactory factory) {
    // Assigns the package-visible field directly, overwriting any earlier value.
    instance.factory = factory;
  }
}
