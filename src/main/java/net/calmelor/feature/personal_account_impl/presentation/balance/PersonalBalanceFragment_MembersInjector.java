/*
 * Assigns a PersonalBalanceFragment's view model factory and section navigator from two Dagger
 * providers kept since create. injectMembers resolves each provider and writes the matching field.
 * The static inject methods let a caller set one field with a value it already holds. Because the
 * fields are written directly, they must stay visible to this package.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PersonalBalanceFragment_MembersInjector implements MembersInjector<PersonalBalanceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private PersonalBalanceFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(PersonalBalanceFragment instance) {
    // Each call asks both providers again, so whether two fragments share an instance depends on
    // how the providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<PersonalBalanceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new PersonalBalanceFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(PersonalBalanceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(PersonalBalanceFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
