/*
 * Supplies PromotionsViewModelFactory with a map keyed by ViewModel subclass, whose values are
 * javax.inject providers of ViewModel.
 */
package net.calmelor.feature.promotions_impl.presenter;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class PromotionsViewModelFactory_Factory implements Factory<PromotionsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private PromotionsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Takes the map from creatorsProvider on every call, so each PromotionsViewModelFactory receives
   * whatever map the binding yields at that time. The map values are still providers, so no view
   * model is built during this call.
   */
  @Override
  public PromotionsViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static PromotionsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new PromotionsViewModelFactory_Factory(creatorsProvider);
  }

  public static PromotionsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new PromotionsViewModelFactory(creators);
  }
}
