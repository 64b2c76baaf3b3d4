/*
 * Injects a ViewModelFactory into an AppealFragment that already exists by assigning its factory
 * field. injectMembers() reads the provider and delegates to injectFactory().
 */
package net.calmelor.feature.tech_support_impl.presentation.appeal;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppealFragment_MembersInjector implements MembersInjector<AppealFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private AppealFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AppealFragment instance) {
    // The provider is read on every injection, so each fragment instance gets whatever factory the
    // provider returns at that time.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<AppealFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new AppealFragment_MembersInjector(factoryProvider);
  }

  /**
   * The field is written directly, so it must stay reachable from this package and must not be
   * private. The value is stored exactly as passed.
   */
  public static void injectFactory(AppealFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
