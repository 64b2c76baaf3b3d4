/*
 * Fills two fields of an existing PromosFragment, a ViewModelFactory and a SectionNavigator,
 * instead of constructing the fragment. injectMembers resolves both providers at call time and
 * writes the fields directly, so those fields must be non-private and visible from this package.
 */
package net.calmelor.feature.promos_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PromosFragment_MembersInjector implements MembersInjector<PromosFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private PromosFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<PromosFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new PromosFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(PromosFragment instance) {
    // viewModelFactory is set first, then sectionNavigator. Each call resolves both providers
    // again, so injecting the same fragment twice replaces both values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * These setters let a caller assign a single field without an injector instance or providers.
   */
  public static void injectViewModelFactory(PromosFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(PromosFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
