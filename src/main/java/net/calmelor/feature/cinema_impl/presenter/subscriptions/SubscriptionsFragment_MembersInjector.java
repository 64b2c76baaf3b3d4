/*
 * Fills a SubscriptionsFragment's injectable fields from Dagger providers. injectMembers asks each
 * provider for a value, first the view model factory and then the section navigator. It writes
 * each value straight onto the fragment's fields, so the fragment must already exist and those
 * fields must be reachable from this package.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private SubscriptionsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<SubscriptionsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new SubscriptionsFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * These static setters let other injection code fill one field at a time without building an
   * injector; each assigns whatever it is given, null included.
   */
  public static void injectFactory(SubscriptionsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(SubscriptionsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
