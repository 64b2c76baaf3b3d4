/*
 * Gives a SmartHomeFragment its sectionNavigator: create wraps one provider, and injectMembers
 * takes a navigator from it and assigns it through injectSectionNavigator.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SmartHomeFragment_MembersInjector implements MembersInjector<SmartHomeFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private SmartHomeFragment_MembersInjector(Provider<SectionNavigator> sectionNavigatorProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Fetches a navigator from the provider on every injection, so injecting the same fragment twice
   * overwrites the earlier value.
   */
  @Override
  public void injectMembers(SmartHomeFragment instance) {
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<SmartHomeFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new SmartHomeFragment_MembersInjector(sectionNavigatorProvider);
  }

  /**
   * Static, so the assignment can be made without an injector instance.
   */
  public static void injectSectionNavigator(SmartHomeFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
