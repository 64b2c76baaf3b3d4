/*
 * Sets the section navigator and view-model factory fields on an ArchiveManagementFragment,
 * pulling a value from each provider every time injectMembers runs. Because the static helpers
 * assign the fields directly, those fields must remain accessible from this package and cannot be
 * private.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ArchiveManagementFragment_MembersInjector implements MembersInjector<ArchiveManagementFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ViewModelFactory> viewmodelFactoryProvider;

  private ArchiveManagementFragment_MembersInjector(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewmodelFactoryProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
  }

  @Override
  public void injectMembers(ArchiveManagementFragment instance) {
    // The navigator is set first, then the factory, and both are stored without null checks. An
    // exception from the first provider leaves both fields unset; an exception from the second
    // leaves only the factory unset.
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
  }

  public static MembersInjector<ArchiveManagementFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewmodelFactoryProvider) {
    return new ArchiveManagementFragment_MembersInjector(sectionNavigatorProvider, viewmodelFactoryProvider);
  }

  /**
   * Sets only this field, with no provider involved.
   */
  public static void injectSectionNavigator(ArchiveManagementFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectViewmodelFactory(ArchiveManagementFragment instance,
      ViewModelFactory viewmodelFactory) {
    instance.viewmodelFactory = viewmodelFactory;
  }
}
