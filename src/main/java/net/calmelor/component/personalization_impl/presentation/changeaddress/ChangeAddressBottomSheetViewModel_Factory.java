/*
 * Assembles a ChangeAddressBottomSheetViewModel from six dependencies: two address use cases, the
 * profile manager, analytics, remote settings and the alias onboarding storage. create() captures
 * one provider per dependency. get() resolves all six eagerly, in constructor order, before
 * calling newInstance(), which is the single place that invokes the view model constructor.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase;
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase;
import net.calmelor.component.personalization_api.usecase.ProfileManager;
import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorage;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ChangeAddressBottomSheetViewModel_Factory implements Factory<ChangeAddressBottomSheetViewModel> {
  /**
   * Each dependency is held as a provider, so it is resolved anew on every get() call; whether the
   * same object comes back each time is decided by its binding, not here.
   */
  private final Provider<GetAddressesListUseCase> getAddressesListUseCaseProvider;

  private final Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<AliasOnboardingStorage> aliasOnboardingStorageProvider;

  /**
   * Private, so instances come only from create(). The argument order here, in create() and in
   * newInstance() has to match the view model constructor. Since all six types differ, a mismatch
   * fails to compile instead of silently handing one dependency where another is expected.
   */
  private ChangeAddressBottomSheetViewModel_Factory(
      Provider<GetAddressesListUseCase> getAddressesListUseCaseProvider,
      Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<AliasOnboardingStorage> aliasOnboardingStorageProvider) {
    this.getAddressesListUseCaseProvider = getAddressesListUseCaseProvider;
    this.loadPersonalizationAddressesUseCaseProvider = loadPersonalizationAddressesUseCaseProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.aliasOnboardingStorageProvider = aliasOnboardingStorageProvider;
  }

  @Override
  public ChangeAddressBottomSheetViewModel get() {
    // All six get() calls are evaluated before construction begins. If resolving any of them
    // throws, for example the storage resolved last, the exception propagates and no view model is
    // created.
    return newInstance(getAddressesListUseCaseProvider.get(), loadPersonalizationAddressesUseCaseProvider.get(), profileManagerProvider.get(), analyticsProvider.get(), remoteSettingsConfigManagerProvider.get(), aliasOnboardingStorageProvider.get());
  }

  public static ChangeAddressBottomSheetViewModel_Factory create(
      Provider<GetAddressesListUseCase> getAddressesListUseCaseProvider,
      Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<AliasOnboardingStorage> aliasOnboardingStorageProvider) {
    return new ChangeAddressBottomSheetViewModel_Factory(getAddressesListUseCaseProvider, loadPersonalizationAddressesUseCaseProvider, profileManagerProvider, analyticsProvider, remoteSettingsConfigManagerProvider, aliasOnboardingStorageProvider);
  }

  /**
   * Static entry for callers that already hold every dependency. It bypasses the providers and
   * builds a new view model on each call, with arguments in the same order as get() passes them.
   */
  public static ChangeAddressBottomSheetViewModel newInstance(
      GetAddressesListUseCase getAddressesListUseCase,
      LoadPersonalizationAddressesUseCase loadPersonalizationAddressesUseCase,
      ProfileManager profileManager, AnalyticsApi analytics,
      RemoteSettingsConfigManager remoteSettingsConfigManager,
      AliasOnboardingStorage aliasOnboardingStorage) {
    return new ChangeAddressBottomSheetViewModel(getAddressesListUseCase, loadPersonalizationAddressesUseCase, profileManager, analytics, remoteSettingsConfigManager, aliasOnboardingStorage);
  }
}
