/*
 * Builds a WidgetViewModelFactory from a map that pairs ViewModel classes with providers of
 * instances. Each get() reads the current map from creatorsProvider and passes it to newInstance,
 * which constructs a new factory, so two calls return two distinct objects.
 */
package net.calmelor.feature.widget_impl.di.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class WidgetViewModelFactory_Factory implements Factory<WidgetViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private WidgetViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public WidgetViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to get an instance; the provider is
   * stored here and not read until get() runs.
   */
  public static WidgetViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new WidgetViewModelFactory_Factory(creatorsProvider);
  }

  public static WidgetViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new WidgetViewModelFactory(creators);
  }
}
