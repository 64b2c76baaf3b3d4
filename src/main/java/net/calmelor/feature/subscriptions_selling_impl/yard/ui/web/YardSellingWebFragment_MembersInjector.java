/*
 * Fills the view model factory and navigator fields of a YardSellingWebFragment that already
 * exists; injectMembers fetches one value from each provider and hands them to the static setters,
 * which the fragment factory also calls.
 */
package net.calmelor.feature.subscriptions_selling_impl.yard.ui.web;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardSellingWebFragment_MembersInjector implements MembersInjector<YardSellingWebFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private YardSellingWebFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(YardSellingWebFragment instance) {
    // Providers are queried on every injectMembers call, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<YardSellingWebFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new YardSellingWebFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(YardSellingWebFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly rather than through a setter, which compiles only because the
    // field is not private and this class shares its package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(YardSellingWebFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
