/*
 * Fills a YardParkingFragment's factory and sectionNavigator fields from two providers. create
 * wraps the providers, and injectMembers takes one value from each and hands it to the matching
 * static setter, which other wiring or tests can also call directly.
 */
package net.calmelor.feature.yard_impl.presentation.parking;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardParkingFragment_MembersInjector implements MembersInjector<YardParkingFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private YardParkingFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Calls get() on each provider every time it runs, factory first and then navigator; whether
   * repeated calls share instances is up to the providers.
   */
  @Override
  public void injectMembers(YardParkingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<YardParkingFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new YardParkingFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * Assigns the field directly, so the fragment's field cannot be private and must be reachable
   * from this package.
   */
  public static void injectFactory(YardParkingFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardParkingFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
