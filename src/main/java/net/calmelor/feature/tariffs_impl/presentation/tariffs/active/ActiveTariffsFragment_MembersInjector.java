/*
 * Injects ActiveTariffsFragment through one provider: create stores the ViewModelFactory provider,
 * and injectMembers takes a value from it and hands it to the static injectViewModelFactory, which
 * writes the fragment's viewModelFactory field.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.active;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the fragment's view model factory after construction.
 */
@SuppressWarnings("unchecked")
public final class ActiveTariffsFragment_MembersInjector implements MembersInjector<ActiveTariffsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ActiveTariffsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ActiveTariffsFragment instance) {
    // A fresh get per injection; a fragment injected twice gets whatever the provider returns the
    // second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ActiveTariffsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ActiveTariffsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ActiveTariffsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
