/*
 * Fills the factory and sectionNavigator fields of a ServicesFragment that was created elsewhere.
 * injectMembers resolves both providers and delegates to the two static setters, which
 * ServicesFragment_Factory also calls after construction. The setters write the fields directly,
 * so ServicesFragment must keep them non-private and in this package.
 */
package net.calmelor.feature.services_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ServicesFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    // Calling injectMembers again on the same fragment overwrites both fields with freshly
    // resolved values; a null instance fails with a NullPointerException on the first assignment.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<ServicesFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ServicesFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * Assigns without any null check, so a null argument simply leaves the field null.
   */
  public static void injectFactory(ServicesFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(ServicesFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
