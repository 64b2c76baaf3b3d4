/*
 * Supplies FreeWifiViewModelFactory objects through Dagger's Factory interface. create keeps a
 * provider of the class-to-provider map, and each get call pulls a map from that provider and
 * passes it to newInstance.
 */
package net.calmelor.feature.free_wifi_impl.presenter.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class FreeWifiViewModelFactory_Factory implements Factory<FreeWifiViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private FreeWifiViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public FreeWifiViewModelFactory get() {
    // Nothing is cached here, so every get returns a new factory built from whatever map the
    // provider returns at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static FreeWifiViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new FreeWifiViewModelFactory_Factory(creatorsProvider);
  }

  public static FreeWifiViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new FreeWifiViewModelFactory(creators);
  }
}
