/*
 * Fills three fields of a SchedulerFragment: the view-model factory, the resource extension and
 * the section navigator. injectMembers reads each held provider once per call and hands the value
 * to a static setter that writes the field in place. The static setters can also be called alone
 * to set a single field without the others.
 */
package net.calmelor.component.scheduler_impl.ui.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulerFragment_MembersInjector implements MembersInjector<SchedulerFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private SchedulerFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<SchedulerFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new SchedulerFragment_MembersInjector(factoryProvider, resourceProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(SchedulerFragment instance) {
    // The providers are read again on every injectMembers call, so injecting two fragments asks
    // each provider twice; whether both fragments get the same objects depends on what those
    // providers return.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static void injectFactory(SchedulerFragment instance, ViewModelFactory factory) {
    // The field is written directly rather than through a setter, so factory, resourceProvider and
    // sectionNavigator must stay visible from this package or this line will not compile.
    instance.factory = factory;
  }

  public static void injectResourceProvider(SchedulerFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSectionNavigator(SchedulerFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
