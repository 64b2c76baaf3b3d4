/*
 * Builds ContractAccessBottomSheetImpl objects for Dagger from four dependencies: the user-session
 * API, the remote settings manager, the analytics tracker and the section navigator. create only
 * stores the four providers. Each get() call then resolves all four and passes the values to
 * newInstance, which calls the constructor directly. Nothing is cached here, so every get() builds
 * a new object.
 */
package net.calmelor.component.personalization_impl.presentation.contractaccessbottomsheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ContractAccessBottomSheetImpl_Factory implements Factory<ContractAccessBottomSheetImpl> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ContractAccessBottomSheetImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<TrackApi> trackApiProvider, Provider<SectionNavigator> sectionNavigatorProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.trackApiProvider = trackApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public ContractAccessBottomSheetImpl get() {
    // Providers are resolved left to right, in constructor order. If any one throws, construction
    // stops and the providers after it are never asked.
    return newInstance(userSessionFeatureApiProvider.get(), remoteConfigManagerProvider.get(), trackApiProvider.get(), sectionNavigatorProvider.get());
  }

  /**
   * The constructor is private, so wiring code can obtain this factory only through create.
   */
  public static ContractAccessBottomSheetImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<TrackApi> trackApiProvider, Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ContractAccessBottomSheetImpl_Factory(userSessionFeatureApiProvider, remoteConfigManagerProvider, trackApiProvider, sectionNavigatorProvider);
  }

  /**
   * get() delegates here, so building from providers and building from values already at hand
   * reach the same constructor call. No checks are made here on the arguments.
   */
  public static ContractAccessBottomSheetImpl newInstance(
      UserSessionFeatureApi userSessionFeatureApi, RemoteSettingsConfigManager remoteConfigManager,
      TrackApi trackApi, SectionNavigator sectionNavigator) {
    return new ContractAccessBottomSheetImpl(userSessionFeatureApi, remoteConfigManager, trackApi, sectionNavigator);
  }
}
