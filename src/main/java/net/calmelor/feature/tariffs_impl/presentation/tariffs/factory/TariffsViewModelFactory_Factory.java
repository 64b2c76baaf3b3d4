/*
 * Supplies TariffsViewModelFactory with a map from view model classes to providers of ViewModel
 * instances. The map is fetched from creatorsProvider on each get call. Its values stay unresolved
 * javax.inject providers, so individual view models are built only when the factory later asks for
 * them.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class TariffsViewModelFactory_Factory implements Factory<TariffsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private TariffsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public TariffsViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static TariffsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new TariffsViewModelFactory_Factory(creatorsProvider);
  }

  public static TariffsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new TariffsViewModelFactory(creators);
  }
}
