/*
 * Fills a YardChangeCallMelodyFragment's view model factory field and section navigator field from
 * two providers. create stores the providers. Each injectMembers call resolves both, factory
 * first, and passes them to the static setters, which assign the fragment's fields directly.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardChangeCallMelodyFragment_MembersInjector implements MembersInjector<YardChangeCallMelodyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private YardChangeCallMelodyFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(YardChangeCallMelodyFragment instance) {
    // Each call does a fresh get() on each provider. One injector can therefore fill several
    // fragments, and each fragment receives whatever its providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<YardChangeCallMelodyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new YardChangeCallMelodyFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(YardChangeCallMelodyFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value without checking the argument.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(YardChangeCallMelodyFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
