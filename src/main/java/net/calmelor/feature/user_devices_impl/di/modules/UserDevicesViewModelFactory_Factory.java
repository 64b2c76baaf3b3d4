/*
 * Creates a UserDevicesViewModelFactory from a map of ViewModel creators. get() resolves the whole
 * map from its provider and passes it straight to the constructor.
 */
package net.calmelor.feature.user_devices_impl.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class UserDevicesViewModelFactory_Factory implements Factory<UserDevicesViewModelFactory> {
  /**
   * The map is keyed by ViewModel class and its values are javax.inject providers, so resolving
   * the map does not by itself construct any ViewModel.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private UserDevicesViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public UserDevicesViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static UserDevicesViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new UserDevicesViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * This calls the constructor directly. Unlike the module-method factories, it applies no null
   * check.
   */
  public static UserDevicesViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new UserDevicesViewModelFactory(creators);
  }
}
