/*
 * Builds KeysActivationViewModelFactory instances from a map that links each ViewModel class to
 * the provider that creates it. get() resolves the map from its provider and passes it to
 * newInstance().
 */
package net.calmelor.feature.keys_activation_impl.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class KeysActivationViewModelFactory_Factory implements Factory<KeysActivationViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private KeysActivationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public KeysActivationViewModelFactory get() {
    // The map provider is queried on every call, so each get() returns a new factory built from
    // the map as it is supplied at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static KeysActivationViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new KeysActivationViewModelFactory_Factory(creatorsProvider);
  }

  public static KeysActivationViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new KeysActivationViewModelFactory(creators);
  }
}
