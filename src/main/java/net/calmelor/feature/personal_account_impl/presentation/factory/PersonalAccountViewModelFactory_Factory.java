/*
 * Builds PersonalAccountViewModelFactory from one Dagger provider of a map keyed by ViewModel
 * class. Each get call resolves the map again and passes it to a new factory. The map's values are
 * providers rather than view models, so resolving the map does not itself build any view model.
 */
package net.calmelor.feature.personal_account_impl.presentation.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class PersonalAccountViewModelFactory_Factory implements Factory<PersonalAccountViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private PersonalAccountViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PersonalAccountViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static PersonalAccountViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new PersonalAccountViewModelFactory_Factory(creatorsProvider);
  }

  public static PersonalAccountViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new PersonalAccountViewModelFactory(creators);
  }
}
