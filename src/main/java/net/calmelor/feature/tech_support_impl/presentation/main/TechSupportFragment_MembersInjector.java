/*
 * Fills the three injectable fields of a TechSupportFragment from providers supplied at creation.
 * create() only stores the providers. Each injectMembers call then takes one value from every
 * provider in a fixed order: view-model factory, section navigator, personalization API. It hands
 * each value to the matching static inject method, which assigns the field directly. The static
 * methods can also be called alone to set a single field.
 */
package net.calmelor.feature.tech_support_impl.presentation.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class TechSupportFragment_MembersInjector implements MembersInjector<TechSupportFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private TechSupportFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public void injectMembers(TechSupportFragment instance) {
    // Each provider is asked once per injection. Whether repeated injections get the same object
    // depends on how that provider was bound, not on this class.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
  }

  public static MembersInjector<TechSupportFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new TechSupportFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, personalizationFeatureApiProvider);
  }

  /**
   * Writes the field directly, so TechSupportFragment.factory must stay visible to this package;
   * making it private would stop this line from compiling.
   */
  public static void injectFactory(TechSupportFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(TechSupportFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectPersonalizationFeatureApi(TechSupportFragment instance,
      PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }
}
