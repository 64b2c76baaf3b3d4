/*
 * Fills the sectionNavigator field of an already-created InstallmentsFragment with a value from
 * the held provider. Injection is a plain field write, so it must run before the fragment reads
 * sectionNavigator, and a second call replaces the earlier value.
 */
package net.calmelor.feature.installments_impl.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class InstallmentsFragment_MembersInjector implements MembersInjector<InstallmentsFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private InstallmentsFragment_MembersInjector(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(InstallmentsFragment instance) {
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<InstallmentsFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new InstallmentsFragment_MembersInjector(sectionNavigatorProvider);
  }

  public static void injectSectionNavigator(InstallmentsFragment instance,
      SectionNavigator sectionNavigator) {
    // Direct assignment needs the field to be visible from this package, and no null check is made
    // here.
    instance.sectionNavigator = sectionNavigator;
  }
}
