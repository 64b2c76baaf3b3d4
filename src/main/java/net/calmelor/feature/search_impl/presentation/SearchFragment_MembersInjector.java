/*
 * Fills the viewModelFactory and sectionNavigator fields of a SearchFragment that already exists,
 * rather than constructing one. create captures one provider for each field. injectMembers
 * resolves both providers and writes the values through the two static inject methods, which can
 * also be called directly with ready values.
 */
package net.calmelor.feature.search_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private SearchFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Both providers are resolved only at injection time, so the fragment gets whatever instances
    // they yield at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so viewModelFactory must stay visible to this package, and
    // making it private would break compilation here.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(SearchFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
