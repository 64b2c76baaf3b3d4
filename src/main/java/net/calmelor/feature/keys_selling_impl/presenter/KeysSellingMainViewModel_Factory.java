/*
 * Builds KeysSellingMainViewModel objects for Dagger from eleven providers. They cover remote
 * settings, the keys-info check and visited flag, the keys-info sync scenario, key deletion,
 * onboarding info, resources, the delete and pay state builders, the pay link use case and
 * analytics. create stores the providers, and get resolves ten of them. get then passes those
 * values, plus the analytics provider itself, to newInstance, the only place that calls the view
 * model's constructor. Each get call returns a new view model.
 */
package net.calmelor.feature.keys_selling_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo.KeysInfoSyncScenario;
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete.DeleteKeyStateBuilder;
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilder;
import net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired.CheckKeysInfoRequiredUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey.DeleteKeyUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink.GetPayLinkUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info.GetOnboardingInfoUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited.SetKeysInfoVisitedUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class KeysSellingMainViewModel_Factory implements Factory<KeysSellingMainViewModel> {
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<CheckKeysInfoRequiredUseCase> checkKeysInfoRequiredUseCaseProvider;

  private final Provider<SetKeysInfoVisitedUseCase> setKeysInfoVisitedUseCaseProvider;

  private final Provider<KeysInfoSyncScenario> keysInfoSyncScenarioProvider;

  private final Provider<DeleteKeyUseCase> deleteKeyUseCaseProvider;

  private final Provider<GetOnboardingInfoUseCase> getOnboardingInfoUseCaseProvider;

  /**
   * Provides the nested ResourceProvider.Extension type, the same type the fragment injector
   * assigns to KeysSellingMainFragment.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<DeleteKeyStateBuilder> deleteKeyStateBuilderProvider;

  private final Provider<PayKeyStateBuilder> payKeyStateBuilderProvider;

  private final Provider<GetPayLinkUseCase> getPayLinkUseCaseProvider;

  /**
   * Unlike the other ten fields, this provider is never resolved here; get hands the provider
   * object itself on, so an AnalyticsApi is only obtained when the view model calls get on it.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private, so instances come only from create; the parameters follow the same order as create
   * and newInstance.
   */
  private KeysSellingMainViewModel_Factory(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<CheckKeysInfoRequiredUseCase> checkKeysInfoRequiredUseCaseProvider,
      Provider<SetKeysInfoVisitedUseCase> setKeysInfoVisitedUseCaseProvider,
      Provider<KeysInfoSyncScenario> keysInfoSyncScenarioProvider,
      Provider<DeleteKeyUseCase> deleteKeyUseCaseProvider,
      Provider<GetOnboardingInfoUseCase> getOnboardingInfoUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<DeleteKeyStateBuilder> deleteKeyStateBuilderProvider,
      Provider<PayKeyStateBuilder> payKeyStateBuilderProvider,
      Provider<GetPayLinkUseCase> getPayLinkUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.checkKeysInfoRequiredUseCaseProvider = checkKeysInfoRequiredUseCaseProvider;
    this.setKeysInfoVisitedUseCaseProvider = setKeysInfoVisitedUseCaseProvider;
    this.keysInfoSyncScenarioProvider = keysInfoSyncScenarioProvider;
    this.deleteKeyUseCaseProvider = deleteKeyUseCaseProvider;
    this.getOnboardingInfoUseCaseProvider = getOnboardingInfoUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.deleteKeyStateBuilderProvider = deleteKeyStateBuilderProvider;
    this.payKeyStateBuilderProvider = payKeyStateBuilderProvider;
    this.getPayLinkUseCaseProvider = getPayLinkUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KeysSellingMainViewModel get() {
    // The ten resolved providers are called in parameter order on every call, so each dependency
    // is fetched again for every view model. The arguments must line up one to one with
    // newInstance's parameters.
    return newInstance(remoteSettingsConfigManagerProvider.get(), checkKeysInfoRequiredUseCaseProvider.get(), setKeysInfoVisitedUseCaseProvider.get(), keysInfoSyncScenarioProvider.get(), deleteKeyUseCaseProvider.get(), getOnboardingInfoUseCaseProvider.get(), resourceProvider.get(), deleteKeyStateBuilderProvider.get(), payKeyStateBuilderProvider.get(), getPayLinkUseCaseProvider.get(), analyticsProvider);
  }

  /**
   * Static entry point that only stores the providers, so no dependency is resolved until get is
   * called.
   */
  public static KeysSellingMainViewModel_Factory create(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<CheckKeysInfoRequiredUseCase> checkKeysInfoRequiredUseCaseProvider,
      Provider<SetKeysInfoVisitedUseCase> setKeysInfoVisitedUseCaseProvider,
      Provider<KeysInfoSyncScenario> keysInfoSyncScenarioProvider,
      Provider<DeleteKeyUseCase> deleteKeyUseCaseProvider,
      Provider<GetOnboardingInfoUseCase> getOnboardingInfoUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<DeleteKeyStateBuilder> deleteKeyStateBuilderProvider,
      Provider<PayKeyStateBuilder> payKeyStateBuilderProvider,
      Provider<GetPayLinkUseCase> getPayLinkUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new KeysSellingMainViewModel_Factory(remoteSettingsConfigManagerProvider, checkKeysInfoRequiredUseCaseProvider, setKeysInfoVisitedUseCaseProvider, keysInfoSyncScenarioProvider, deleteKeyUseCaseProvider, getOnboardingInfoUseCaseProvider, resourceProvider, deleteKeyStateBuilderProvider, payKeyStateBuilderProvider, getPayLinkUseCaseProvider, analyticsProvider);
  }

  /**
   * The last parameter is a javax.inject.Provider rather than an AnalyticsApi value. get passes
   * its dagger.internal.Provider field here, so that field's type must be assignable to
   * javax.inject.Provider.
   */
  public static KeysSellingMainViewModel newInstance(
      RemoteSettingsConfigManager remoteSettingsConfigManager,
      CheckKeysInfoRequiredUseCase checkKeysInfoRequiredUseCase,
      SetKeysInfoVisitedUseCase setKeysInfoVisitedUseCase,
      KeysInfoSyncScenario keysInfoSyncScenario, DeleteKeyUseCase deleteKeyUseCase,
      GetOnboardingInfoUseCase getOnboardingInfoUseCase, ResourceProvider.Extension resourceProvider,
      DeleteKeyStateBuilder deleteKeyStateBuilder, PayKeyStateBuilder payKeyStateBuilder,
      GetPayLinkUseCase getPayLinkUseCase, javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    // Argument order follows the view model's constructor. Adding or reordering a dependency means
    // changing the fields, constructor, create, get and this call together.
    return new KeysSellingMainViewModel(remoteSettingsConfigManager, checkKeysInfoRequiredUseCase, setKeysInfoVisitedUseCase, keysInfoSyncScenario, deleteKeyUseCase, getOnboardingInfoUseCase, resourceProvider, deleteKeyStateBuilder, payKeyStateBuilder, getPayLinkUseCase, analyticsProvider);
  }
}
