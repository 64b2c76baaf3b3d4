/*
 * Builds TechSupportViewModelFactory objects for Dagger from a provider of a map that links each
 * ViewModel class to a javax.inject provider of that ViewModel. get() resolves the map and hands
 * it to newInstance, which wraps it in a new TechSupportViewModelFactory. The constructor is
 * private, so instances come only from create().
 */
package net.calmelor.feature.tech_support_impl.di.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TechSupportViewModelFactory_Factory implements Factory<TechSupportViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private TechSupportViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public TechSupportViewModelFactory get() {
    // The map is requested from the provider on every get() call, so the binding's own scope
    // decides whether two results share one map.
    return newInstance(creatorsProvider.get());
  }

  public static TechSupportViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new TechSupportViewModelFactory_Factory(creatorsProvider);
  }

  public static TechSupportViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new TechSupportViewModelFactory(creators);
  }
}
