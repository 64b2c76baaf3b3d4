/*
 * Supplies a ParkingMapFragment with its factory and sectionNavigator fields, taking both values
 * from providers captured by create, while the static inject methods set one field at a time
 * without any provider.
 */
package net.calmelor.feature.parking_impl.ui.tabs.map;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ParkingMapFragment_MembersInjector implements MembersInjector<ParkingMapFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ParkingMapFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Reads factoryProvider first and sectionNavigatorProvider second, asking each afresh per call;
   * if the second provider throws, factory has already been assigned while sectionNavigator keeps
   * its old value.
   */
  @Override
  public void injectMembers(ParkingMapFragment instance) {
    instance.factory = factoryProvider.get();
    instance.sectionNavigator = sectionNavigatorProvider.get();
  }

  public static MembersInjector<ParkingMapFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ParkingMapFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(ParkingMapFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(ParkingMapFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
