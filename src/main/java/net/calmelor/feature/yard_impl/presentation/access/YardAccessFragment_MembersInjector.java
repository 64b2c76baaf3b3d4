/*
 * Fills the two injectable fields of a YardAccessFragment. injectMembers takes one value from each
 * provider and writes them through the static setters, factory first and then sectionNavigator.
 * The fields are assigned directly, so they must be visible from this package, and they stay unset
 * until injectMembers runs.
 */
package net.calmelor.feature.yard_impl.presentation.access;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardAccessFragment_MembersInjector implements MembersInjector<YardAccessFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private YardAccessFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(YardAccessFragment instance) {
    // Both providers are read at injection time, so the fragment gets whatever instances they
    // return at that moment.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<YardAccessFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new YardAccessFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * The static setters let a caller set one field on its own, without a MembersInjector instance.
   */
  public static void injectFactory(YardAccessFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardAccessFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
