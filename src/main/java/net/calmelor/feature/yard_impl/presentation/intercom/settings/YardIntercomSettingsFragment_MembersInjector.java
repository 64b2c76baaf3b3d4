/*
 * Sets three fields of a YardIntercomSettingsFragment from Dagger providers: create captures the
 * providers, and injectMembers resolves each one and passes the value to its matching static
 * inject method, which writes the field directly. The static methods can also be called on their
 * own to set a single field.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardIntercomSettingsFragment_MembersInjector implements MembersInjector<YardIntercomSettingsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private YardIntercomSettingsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(YardIntercomSettingsFragment instance) {
    // Fields are filled in a fixed order, factory then navigator then remote config manager; if a
    // provider's get() throws, the fields already set stay set and the later ones are left
    // untouched.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static MembersInjector<YardIntercomSettingsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new YardIntercomSettingsFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, remoteConfigManagerProvider);
  }

  /**
   * The static setters assign the fragment's fields directly, so those fields must be visible from
   * this package; there is no null check, so a null value is stored as is.
   */
  public static void injectFactory(YardIntercomSettingsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardIntercomSettingsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectRemoteConfigManager(YardIntercomSettingsFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
