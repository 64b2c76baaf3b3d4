/*
 * Injects the factory field of a YardAuthCallCodeFragment. injectMembers fetches one
 * ViewModelFactory from factoryProvider and writes it with injectFactory. create() returns the
 * injector typed as MembersInjector, so callers see only injectMembers.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call.code;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardAuthCallCodeFragment_MembersInjector implements MembersInjector<YardAuthCallCodeFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardAuthCallCodeFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardAuthCallCodeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardAuthCallCodeFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardAuthCallCodeFragment_MembersInjector(factoryProvider);
  }

  /**
   * Assigns the field directly, so factory must be visible from this package. The value from the
   * provider is stored as it comes.
   */
  public static void injectFactory(YardAuthCallCodeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
