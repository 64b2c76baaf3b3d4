/*
 * Creates ServiceManagementViewModel objects for Dagger from six providers kept in fields. When
 * get runs, four dependencies are resolved at once. The dialog state builder and analytics
 * providers are passed on unresolved, so the view model decides when, and how often, to ask them
 * for an instance. create stores the providers, and get forwards to newInstance, which is the
 * plain constructor call.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor;
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceManagementUseCase;
import net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state.DialogStateBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ServiceManagementViewModel_Factory implements Factory<ServiceManagementViewModel> {
  private final Provider<GetServiceManagementUseCase> getServiceManagementUseCaseProvider;

  private final Provider<GetBannerInfoUseCase> getBannerInfoUseCaseProvider;

  private final Provider<RefreshServicesInteractor> refreshServicesInteractorProvider;

  private final Provider<DialogStateBuilder> dialogStateBuilderProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  /**
   * Private, so the only way to obtain this factory is create.
   */
  private ServiceManagementViewModel_Factory(
      Provider<GetServiceManagementUseCase> getServiceManagementUseCaseProvider,
      Provider<GetBannerInfoUseCase> getBannerInfoUseCaseProvider,
      Provider<RefreshServicesInteractor> refreshServicesInteractorProvider,
      Provider<DialogStateBuilder> dialogStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.getServiceManagementUseCaseProvider = getServiceManagementUseCaseProvider;
    this.getBannerInfoUseCaseProvider = getBannerInfoUseCaseProvider;
    this.refreshServicesInteractorProvider = refreshServicesInteractorProvider;
    this.dialogStateBuilderProvider = dialogStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public ServiceManagementViewModel get() {
    // Each call resolves the four eager providers once and builds a new view model. A failure
    // thrown by one of those get calls propagates before the view model is constructed. Failures
    // from the dialog state or analytics providers surface only later, when the view model first
    // calls them.
    return newInstance(getServiceManagementUseCaseProvider.get(), getBannerInfoUseCaseProvider.get(), refreshServicesInteractorProvider.get(), dialogStateBuilderProvider, analyticsProvider, remoteSettingsConfigManagerProvider.get());
  }

  public static ServiceManagementViewModel_Factory create(
      Provider<GetServiceManagementUseCase> getServiceManagementUseCaseProvider,
      Provider<GetBannerInfoUseCase> getBannerInfoUseCaseProvider,
      Provider<RefreshServicesInteractor> refreshServicesInteractorProvider,
      Provider<DialogStateBuilder> dialogStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new ServiceManagementViewModel_Factory(getServiceManagementUseCaseProvider, getBannerInfoUseCaseProvider, refreshServicesInteractorProvider, dialogStateBuilderProvider, analyticsProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Public, so any caller that already holds resolved values can build the view model without a
   * factory. The two javax.inject.Provider parameters accept the dagger.internal.Provider fields
   * passed from get, because the latter type is accepted where the former is expected.
   */
  public static ServiceManagementViewModel newInstance(
      GetServiceManagementUseCase getServiceManagementUseCase,
      GetBannerInfoUseCase getBannerInfoUseCase,
      RefreshServicesInteractor refreshServicesInteractor,
      javax.inject.Provider<DialogStateBuilder> dialogStateBuilderProvider,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new ServiceManagementViewModel(getServiceManagementUseCase, getBannerInfoUseCase, refreshServicesInteractor, dialogStateBuilderProvider, analyticsProvider, remoteSettingsConfigManager);
  }
}
