/*
 * Assigns a view-model factory to a YardGrantAccessFragment: the provider captured by create is
 * resolved inside injectMembers and written through injectFactory.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardGrantAccessFragment_MembersInjector implements MembersInjector<YardGrantAccessFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardGrantAccessFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardGrantAccessFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardGrantAccessFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardGrantAccessFragment_MembersInjector(factoryProvider);
  }

  /**
   * Usable without an injector instance; the fragment field is simply replaced, null included.
   */
  public static void injectFactory(YardGrantAccessFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
