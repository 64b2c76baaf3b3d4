/*
 * Builds VoipViewModelFactory objects from a map that links each ViewModel class to a provider
 * able to create it. get reads the map from the stored provider on each call and passes it to the
 * constructor through newInstance.
 */
package net.calmelor.feature.call_impl.presenter;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class VoipViewModelFactory_Factory implements Factory<VoipViewModelFactory> {
  /**
   * The map values are written as javax.inject.Provider with the full name, since the short name
   * Provider here already means the imported dagger.internal.Provider.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private VoipViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public VoipViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static VoipViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new VoipViewModelFactory_Factory(creatorsProvider);
  }

  public static VoipViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new VoipViewModelFactory(creators);
  }
}
