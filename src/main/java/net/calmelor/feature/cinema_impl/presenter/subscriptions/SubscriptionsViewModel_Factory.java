/*
 * Builds SubscriptionsViewModel instances for Dagger from eleven providers: subscription use
 * cases, two UI state mappers, a dialog state scenario, resources, analytics tracking, remote
 * settings and app config. create stores the providers once. Each get call then asks every
 * provider for a value, in constructor-argument order, and hands the values to newInstance, which
 * calls the view model's constructor. Whether a get call yields shared or fresh dependencies
 * depends on how each provider is scoped, not on this class.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.cinema_impl.domain.scenario.GetDialogStateScenario;
import net.calmelor.feature.cinema_impl.domain.usecase.AddSubscriptionUseCase;
import net.calmelor.feature.cinema_impl.domain.usecase.DeleteSubscriptionUseCase;
import net.calmelor.feature.cinema_impl.domain.usecase.GetBasicSubscriptionUseCase;
import net.calmelor.feature.cinema_impl.domain.usecase.GetSubscriptionsUseCase;
import net.calmelor.feature.cinema_impl.presenter.mapper.SubscriptionUiStateMapper;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  /**
   * Despite the generic name, this supplies GetSubscriptionsUseCase, which is passed as the view
   * model's first argument.
   */
  private final Provider<GetSubscriptionsUseCase> useCaseProvider;

  private final Provider<SubscriptionUiStateMapper> mapperProvider;

  private final Provider<GetBasicSubscriptionUseCase> getBasicSubscriptionUseCaseProvider;

  private final Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider;

  private final Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider;

  /**
   * The two mapper providers are kept apart: mapperProvider gives SubscriptionUiStateMapper, and
   * this one gives the changed-subscription mapper.
   */
  private final Provider<ChangedSubscriptionUiStateMapper> changedSubscriptionUiStateMapperProvider;

  private final Provider<GetDialogStateScenario> getDialogStateScenarioProvider;

  /**
   * This is the same ResourceProvider.Extension type that the changed-subscription mapper's
   * factory takes, so the view model and that mapper can receive the same kind of resource access.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Private, so instances come only from create; the constructor just stores the providers and
   * calls none of them.
   */
  private SubscriptionsViewModel_Factory(Provider<GetSubscriptionsUseCase> useCaseProvider,
      Provider<SubscriptionUiStateMapper> mapperProvider,
      Provider<GetBasicSubscriptionUseCase> getBasicSubscriptionUseCaseProvider,
      Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider,
      Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider,
      Provider<ChangedSubscriptionUiStateMapper> changedSubscriptionUiStateMapperProvider,
      Provider<GetDialogStateScenario> getDialogStateScenarioProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<TrackApi> trackApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getBasicSubscriptionUseCaseProvider = getBasicSubscriptionUseCaseProvider;
    this.deleteSubscriptionUseCaseProvider = deleteSubscriptionUseCaseProvider;
    this.addSubscriptionUseCaseProvider = addSubscriptionUseCaseProvider;
    this.changedSubscriptionUiStateMapperProvider = changedSubscriptionUiStateMapperProvider;
    this.getDialogStateScenarioProvider = getDialogStateScenarioProvider;
    this.resourceProvider = resourceProvider;
    this.trackApiProvider = trackApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SubscriptionsViewModel get() {
    // Calls every provider on each invocation, left to right. If one provider throws, the later
    // ones are not called and no view model is built.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), getBasicSubscriptionUseCaseProvider.get(), deleteSubscriptionUseCaseProvider.get(), addSubscriptionUseCaseProvider.get(), changedSubscriptionUiStateMapperProvider.get(), getDialogStateScenarioProvider.get(), resourceProvider.get(), trackApiProvider.get(), remoteConfigManagerProvider.get(), appConfigProvider.get());
  }

  /**
   * Entry point for building the factory. It only wraps the providers, so it is cheap and resolves
   * nothing until get is called.
   */
  public static SubscriptionsViewModel_Factory create(
      Provider<GetSubscriptionsUseCase> useCaseProvider,
      Provider<SubscriptionUiStateMapper> mapperProvider,
      Provider<GetBasicSubscriptionUseCase> getBasicSubscriptionUseCaseProvider,
      Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider,
      Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider,
      Provider<ChangedSubscriptionUiStateMapper> changedSubscriptionUiStateMapperProvider,
      Provider<GetDialogStateScenario> getDialogStateScenarioProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<TrackApi> trackApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SubscriptionsViewModel_Factory(useCaseProvider, mapperProvider, getBasicSubscriptionUseCaseProvider, deleteSubscriptionUseCaseProvider, addSubscriptionUseCaseProvider, changedSubscriptionUiStateMapperProvider, getDialogStateScenarioProvider, resourceProvider, trackApiProvider, remoteConfigManagerProvider, appConfigProvider);
  }

  /**
   * Takes already-resolved dependencies, so code that holds them can build the view model without
   * any providers; the argument order mirrors get.
   */
  public static SubscriptionsViewModel newInstance(GetSubscriptionsUseCase useCase,
      SubscriptionUiStateMapper mapper,
      GetBasicSubscriptionUseCase getBasicSubscriptionUseCase,
      DeleteSubscriptionUseCase deleteSubscriptionUseCase,
      AddSubscriptionUseCase addSubscriptionUseCase,
      ChangedSubscriptionUiStateMapper changedSubscriptionUiStateMapper,
      GetDialogStateScenario getDialogStateScenario, ResourceProvider.Extension resourceProvider,
      TrackApi trackApi, RemoteSettingsConfigManager remoteConfigManager, AppConfig appConfig) {
    // Passes the arguments straight through, in the same order, to the view model constructor,
    // adding no checks or defaults.
    return new SubscriptionsViewModel(useCase, mapper, getBasicSubscriptionUseCase, deleteSubscriptionUseCase, addSubscriptionUseCase, changedSubscriptionUiStateMapper, getDialogStateScenario, resourceProvider, trackApi, remoteConfigManager, appConfig);
  }
}
