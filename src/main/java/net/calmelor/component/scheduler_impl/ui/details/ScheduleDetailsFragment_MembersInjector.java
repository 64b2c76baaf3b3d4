/*
 * Fills the injectable fields of a ScheduleDetailsFragment after the fragment has been created: a
 * view model factory, a resource provider extension and a section navigator. create captures one
 * provider per field. injectMembers resolves each provider and delegates to a static setter per
 * field. These setters are public, so the same assignments can also be done one field at a time
 * without providers.
 */
package net.calmelor.component.scheduler_impl.ui.details;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ScheduleDetailsFragment_MembersInjector implements MembersInjector<ScheduleDetailsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ScheduleDetailsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(ScheduleDetailsFragment instance) {
    // Each provider is queried once per injectMembers call, and the three fields are assigned in
    // this order: factory, resource provider, section navigator. An instance injected twice has
    // every field overwritten with freshly resolved values.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Typed as MembersInjector so callers depend only on the injectMembers contract, not on this
   * concrete class.
   */
  public static MembersInjector<ScheduleDetailsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ScheduleDetailsFragment_MembersInjector(factoryProvider, resourceProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(ScheduleDetailsFragment instance, ViewModelFactory factory) {
    // The direct field write requires the fragment's factory field to be non-private and in this
    // package; the other two setters rely on the same access to their fields.
    instance.factory = factory;
  }

  public static void injectResourceProvider(ScheduleDetailsFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSectionNavigator(ScheduleDetailsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
