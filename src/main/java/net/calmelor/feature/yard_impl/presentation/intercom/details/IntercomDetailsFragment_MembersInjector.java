/*
 * Sets a fragment's view-model factory and section navigator from two providers. create builds the
 * injector once, then injectMembers resolves each provider and writes the result straight into the
 * fragment's fields through the static setters.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class IntercomDetailsFragment_MembersInjector implements MembersInjector<IntercomDetailsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private IntercomDetailsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(IntercomDetailsFragment instance) {
    // Each call asks the providers again, so whether every fragment shares one factory or
    // navigator depends on how the providers were bound.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<IntercomDetailsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new IntercomDetailsFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * Static, so a caller holding an already resolved value can set the field without an injector
   * instance; no null check is made.
   */
  public static void injectFactory(IntercomDetailsFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(IntercomDetailsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
