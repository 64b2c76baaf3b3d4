/*
 * Supplies PayViewModelFactory objects to Dagger from a provider of a map keyed by ViewModel
 * class. Each get resolves the map and passes it to newInstance, but the map values stay
 * javax.inject providers, so no ViewModel is created here, only later if those providers are
 * called.
 */
package net.calmelor.feature.pay_impl.presenter.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings("all")
public final class PayViewModelFactory_Factory implements Factory<PayViewModelFactory> {
  /**
   * The outer provider is Dagger's own Provider type, while the map values use
   * javax.inject.Provider, so the two must not be swapped.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private PayViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PayViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static PayViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new PayViewModelFactory_Factory(creatorsProvider);
  }

  public static PayViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new PayViewModelFactory(creators);
  }
}
