/*
 * Builds an AuthViewModelFactory from a map that links each ViewModel class to a javax.inject
 * provider of that view model. create wraps a provider of the map. Each get call reads the map
 * from that provider again and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.auth_impl.presenter.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class AuthViewModelFactory_Factory implements Factory<AuthViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private AuthViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AuthViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static AuthViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new AuthViewModelFactory_Factory(creatorsProvider);
  }

  public static AuthViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new AuthViewModelFactory(creators);
  }
}
