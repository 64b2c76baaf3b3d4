/*
 * Creates a TransportCardViewModelFactory from a map linking each ViewModel class to a provider of
 * that view model. get() resolves the map on every call and builds a new factory around it;
 * newInstance builds one from a map the caller already holds.
 */
package net.calmelor.feature.transport_card_impl.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class TransportCardViewModelFactory_Factory implements Factory<TransportCardViewModelFactory> {
  /**
   * The map's values are javax.inject.Provider, not the dagger.internal.Provider that holds the
   * map itself.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private TransportCardViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public TransportCardViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static TransportCardViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new TransportCardViewModelFactory_Factory(creatorsProvider);
  }

  public static TransportCardViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new TransportCardViewModelFactory(creators);
  }
}
