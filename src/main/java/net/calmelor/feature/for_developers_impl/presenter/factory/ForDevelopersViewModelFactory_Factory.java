/*
 * Builds ForDevelopersViewModelFactory objects from a provider of the view model creator map. Each
 * get reads the map from that provider and passes it to the factory constructor through
 * newInstance.
 */
package net.calmelor.feature.for_developers_impl.presenter.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ForDevelopersViewModelFactory_Factory implements Factory<ForDevelopersViewModelFactory> {
  /**
   * The map links each ViewModel class to a provider that creates it; it is requested only when
   * get runs, not when this factory is made.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ForDevelopersViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ForDevelopersViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ForDevelopersViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ForDevelopersViewModelFactory_Factory(creatorsProvider);
  }

  public static ForDevelopersViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ForDevelopersViewModelFactory(creators);
  }
}
