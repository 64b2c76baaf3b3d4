/*
 * Creates AvailableTariffMainViewModel instances from five providers. These cover remote settings,
 * analytics, service-unlim and tariffs-unlim use cases, and a service-management UI builder.
 * create stores the providers. Every get builds a new view model, resolving all dependencies
 * except analytics right then. The analytics provider is passed through unresolved. newInstance
 * takes the same arguments in the constructor's order and can be called directly when the
 * dependencies are already in hand.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.usecases.GetServiceUnlimUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUnlimUseCase;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder.ServiceManagementUiBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class AvailableTariffMainViewModel_Factory implements Factory<AvailableTariffMainViewModel> {

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<GetServiceUnlimUseCase> getServiceUnlimUseCaseProvider;

  private final Provider<GetTariffsUnlimUseCase> getTariffsUnlimUseCaseProvider;

  private final Provider<ServiceManagementUiBuilder> serviceManagementUiBuilderProvider;

  private AvailableTariffMainViewModel_Factory(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<GetServiceUnlimUseCase> getServiceUnlimUseCaseProvider,
      Provider<GetTariffsUnlimUseCase> getTariffsUnlimUseCaseProvider,
      Provider<ServiceManagementUiBuilder> serviceManagementUiBuilderProvider) {
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.getServiceUnlimUseCaseProvider = getServiceUnlimUseCaseProvider;
    this.getTariffsUnlimUseCaseProvider = getTariffsUnlimUseCaseProvider;
    this.serviceManagementUiBuilderProvider = serviceManagementUiBuilderProvider;
  }

  public static AvailableTariffMainViewModel_Factory create(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManager,
      Provider<AnalyticsApi> analytics, Provider<GetServiceUnlimUseCase> getServiceUnlimUseCase,
      Provider<GetTariffsUnlimUseCase> getTariffsUnlimUseCase,
      Provider<ServiceManagementUiBuilder> serviceManagementUiBuilder) {
    return new AvailableTariffMainViewModel_Factory(remoteSettingsConfigManager, analytics, getServiceUnlimUseCase, getTariffsUnlimUseCase, serviceManagementUiBuilder);
  }

  @Override
  public AvailableTariffMainViewModel get() {
    // Analytics is the second argument and is passed as the provider object itself, not its value.
    // Swapping its position with remote settings would not compile, because the types differ. A
    // swap between the two use cases would compile only if their types were compatible, so their
    // order deserves care.
    return newInstance(remoteSettingsConfigManagerProvider.get(), analyticsProvider, getServiceUnlimUseCaseProvider.get(), getTariffsUnlimUseCaseProvider.get(), serviceManagementUiBuilderProvider.get());
  }

  /**
   * Parameter order here defines the order used in get; remote settings first, then the analytics
   * provider, then the two use cases and the UI builder.
   */
  public static AvailableTariffMainViewModel newInstance(
      RemoteSettingsConfigManager remoteSettingsConfigManager,
      javax.inject.Provider<AnalyticsApi> analytics, GetServiceUnlimUseCase getServiceUnlimUseCase,
      GetTariffsUnlimUseCase getTariffsUnlimUseCase,
      ServiceManagementUiBuilder serviceManagementUiBuilder) {
    return new AvailableTariffMainViewModel(remoteSettingsConfigManager, analytics, getServiceUnlimUseCase, getTariffsUnlimUseCase, serviceManagementUiBuilder);
  }
}
