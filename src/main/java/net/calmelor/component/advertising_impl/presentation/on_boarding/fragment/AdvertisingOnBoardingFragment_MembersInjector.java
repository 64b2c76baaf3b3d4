/*
 * Fills the sectionNavigator field of an AdvertisingOnBoardingFragment that already exists. create
 * wraps a SectionNavigator provider. injectMembers reads the provider and hands the value to the
 * static injectSectionNavigator, which callers can also use directly with a ready navigator.
 */
package net.calmelor.component.advertising_impl.presentation.on_boarding.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AdvertisingOnBoardingFragment_MembersInjector implements MembersInjector<AdvertisingOnBoardingFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private AdvertisingOnBoardingFragment_MembersInjector(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(AdvertisingOnBoardingFragment instance) {
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<AdvertisingOnBoardingFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new AdvertisingOnBoardingFragment_MembersInjector(sectionNavigatorProvider);
  }

  /**
   * Writes the field directly, so the fragment's sectionNavigator must stay visible to this
   * package. Nothing is checked, so a null navigator is stored as it is.
   */
  public static void injectSectionNavigator(AdvertisingOnBoardingFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
