/*
 * Builds a PromosViewModelFactory from a provider of the view-model map. create wraps the
 * provider, and get reads the map from it on each call and passes it to newInstance, which calls
 * the constructor.
 */
package net.calmelor.feature.promos_impl.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromosViewModelFactory_Factory implements Factory<PromosViewModelFactory> {
  // The map type matches what DaggerPromosComponent's mapOfClassOfAndProviderOfViewModel returns:
  // ViewModel subclasses keyed to their providers.
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private PromosViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PromosViewModelFactory get() {
    // Each call yields a new factory. Any caching is up to whoever wraps this provider.
    return newInstance(creatorsProvider.get());
  }

  public static PromosViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new PromosViewModelFactory_Factory(creatorsProvider);
  }

  public static PromosViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    // DaggerPromosComponent calls the PromosViewModelFactory constructor directly in
    // SwitchingProvider case 0 rather than going through this method.
    return new PromosViewModelFactory(creators);
  }
}
