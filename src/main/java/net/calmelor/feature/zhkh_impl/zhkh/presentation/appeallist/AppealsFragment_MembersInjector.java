/*
 * Sets the ViewModelFactory and AppealsAdapter fields of AppealsFragment for Dagger. create()
 * stores two providers, and injectMembers draws one object from each and assigns it through the
 * static injectFactory and injectAppealsAdapter methods, which also serve callers that hold ready
 * instances.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.AppealsAdapter;

public final class AppealsFragment_MembersInjector implements MembersInjector<AppealsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AppealsAdapter> appealsAdapterProvider;

  private AppealsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<AppealsAdapter> appealsAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.appealsAdapterProvider = appealsAdapterProvider;
  }

  @Override
  public void injectMembers(AppealsFragment instance) {
    // The factory is assigned first, then the adapter; each pass asks the providers anew.
    injectFactory(instance, factoryProvider.get());
    injectAppealsAdapter(instance, appealsAdapterProvider.get());
  }

  public static MembersInjector<AppealsFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<AppealsAdapter> appealsAdapterProvider) {
    return new AppealsFragment_MembersInjector(factoryProvider, appealsAdapterProvider);
  }

  public static void injectFactory(AppealsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Overwrites any adapter the fragment already holds; the field must be accessible from this
   * package.
   */
  public static void injectAppealsAdapter(AppealsFragment instance, AppealsAdapter appealsAdapter) {
    instance.appealsAdapter = appealsAdapter;
  }
}
