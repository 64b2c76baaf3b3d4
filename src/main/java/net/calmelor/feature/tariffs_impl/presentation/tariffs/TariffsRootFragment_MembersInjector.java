/*
 * Connects two providers to TariffsRootFragment: create keeps a TariffsPagesFactory provider and a
 * ViewModelFactory provider, and injectMembers reads one value from each and stores it through the
 * matching static setter. The setters write the fragment's fields directly, so those fields must
 * not be private.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs;

import com.calmelor.di.core.viewmodel.ViewModelFactory;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.TariffsPagesFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the root fragment's pages factory and view model factory after construction.
 */
@SuppressWarnings("unchecked")
public final class TariffsRootFragment_MembersInjector implements MembersInjector<TariffsRootFragment> {
  private final Provider<TariffsPagesFactory> tariffsPagesFactoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private TariffsRootFragment_MembersInjector(
      Provider<TariffsPagesFactory> tariffsPagesFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.tariffsPagesFactoryProvider = tariffsPagesFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TariffsRootFragment instance) {
    // The pages factory is set before the view model factory; neither setter reads the other
    // field, so the order does not change the result.
    injectTariffsPagesFactory(instance, tariffsPagesFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<TariffsRootFragment> create(
      Provider<TariffsPagesFactory> tariffsPagesFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TariffsRootFragment_MembersInjector(tariffsPagesFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Only assigns; the setter does no null check.
   */
  public static void injectTariffsPagesFactory(TariffsRootFragment instance, TariffsPagesFactory tariffsPagesFactory) {
    instance.tariffsPagesFactory = tariffsPagesFactory;
  }

  public static void injectViewModelFactory(TariffsRootFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
