/*
 * Gives AvailableTariffsFragment its two dependencies: create keeps a ViewModelFactory provider
 * and a ResourceProvider.Extension provider, and injectMembers resolves both and writes them into
 * the fragment's factory and resourceProvider fields through the static setters.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change;

import com.calmelor.di.core.viewmodel.ViewModelFactory;
import net.calmelor.common.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the fragment's view model factory and resource provider after construction.
 */
@SuppressWarnings("unchecked")
public final class AvailableTariffsFragment_MembersInjector implements MembersInjector<AvailableTariffsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * The provided type is the nested Extension of ResourceProvider, not ResourceProvider itself.
   */
  private final Provider<ResourceProvider.Extension> resourceProviderProvider;

  private AvailableTariffsFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public void injectMembers(AvailableTariffsFragment instance) {
    // Both fields are filled in one call, so after injectMembers returns the fragment holds a
    // value from each provider.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  public static MembersInjector<AvailableTariffsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProviderProvider) {
    return new AvailableTariffsFragment_MembersInjector(factoryProvider, resourceProviderProvider);
  }

  public static void injectFactory(AvailableTariffsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Static setters let the two fields be assigned one at a time without a provider.
   */
  public static void injectResourceProvider(AvailableTariffsFragment instance, ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
