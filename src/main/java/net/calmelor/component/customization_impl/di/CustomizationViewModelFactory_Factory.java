/*
 * Builds a CustomizationViewModelFactory from a map that links each ViewModel class to a provider
 * of that view model. get() resolves the map provider on every call and constructs a new factory
 * around it. Any sharing of the factory therefore has to come from the caller's scoping.
 */
package net.calmelor.component.customization_impl.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomizationViewModelFactory_Factory implements Factory<CustomizationViewModelFactory> {
  // The map values are javax.inject providers, so each entry produces view models on demand rather
  // than holding ready instances.
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private CustomizationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CustomizationViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static CustomizationViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new CustomizationViewModelFactory_Factory(creatorsProvider);
  }

  public static CustomizationViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new CustomizationViewModelFactory(creators);
  }
}
