/*
 * Fills the two injected fields of a ParkingListFragment, factory and sectionNavigator, from
 * providers held since construction, or sets either one directly through the static helpers. An
 * injector can be made only through create, and each injectMembers call pulls a value from both
 * providers again.
 */
package net.calmelor.feature.parking_impl.ui.tabs.list;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ParkingListFragment_MembersInjector implements MembersInjector<ParkingListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ParkingListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Assigns factory before sectionNavigator; whether repeated calls hand the fragment the same
   * objects depends on the providers given to create.
   */
  @Override
  public void injectMembers(ParkingListFragment instance) {
    instance.factory = factoryProvider.get();
    instance.sectionNavigator = sectionNavigatorProvider.get();
  }

  public static MembersInjector<ParkingListFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ParkingListFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(ParkingListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(ParkingListFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
