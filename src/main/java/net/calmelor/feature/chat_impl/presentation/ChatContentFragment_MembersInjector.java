/*
 * Fills the five dependency fields of an existing ChatContentFragment instead of constructing it.
 * create stores one provider per field; injectMembers asks each provider for a value and hands it
 * to the matching static inject method, which assigns the fragment's field directly. The static
 * methods also let a caller set a single field on its own. Because they write the fields directly,
 * those fields must be visible from this package.
 */
package net.calmelor.feature.chat_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.services_api.ServicesLibraryApi;

public final class ChatContentFragment_MembersInjector implements MembersInjector<ChatContentFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call resolves fresh results at
   * that moment.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ServicesLibraryApi> servicesFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  /**
   * Private, so instances come only through create; nothing is resolved here.
   */
  private ChatContentFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<ChatContentFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new ChatContentFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, resourceProvider, servicesFeatureApiProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Resolves and assigns in a fixed order: factory, navigator, resources, services API, remote
   * settings. If a get call throws, the earlier fields are already set and the later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(ChatContentFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectServicesFeatureApi(instance, servicesFeatureApiProvider.get());
    injectRemoteSettingsConfigManager(instance, remoteSettingsConfigManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectFactory(ChatContentFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(ChatContentFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectResourceProvider(ChatContentFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectServicesFeatureApi(ChatContentFragment instance,
      ServicesLibraryApi servicesFeatureApi) {
    instance.servicesFeatureApi = servicesFeatureApi;
  }

  public static void injectRemoteSettingsConfigManager(ChatContentFragment instance,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    instance.remoteSettingsConfigManager = remoteSettingsConfigManager;
  }
}
