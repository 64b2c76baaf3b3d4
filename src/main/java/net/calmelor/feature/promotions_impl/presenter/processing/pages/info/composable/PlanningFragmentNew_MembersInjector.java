/*
 * Fills the two dependency fields of a PlanningFragmentNew after construction, using a view-model
 * factory provider and a remote settings provider. Unlike the PlanningFragment injector, both
 * values are resolved at injection time, and no analytics or resource value is handed to the
 * fragment. injectMembers goes through two static setters that write the fields directly, so those
 * fields must be reachable from this package.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PlanningFragmentNew_MembersInjector
    implements MembersInjector<PlanningFragmentNew> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private PlanningFragmentNew_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Sets the view-model factory before the remote settings manager, and resolves both providers
   * again on each call.
   */
  @Override
  public void injectMembers(PlanningFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static MembersInjector<PlanningFragmentNew> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider) {
    return new PlanningFragmentNew_MembersInjector(
        viewModelFactoryProvider, remoteConfigProvider);
  }

  public static void injectViewModelFactory(
      PlanningFragmentNew instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteConfig(
      PlanningFragmentNew instance, RemoteSettingsConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
