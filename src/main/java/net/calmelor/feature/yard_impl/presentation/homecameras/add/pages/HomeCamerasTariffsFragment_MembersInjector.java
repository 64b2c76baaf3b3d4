/*
 * Sets the two injected fields of a HomeCamerasTariffsFragment, its ViewModelFactory and its
 * SectionNavigator: create keeps one provider for each, and injectMembers takes a value from both
 * and hands each to its own static injector, which writes the fragment's field in place.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HomeCamerasTariffsFragment_MembersInjector implements MembersInjector<HomeCamerasTariffsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private HomeCamerasTariffsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(HomeCamerasTariffsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // Runs after the factory is set; each of the two injectors writes only its own field, from its
    // own provider.
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<HomeCamerasTariffsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new HomeCamerasTariffsFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(HomeCamerasTariffsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Static like injectFactory, so either field can be set alone from a value the caller already
   * holds.
   */
  public static void injectSectionNavigator(HomeCamerasTariffsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
