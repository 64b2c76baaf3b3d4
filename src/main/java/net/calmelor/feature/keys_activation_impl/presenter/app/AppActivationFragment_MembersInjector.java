/*
 * Fills the viewModelFactory and sectionNavigator fields of an AppActivationFragment that already
 * exists; it never constructs the fragment. injectMembers resolves each provider and writes the
 * values through the static inject methods, setting the view model factory first. The static
 * methods can also be called on their own to set a single field.
 */
package net.calmelor.feature.keys_activation_impl.presenter.app;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AppActivationFragment_MembersInjector implements MembersInjector<AppActivationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private AppActivationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(AppActivationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<AppActivationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new AppActivationFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(AppActivationFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment's field must be visible from this package. No
    // null check is done here.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(AppActivationFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
