/*
 * Builds the feature's SmartSocketsViewModelFactory from a map that links each ViewModel class to
 * a provider of that view model. get resolves the map on each call and hands it to a new factory
 * object, so each factory receives whatever map the provider returns at that moment.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class SmartSocketsViewModelFactory_Factory implements Factory<SmartSocketsViewModelFactory> {
  /**
   * The map values use the javax.inject Provider type, which the factory constructor takes, while
   * this field itself is a dagger.internal Provider.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private SmartSocketsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SmartSocketsViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static SmartSocketsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new SmartSocketsViewModelFactory_Factory(creatorsProvider);
  }

  public static SmartSocketsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new SmartSocketsViewModelFactory(creators);
  }
}
