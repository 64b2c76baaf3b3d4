/*
 * Fills three fields of a ParkingFavoriteFragment: a ViewModelFactory, a SectionNavigator and a
 * ResourceProvider.Extension. create stores one provider per field, and each injectMembers call
 * takes one value from each provider and routes it to the matching static inject method. Each
 * static method assigns a single field, so callers can also set one field at a time with values
 * they supply.
 */
package net.calmelor.feature.parking_impl.ui.tabs.favorite;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ParkingFavoriteFragment_MembersInjector implements MembersInjector<ParkingFavoriteFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  /**
   * This provider supplies the value written to the fragment's resourceProvider field.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ParkingFavoriteFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(ParkingFavoriteFragment instance) {
    // The fields are set in a fixed order: factory, then section navigator, then resource
    // extension. Each provider is queried exactly once per injection.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<ParkingFavoriteFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    // The arguments must come in the same order as the constructor's parameters, because all three
    // are positional.
    return new ParkingFavoriteFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, resourceProvider);
  }

  public static void injectFactory(ParkingFavoriteFragment instance, ViewModelFactory factory) {
    // Each inject method writes its field directly, so none of the three fields can be private.
    instance.factory = factory;
  }

  public static void injectSectionNavigator(ParkingFavoriteFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectResourceProvider(ParkingFavoriteFragment instance,
      ResourceProvider.Extension resourceProvider) {
    // The field receives the Extension type, not a ResourceProvider itself.
    instance.resourceProvider = resourceProvider;
  }
}
