/*
 * Fills an InfoFragment's view-model factory and section navigator: create stores two providers,
 * and each injectMembers call resolves them and writes the results through the static setters.
 */
package net.calmelor.feature.cinema_impl.presenter.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private InfoFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Resolves the factory before the navigator on each call and does not check whether the fields
   * were already set.
   */
  @Override
  public void injectMembers(InfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<InfoFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new InfoFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * Writes straight to the field, which therefore cannot be private in InfoFragment.
   */
  public static void injectFactory(InfoFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(InfoFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
