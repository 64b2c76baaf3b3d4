/*
 * Creates AutoPayViewModelFactory from a map pairing ViewModel classes with providers of
 * instances; the map is resolved on each get and passed straight to the constructor.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class AutoPayViewModelFactory_Factory implements Factory<AutoPayViewModelFactory> {
  /**
   * The outer provider is Dagger's internal type, while the map values are javax.inject providers,
   * the type the AutoPayViewModelFactory constructor takes.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private AutoPayViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AutoPayViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static AutoPayViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new AutoPayViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * No null check here, since a constructor call cannot yield null.
   */
  public static AutoPayViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new AutoPayViewModelFactory(creators);
  }
}
