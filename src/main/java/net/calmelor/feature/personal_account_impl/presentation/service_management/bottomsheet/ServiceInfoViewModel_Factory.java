/*
 * Builds ServiceInfoViewModel objects for Dagger. The use case and the resource extension are
 * resolved on each get call. The UI builder and analytics providers go to the view model
 * unresolved, so it can fetch those instances later or not at all.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceInfoUseCase;
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder.ServiceInfoUiBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ServiceInfoViewModel_Factory implements Factory<ServiceInfoViewModel> {
  private final Provider<GetServiceInfoUseCase> getServiceInfoUseCaseProvider;

  private final Provider<ServiceInfoUiBuilder> serviceInfoUiBuilderProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private ServiceInfoViewModel_Factory(
      Provider<GetServiceInfoUseCase> getServiceInfoUseCaseProvider,
      Provider<ServiceInfoUiBuilder> serviceInfoUiBuilderProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.getServiceInfoUseCaseProvider = getServiceInfoUseCaseProvider;
    this.serviceInfoUiBuilderProvider = serviceInfoUiBuilderProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public ServiceInfoViewModel get() {
    // Mixes resolved values and providers in the order newInstance expects: use case, UI builder
    // provider, resources, analytics provider. Each call yields a new view model.
    return newInstance(getServiceInfoUseCaseProvider.get(), serviceInfoUiBuilderProvider, resourceProvider.get(), analyticsApiProvider);
  }

  public static ServiceInfoViewModel_Factory create(
      Provider<GetServiceInfoUseCase> getServiceInfoUseCaseProvider,
      Provider<ServiceInfoUiBuilder> serviceInfoUiBuilderProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new ServiceInfoViewModel_Factory(getServiceInfoUseCaseProvider, serviceInfoUiBuilderProvider, resourceProvider, analyticsApiProvider);
  }

  /**
   * Takes the two lazy dependencies as javax.inject.Provider, which the dagger.internal.Provider
   * fields satisfy. The same method therefore serves both get and any caller that already has the
   * values.
   */
  public static ServiceInfoViewModel newInstance(
      GetServiceInfoUseCase getServiceInfoUseCase,
      javax.inject.Provider<ServiceInfoUiBuilder> serviceInfoUiBuilderProvider,
      ResourceProvider.Extension resourceProvider, javax.inject.Provider<AnalyticsApi> analyticsApiProvider) {
    return new ServiceInfoViewModel(getServiceInfoUseCase, serviceInfoUiBuilderProvider, resourceProvider, analyticsApiProvider);
  }
}
