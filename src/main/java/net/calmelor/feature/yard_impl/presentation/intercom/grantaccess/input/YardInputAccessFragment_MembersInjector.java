/*
 * Supplies a YardInputAccessFragment with its ViewModelFactory by writing the fragment's factory
 * field directly. injectMembers asks the held provider for a value on every call, and the static
 * injectFactory lets a caller set the field without any provider.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardInputAccessFragment_MembersInjector implements MembersInjector<YardInputAccessFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain an injector.
   */
  private YardInputAccessFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<YardInputAccessFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new YardInputAccessFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(YardInputAccessFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(YardInputAccessFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
