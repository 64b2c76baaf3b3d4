/*
 * Supplies ProfileViewModelFactory instances to Dagger, each built from a map keyed by ViewModel
 * subclass. The map's values are javax.inject.Provider objects for those view models. The map is
 * fetched from its provider on every get call and handed to the constructor unchanged, so the
 * providers inside are passed along without being invoked here.
 */
package net.calmelor.feature.profile_impl.presenter.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ProfileViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ProfileViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ProfileViewModelFactory_Factory(creatorsProvider);
  }

  public static ProfileViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ProfileViewModelFactory(creators);
  }
}
