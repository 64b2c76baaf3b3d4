/*
 * Builds a ParentalControlViewModelFactory from a map that links each ViewModel class to a
 * provider able to create it. get() resolves the map and passes it to the constructor through
 * newInstance.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ParentalControlViewModelFactory_Factory implements Factory<ParentalControlViewModelFactory> {
  /**
   * The outer provider is Dagger's own type, while each map value is a javax.inject.Provider that
   * creates instances of one ViewModel class.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>>  creatorsProvider;

  private ParentalControlViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>>  creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ParentalControlViewModelFactory get() {
    // The map is looked up again on each call, so every get() builds a separate factory object.
    return newInstance(creatorsProvider.get());
  }

  public static ParentalControlViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>>  creatorsProvider) {
    return new ParentalControlViewModelFactory_Factory(creatorsProvider);
  }

  public static ParentalControlViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>  creators) {
    // No null check appears here, unlike the provide methods in the other factories, because a
    // constructor call never yields null.
    return new ParentalControlViewModelFactory(creators);
  }
}
