/*
 * Sets the view model factory, remote settings manager and section navigator on a
 * TransportCardDetailsBottomSheet by writing its fields directly. create only stores the three
 * providers. injectMembers asks each provider for a value at injection time and passes it to the
 * matching static setter, in the order shown. The static setters can also be called on their own,
 * and they need the target fields to be reachable from this package.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class TransportCardDetailsBottomSheet_MembersInjector implements MembersInjector<TransportCardDetailsBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private TransportCardDetailsBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(TransportCardDetailsBottomSheet instance) {
    // Providers are resolved on every call, so injecting a second sheet asks each provider again
    // instead of reusing the first values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<TransportCardDetailsBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new TransportCardDetailsBottomSheet_MembersInjector(viewModelFactoryProvider, remoteConfigManagerProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(TransportCardDetailsBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteConfigManager(TransportCardDetailsBottomSheet instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSectionNavigator(TransportCardDetailsBottomSheet instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
