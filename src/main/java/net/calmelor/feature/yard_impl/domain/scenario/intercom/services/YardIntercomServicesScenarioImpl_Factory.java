/*
 * Builds YardIntercomServicesScenarioImpl objects for Dagger by combining eight dependencies: the
 * notifications API, intercom and main-intercom lookups, handset status, access info, all-services
 * access, string resources and remote settings. The constructor keeps one provider per dependency.
 * get asks each provider for a value and forwards the eight values to newInstance. newInstance is
 * the single place that calls the scenario's constructor.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus.GetHandsetStatusUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

/**
 * All eight provider fields are final and set once, so a factory instance can serve any number of
 * get calls.
 */
public final class YardIntercomServicesScenarioImpl_Factory implements Factory<YardIntercomServicesScenarioImpl> {
  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider;

  private final Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider;

  private final Provider<GetHandsetStatusUseCase> getHandsetStatusUseCaseProvider;

  private final Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider;

  /**
   * Supplies the ResourceProvider.Extension that newInstance receives under the same name,
   * resourceProvider.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Supplies the RemoteSettingsConfigManager that is passed on as remoteConfigManager.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider;

  /**
   * Only create calls this constructor. It does no validation, so a null provider shows up as a
   * NullPointerException on the first get.
   */
  private YardIntercomServicesScenarioImpl_Factory(
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider,
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider,
      Provider<GetHandsetStatusUseCase> getHandsetStatusUseCaseProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.getIntercomsUseCaseProvider = getIntercomsUseCaseProvider;
    this.getMainIntercomUseCaseProvider = getMainIntercomUseCaseProvider;
    this.getHandsetStatusUseCaseProvider = getHandsetStatusUseCaseProvider;
    this.accessInfoUseCaseProvider = accessInfoUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.getAllServicesAccessUseCaseProvider = getAllServicesAccessUseCaseProvider;
  }

  @Override
  public YardIntercomServicesScenarioImpl get() {
    // Providers are resolved left to right, in the order of the scenario's constructor parameters,
    // once per call. Every returned scenario therefore gets whatever each provider yields at that
    // moment. An exception from any provider stops construction before the scenario exists.
    return newInstance(
        notificationsFeatureApiProvider.get(),
        getIntercomsUseCaseProvider.get(),
        getMainIntercomUseCaseProvider.get(),
        getHandsetStatusUseCaseProvider.get(),
        accessInfoUseCaseProvider.get(),
        resourceProvider.get(),
        remoteConfigManagerProvider.get(),
        getAllServicesAccessUseCaseProvider.get());
  }

  /**
   * All eight dependency types differ, so passing providers in the wrong order fails to compile
   * rather than mixing dependencies up.
   */
  public static YardIntercomServicesScenarioImpl_Factory create(
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider,
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider,
      Provider<GetHandsetStatusUseCase> getHandsetStatusUseCaseProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider) {
    return new YardIntercomServicesScenarioImpl_Factory(notificationsFeatureApiProvider, getIntercomsUseCaseProvider, getMainIntercomUseCaseProvider, getHandsetStatusUseCaseProvider, accessInfoUseCaseProvider, resourceProvider, remoteConfigManagerProvider, getAllServicesAccessUseCaseProvider);
  }

  /**
   * Callers that already hold the eight dependencies can use this to build the scenario directly,
   * skipping the providers. It adds no logic beyond the constructor call.
   */
  public static YardIntercomServicesScenarioImpl newInstance(
      NotificationsFeatureApi notificationsFeatureApi, GetIntercomsUseCase getIntercomsUseCase,
      GetMainIntercomUseCase getMainIntercomUseCase,
      GetHandsetStatusUseCase getHandsetStatusUseCase, GetAccessInfoUseCase accessInfoUseCase,
      ResourceProvider.Extension resourceProvider, RemoteSettingsConfigManager remoteConfigManager,
      GetAllServicesAccessUseCase getAllServicesAccessUseCase) {
    return new YardIntercomServicesScenarioImpl(notificationsFeatureApi, getIntercomsUseCase, getMainIntercomUseCase, getHandsetStatusUseCase, accessInfoUseCase, resourceProvider, remoteConfigManager, getAllServicesAccessUseCase);
  }
}
