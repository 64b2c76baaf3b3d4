/*
 * Sets the sectionNavigator and viewModelFactory fields of a ConfirmByUserFragment from two
 * providers stored at creation. injectMembers resolves both providers on each call and writes the
 * navigator first, then the factory. The static setters allow either field to be set alone with a
 * ready value.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ConfirmByUserFragment_MembersInjector implements MembersInjector<ConfirmByUserFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private ConfirmByUserFragment_MembersInjector(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This is the only public way to build the injector, since the constructor is private.
   */
  public static MembersInjector<ConfirmByUserFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmByUserFragment_MembersInjector(sectionNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are written directly, so both must remain accessible from this package. A throwing
   * navigator provider leaves both fields unset, because its get runs before any write.
   */
  @Override
  public void injectMembers(ConfirmByUserFragment instance) {
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSectionNavigator(ConfirmByUserFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectViewModelFactory(ConfirmByUserFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
