/*
 * Gives a GarbageReopenAppealFragment its view model factory: create wraps a provider, and
 * injectMembers takes one ViewModelFactory from it and stores it through injectFactory.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GarbageReopenAppealFragment_MembersInjector implements MembersInjector<GarbageReopenAppealFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private GarbageReopenAppealFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GarbageReopenAppealFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new GarbageReopenAppealFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GarbageReopenAppealFragment instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever the
    // binding returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      GarbageReopenAppealFragment instance, ViewModelFactory factory) {
    // Assigns the field directly, so the fragment's factory field must stay visible to this
    // package.
    instance.factory = factory;
  }
}
