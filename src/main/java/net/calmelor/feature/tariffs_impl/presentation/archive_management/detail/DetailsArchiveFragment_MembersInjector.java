/*
 * Fills the navigator and view-model factory fields of a DetailsArchiveFragment from two
 * providers, and asks each provider for a fresh value on every injectMembers call. The static
 * inject helpers write the fields directly, so those fields must stay non-private and visible in
 * this package.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class DetailsArchiveFragment_MembersInjector implements MembersInjector<DetailsArchiveFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ViewModelFactory> viewmodelFactoryProvider;

  private DetailsArchiveFragment_MembersInjector(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewmodelFactoryProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
  }

  @Override
  public void injectMembers(DetailsArchiveFragment instance) {
    // The navigator is set before the factory, and neither value is checked for null. If the first
    // provider throws, both fields stay unset; if the second throws, only the factory field stays
    // unset.
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
  }

  public static MembersInjector<DetailsArchiveFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewmodelFactoryProvider) {
    return new DetailsArchiveFragment_MembersInjector(sectionNavigatorProvider, viewmodelFactoryProvider);
  }

  /**
   * Sets just this one field from a value the caller already holds, with no provider involved.
   */
  public static void injectSectionNavigator(DetailsArchiveFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectViewmodelFactory(DetailsArchiveFragment instance,
      ViewModelFactory viewmodelFactory) {
    instance.viewmodelFactory = viewmodelFactory;
  }
}
