/*
 * Fills a HomeCameraUpdateFragment's view model factory field and section navigator field from two
 * providers. create stores the providers. Each injectMembers call resolves both and hands the
 * results to the static inject methods, which assign the fragment's fields directly, so those
 * fields must be visible from this package.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.update;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HomeCameraUpdateFragment_MembersInjector implements MembersInjector<HomeCameraUpdateFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private HomeCameraUpdateFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(HomeCameraUpdateFragment instance) {
    // Each provider is resolved anew on every call, so whether fragments share an instance depends
    // on the provider's own scoping. The factory field is set before the navigator field.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<HomeCameraUpdateFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new HomeCameraUpdateFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(HomeCameraUpdateFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(HomeCameraUpdateFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
