/*
 * Supplies a CinemaBaseFragment with its view-model factory and section navigator under Dagger's
 * members-injection contract: create captures the two providers, and injectMembers resolves each
 * one and passes the result to a static setter that writes it straight into the fragment.
 */
package net.calmelor.feature.cinema_impl.presenter.base;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class CinemaBaseFragment_MembersInjector implements MembersInjector<CinemaBaseFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private CinemaBaseFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Calls get on both providers every time it runs, the factory first and the navigator second, so
   * a second injection overwrites both fields with fresh results.
   */
  @Override
  public void injectMembers(CinemaBaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<CinemaBaseFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new CinemaBaseFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * Assigns the field directly, so the fragment's field must stay reachable from this package.
   */
  public static void injectFactory(CinemaBaseFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(CinemaBaseFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
