/*
 * Fills the injected fields of a RecommendedTariffsFragment after it has been constructed: the
 * view model factory, the remote settings manager and the section navigator. create captures one
 * provider per field. injectMembers resolves each provider and hands the value to the matching
 * static setter. The static setters also let callers assign a single field without a provider.
 * Because they write the fields directly, those fields on RecommendedTariffsFragment must be
 * reachable from this package and must not be final.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

@SuppressWarnings("unchecked")
public final class RecommendedTariffsFragment_MembersInjector implements MembersInjector<RecommendedTariffsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private RecommendedTariffsFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;

    this.remoteConfigManagerProvider = remoteConfigManagerProvider;

    this.sectionNavigatorProvider = sectionNavigatorProvider;

  }

  /**
   * Fields are set in a fixed order, factory first. Each provider is asked again on every call, so
   * injecting the same fragment twice can replace earlier values with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(RecommendedTariffsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<RecommendedTariffsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new RecommendedTariffsFragment_MembersInjector(
        factoryProvider, remoteConfigManagerProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(
      RecommendedTariffsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectRemoteConfigManager(
      RecommendedTariffsFragment instance, RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSectionNavigator(
      RecommendedTariffsFragment instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
