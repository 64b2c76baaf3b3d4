/*
 * Builds a PersonalizationViewModelFactory from a map of ViewModel classes to their providers: get
 * fetches the map from its provider and passes it to the constructor through newInstance.
 */
package net.calmelor.component.personalization_impl.di.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class PersonalizationViewModelFactory_Factory implements Factory<PersonalizationViewModelFactory> {
  /**
   * Provides the map that links each ViewModel class to a javax.inject.Provider for that class.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private PersonalizationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PersonalizationViewModelFactory get() {
    // The map is fetched again on each call, so each call yields a new
    // PersonalizationViewModelFactory.
    return newInstance(creatorsProvider.get());
  }

  public static PersonalizationViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new PersonalizationViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the map or the result, unlike the
   * module-backed factories.
   */
  public static PersonalizationViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new PersonalizationViewModelFactory(creators);
  }
}
