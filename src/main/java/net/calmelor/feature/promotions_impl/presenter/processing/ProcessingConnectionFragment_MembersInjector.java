/*
 * Injects a view model factory and three supporting services into fields of a
 * ProcessingConnectionFragment that is already built. create keeps one provider per field, and
 * injectMembers resolves them in turn. The public static setters let a single field be assigned
 * without an injector.
 */
package net.calmelor.feature.promotions_impl.presenter.processing;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ProcessingConnectionFragment_MembersInjector implements MembersInjector<ProcessingConnectionFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private ProcessingConnectionFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * The order here is factory, resources, navigator, then remote settings. A provider that throws
   * leaves every later field unassigned, and each call resolves all four providers again and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(ProcessingConnectionFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * This is the only way to obtain the injector, since the constructor is private, and callers
   * receive it as MembersInjector<ProcessingConnectionFragment>.
   */
  public static MembersInjector<ProcessingConnectionFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new ProcessingConnectionFragment_MembersInjector(factoryProvider, resourceProvider, sectionNavigatorProvider, remoteConfigManagerProvider);
  }

  /**
   * Writes the field directly, so the fragment's factory field must be visible from this package.
   * A null argument is stored without any check.
   */
  public static void injectFactory(ProcessingConnectionFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(ProcessingConnectionFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSectionNavigator(ProcessingConnectionFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectRemoteConfigManager(ProcessingConnectionFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
