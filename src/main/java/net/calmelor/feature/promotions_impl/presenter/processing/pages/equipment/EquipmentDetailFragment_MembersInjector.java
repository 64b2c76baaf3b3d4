/*
 * Fills two fields of an already created EquipmentDetailFragment: a ViewModelFactory and a
 * ResourceProvider.Extension. injectMembers resolves both providers and delegates to the two
 * static injectors, which write the fields directly. These writes compile only because both fields
 * are non-private and the injector sits in the fragment's package.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class EquipmentDetailFragment_MembersInjector implements MembersInjector<EquipmentDetailFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private EquipmentDetailFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(EquipmentDetailFragment instance) {
    // The factory is assigned before the resource extension. Each call resolves both providers
    // again and overwrites whatever values the fragment already held.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<EquipmentDetailFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new EquipmentDetailFragment_MembersInjector(factoryProvider, resourceProvider);
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the field null.
   */
  public static void injectFactory(EquipmentDetailFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(EquipmentDetailFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
