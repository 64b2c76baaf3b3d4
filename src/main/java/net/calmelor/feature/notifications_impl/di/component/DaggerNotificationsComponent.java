/*
 * Builds and wires the notifications feature's object graph. A factory takes the Application and a
 * NotificationsDependencies instance and returns a component. The component hands out use cases, a
 * data cleaner and a view model factory, and it fills the fields of three fragment types. Each
 * binding is reached through a SwitchingProvider, whose integer id picks one branch of a switch
 * that constructs the object, reading its own dependencies from the component's provider fields at
 * the moment of the call. Providers wrapped in DoubleCheck keep the first instance they build, so
 * the database, the DAOs, the network services, the two repositories and the bound use cases are
 * shared across one component. View models, the analytics lookup and the helpers built by plain
 * methods are created anew on each request, and external APIs are taken from
 * NotificationsDependencies and null-checked at the point they are requested.
 */
package net.calmelor.feature.notifications_impl.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.notifications_api.domain.BadgeCountHandler;
import net.calmelor.feature.notifications_api.domain.CalculateCountNotificationsByKeyUseCase;
import net.calmelor.feature.notifications_api.domain.CheckNonAbonentChatNotificationsUseCase;
import net.calmelor.feature.notifications_api.domain.GetAllNotificationsCountUseCase;
import net.calmelor.feature.notifications_api.domain.GetCommonCountNotificationsUseCase;
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeyUseCase;
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase;
import net.calmelor.feature.notifications_api.domain.GetMainScreenBadgeVisibilityUseCase;
import net.calmelor.feature.notifications_api.domain.IsVisitedMenuServiceUseCase;
import net.calmelor.feature.notifications_api.domain.LoadCityNotificationsUseCase;
import net.calmelor.feature.notifications_api.domain.LoadCommonNotificationsUseCase;
import net.calmelor.feature.notifications_api.domain.LoadContractAccessRequestsUseCase;
import net.calmelor.feature.notifications_api.domain.LoadNotificationsCountUseCase;
import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase;
import net.calmelor.feature.notifications_api.domain.ResetNotificationsScenario;
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase;
import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase;
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao;
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao;
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao;
import net.calmelor.feature.notifications_impl.data.database.factory.NotificationsDatabaseMigrationsFactoryImpl;
import net.calmelor.feature.notifications_impl.data.mapper.CountNotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.network.CityService;
import net.calmelor.feature.notifications_impl.data.network.NotificationsService;
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult;
import net.calmelor.feature.notifications_impl.data.network.PersonalDataCloudSource;
import net.calmelor.feature.notifications_impl.di.factory.NotificationsViewModelFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsApiModule;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsApiModule_ProvideCityServiceFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsApiModule_ProvideNotificationsServiceFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsApiModule_ProvideNotificationsServiceWithApiResultFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsDatabaseModule_Companion_ProvideNotificationDaoFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsDatabaseModule_Companion_ProvideNotificationsCountDataFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsDatabaseModule_Companion_ProvideNotificationsDatabaseFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsDatabaseModule_Companion_ProvideRemoteKeysDaoFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideContextFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideCountNotificationsRepositoryFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideEditingPhoneEmailDelegateFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideNotificationRepositoryFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideNotificationsMediatorFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideProfileUtilsFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.notifications_impl.domain.handler.EditDataStateHandler;
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;
import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository;
import net.calmelor.feature.notifications_impl.domain.repository.PersonalDataRepository;
import net.calmelor.feature.notifications_impl.domain.scenario.NotificationDataCleaner;
import net.calmelor.feature.notifications_impl.domain.scenario.ResetNotificationsScenarioImpl;
import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario;
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionHandler;
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionHandlerImpl;
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.option.OptionDirectionHandler;
import net.calmelor.feature.notifications_impl.domain.source.NotificationsMediator;
import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorageImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.CalculateCountNotificationsByKeyUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.CheckNonAbonentChatNotificationsUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.ConfirmLoginUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.GetAllNotificationsCountUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.GetCommonCountNotificationsUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountByKeyUseCase;
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountByKeyUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountNotificationsByKeyUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountNotificationsByKeysFlowUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.GetDetailNotificationUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.IsVisitedMenuServiceUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.LoadCityNotificationsUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.LoadCommonNotificationsUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.LoadContractAccessRequestsUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.LoadNotificationsCountUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.NotificationsAllReadUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.NotificationsDeleteAllUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.ReadNotificationByIdUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.SetCountNotificationsUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.SetUserNotificationChannelsUseCaseImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.badge.BadgeCountHandlerImpl;
import net.calmelor.feature.notifications_impl.domain.usecase.badge.GetBadgeVisibilityUseCaseImpl;
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment;
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment_MembersInjector;
import net.calmelor.feature.notifications_impl.presenter.detail.NotificationsDetailViewModel;
import net.calmelor.feature.notifications_impl.presenter.editemail.EditEmailViewModel;
import net.calmelor.feature.notifications_impl.presenter.editphone.EditPhoneViewModel;
import net.calmelor.feature.notifications_impl.presenter.editphone.NotificationConfirmPhoneViewModel;
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListFragment;
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListFragment_MembersInjector;
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListViewModel;
import net.calmelor.feature.notifications_impl.presenter.login.NotificationsConfirmLoginViewModel;
import net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuFragment;
import net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuFragment_MembersInjector;
import net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuViewModel;
import net.calmelor.feature.notifications_impl.presenter.settings.NotificationsSettingsViewModel;
import net.calmelor.feature.notifications_impl.presenter.settings.source.NotificationSettingsSource;
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl.GetEmailUseCaseImpl;
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl.GetNotificationUseCaseImpl;
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl.GetPhoneUseCaseImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Holds only the static factory() entry point; the private constructor below keeps the class from
 * being instantiated.
 */
public final class DaggerNotificationsComponent {
  private DaggerNotificationsComponent() {}

  /**
   * Returns a new stateless Factory each time. Each create call on it yields a separate component
   * with its own set of DoubleCheck-cached providers, so two components built this way do not
   * share provider objects.
   */
  public static NotificationsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NotificationsComponent.Factory {
    @Override
    public NotificationsComponent create(Application application,
        NotificationsDependencies notificationsDependencies) {
      // Both arguments are required: a null application or null dependencies fails here with
      // NullPointerException, instead of later deep inside a provider's get.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(notificationsDependencies);
      // A fresh NotificationsApiModule is created because the network service cases (ids 3, 4 and
      // 21) call factory methods that take this module instance as their first argument.
      return new NotificationsComponentImpl(new NotificationsApiModule(), notificationsDependencies, application);
    }
  }

  /**
   * Holds one provider field per binding. The fields stay unset until the constructor's three
   * initialize steps run, and SwitchingProvider reads them when it builds a dependent object.
   */
  private static final class NotificationsComponentImpl extends NotificationsComponent {
    /**
     * Read by case 2 (Context), case 9 (user session API) and appConfig(); all three derive their
     * values from the Application passed to create.
     */
    private final Application application;

    /**
     * Self-reference handed to every SwitchingProvider. SwitchingProvider is a static nested
     * class, so it needs an explicit component reference to reach the provider fields.
     */
    private final NotificationsComponentImpl notificationsComponentImpl = this;

    /**
     * Kept so that cases 3, 4 and 21 can pass it to the service factory methods when those
     * services are first requested.
     */
    private final NotificationsApiModule notificationsApiModule;

    /**
     * Source of the network, common, navigation, analytics and remote settings APIs. Its getters
     * are called lazily inside provider cases and fragment injection, never in the constructor.
     */
    private final NotificationsDependencies notificationsDependencies;

    /**
     * Scoped, so the same Context feeds both the database (id 6) and the count repository (id 1).
     */
    Provider<Context> provideContextProvider;

    Provider<NotificationsService> provideNotificationsServiceProvider;

    Provider<CityService> provideCityServiceProvider;

    /**
     * The migrations factory has no dependencies; it is only read by case 6 while the database is
     * being built.
     */
    Provider<NotificationsDatabaseMigrationsFactoryImpl> notificationsDatabaseMigrationsFactoryImplProvider;

    Provider<NotificationsDatabase> provideNotificationsDatabaseProvider;

    /**
     * The count DAO is taken from the cached database, so it reads the same NotificationsDatabase
     * instance as the notification and remote-keys DAOs.
     */
    Provider<NotificationsCountDao> provideNotificationsCountDataProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<ProfileUtils> provideProfileUtilsProvider;

    /**
     * Read by cases 0, 11, 15 to 19, 25 and 26, and by four accessor methods further down, so
     * every one of them works with the one cached CountNotificationsRepository.
     */
    Provider<CountNotificationsRepository> provideCountNotificationsRepositoryProvider;

    /**
     * Each Impl field builds a new object on every get. Callers reach it only through the paired
     * bind field, which caches the first result, so one instance exists per component.
     */
    Provider<LoadCommonNotificationsUseCaseImpl> loadCommonNotificationsUseCaseImplProvider;

    Provider<LoadCommonNotificationsUseCase> bindLoadCommonNotificationsUseCaseProvider;

    Provider<LoadContractAccessRequestsUseCaseImpl> loadContractAccessRequestsUseCaseImplProvider;

    Provider<LoadContractAccessRequestsUseCase> bindLoadContractAccessRequestsUseCaseProvider;

    /**
     * Shared storage over the count DAO. Cases 12, 14 and 28 all receive this single cached
     * instance.
     */
    Provider<NotificationsCountStorageImpl> notificationsCountStorageImplProvider;

    Provider<GetAllNotificationsCountUseCaseImpl> getAllNotificationsCountUseCaseImplProvider;

    Provider<GetAllNotificationsCountUseCase> bindGetAllNotificationsCountUseCaseProvider;

    Provider<CalculateCountNotificationsByKeyUseCaseImpl> calculateCountNotificationsByKeyUseCaseImplProvider;

    Provider<CalculateCountNotificationsByKeyUseCase> bindCalculateCountNotificationsByKeyUseCaseProvider;

    Provider<CheckNonAbonentChatNotificationsUseCaseImpl> checkNonAbonentChatNotificationsUseCaseImplProvider;

    Provider<CheckNonAbonentChatNotificationsUseCase> bindCheckNonAbonentChatNotificationsUseCaseProvider;

    Provider<SetCountNotificationsUseCaseImpl> setCountNotificationsUseCaseImplProvider;

    Provider<SetCountNotificationsUseCase> bindSetCountNotificationsUseCaseProvider;

    Provider<GetCountNotificationsByKeysFlowUseCaseImpl> getCountNotificationsByKeysFlowUseCaseImplProvider;

    Provider<GetCountNotificationsByKeysFlowUseCase> bindGetCountNotificationsByKeysUseCaseProvider;

    Provider<GetCountNotificationsByKeyUseCaseImpl> getCountNotificationsByKeyUseCaseImplProvider;

    Provider<GetCountNotificationsByKeyUseCase> bindGetCountNotificationsByKeyUseCaseProvider;

    Provider<ResetNotificationsScenarioImpl> resetNotificationsScenarioImplProvider;

    Provider<ResetNotificationsScenario> bindResetNotificationsScenarioProvider;

    /**
     * Scoped network service whose calls yield API results. It is used by the notification
     * repository, by both settings data sources and by the personal data chain.
     */
    Provider<NotificationsServiceWithApiResult> provideNotificationsServiceWithApiResultProvider;

    Provider<NotificationDao> provideNotificationDaoProvider;

    Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    /**
     * Scoped repository shared by the reset scenario, the read-by-id and count-loading use cases,
     * the list view model, and the detail and confirm-login use cases.
     */
    Provider<NotificationRepository> provideNotificationRepositoryProvider;

    Provider<NotificationDataCleaner> notificationDataCleanerProvider;

    /**
     * Exposed through dataCleaner() under the common Clear type. The cached cleaner holds the same
     * database and count repository as the rest of the component.
     */
    Provider<Clear> bindNotificationDataCleanerProvider;

    Provider<GetCommonCountNotificationsUseCaseImpl> getCommonCountNotificationsUseCaseImplProvider;

    Provider<GetCommonCountNotificationsUseCase> bindGetCommonCountNotificationsUseCaseProvider;

    Provider<GetCountByKeyUseCaseImpl> getCountByKeyUseCaseImplProvider;

    Provider<GetCountByKeyUseCase> bindGetCountByKeyUseCaseProvider;

    Provider<BadgeCountHandlerImpl> badgeCountHandlerImplProvider;

    Provider<BadgeCountHandler> bindBadgeCountHandlerProvider;

    Provider<GetBadgeVisibilityUseCaseImpl> getBadgeVisibilityUseCaseImplProvider;

    Provider<GetMainScreenBadgeVisibilityUseCase> bindGetBadgeVisibilityUseCaseProvider;

    /**
     * The view model factory is cached through its bind field, so the class-to-provider map it
     * receives is built only once, on the first get.
     */
    Provider<NotificationsViewModelFactory> notificationsViewModelFactoryProvider;

    Provider<ViewModelFactory> bindViewModelFactoryProvider;

    /**
     * Not wrapped in DoubleCheck: each get calls notificationsDependencies.getAnalytics() again
     * and re-checks it for null. The provider object itself, not an AnalyticsApi value, is handed
     * to fragments and view models.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * View model providers are unscoped. Each get builds a new view model together with fresh
     * helper objects, and the factory map above stores these providers rather than instances.
     */
    Provider<EditEmailViewModel> editEmailViewModelProvider;

    Provider<EditPhoneViewModel> editPhoneViewModelProvider;

    /**
     * Scoped, so the AppConfig made for it by appConfig() is created only once per component.
     */
    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    Provider<NotificationDirectionHandlerImpl> notificationDirectionHandlerImplProvider;

    /**
     * Cached, so every list view model shares one NotificationDirectionHandlerImpl and one
     * navigation API reference.
     */
    Provider<NotificationDirectionHandler> bindNotificationDirectionHandlerProvider;

    Provider<NotificationsListViewModel> notificationsListViewModelProvider;

    Provider<NotificationsDetailViewModel> notificationsDetailViewModelProvider;

    Provider<NotificationsMenuViewModel> notificationsMenuViewModelProvider;

    Provider<NotificationConfirmPhoneViewModel> notificationConfirmPhoneViewModelProvider;

    Provider<NotificationsConfirmLoginViewModel> notificationsConfirmLoginViewModelProvider;

    /**
     * Stores the three inputs before running the initialize steps, because provider cases read
     * application, notificationsApiModule and notificationsDependencies later, when get is called.
     * The three steps run in this fixed order. None of them calls get, so no feature object is
     * built during construction.
     */
    NotificationsComponentImpl(NotificationsApiModule notificationsApiModuleParam,
        NotificationsDependencies notificationsDependenciesParam, Application applicationParam) {
      this.application = applicationParam;
      this.notificationsApiModule = notificationsApiModuleParam;
      this.notificationsDependencies = notificationsDependenciesParam;
      initialize(notificationsApiModuleParam, notificationsDependenciesParam, applicationParam);
      initialize2(notificationsApiModuleParam, notificationsDependenciesParam, applicationParam);
      initialize3(notificationsApiModuleParam, notificationsDependenciesParam, applicationParam);
    }

    /**
     * Assigns the first group of providers. A bind line wraps the Impl field's value at that
     * moment, so each Impl assignment must come before its bind line; swapped,
     * DoubleCheck.provider would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsApiModule notificationsApiModuleParam,
        final NotificationsDependencies notificationsDependenciesParam,
        final Application applicationParam) {
      // Ids are labels that must match their case in SwitchingProvider.get, not the field order.
      // This field uses id 2, whose case calls provideContext(application).
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(notificationsComponentImpl, 2));
      this.provideNotificationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsService>(notificationsComponentImpl, 3));
      this.provideCityServiceProvider = DoubleCheck.provider(new SwitchingProvider<CityService>(notificationsComponentImpl, 4));
      this.notificationsDatabaseMigrationsFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsDatabaseMigrationsFactoryImpl>(notificationsComponentImpl, 7));
      // The database (id 6) needs the migrations factory (id 7) and the Context (id 2). Those are
      // looked up only at get time, so their assignment order relative to this line does not
      // matter.
      this.provideNotificationsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsDatabase>(notificationsComponentImpl, 6));
      // Trace of a first count DAO request: DoubleCheck calls SwitchingProvider(5).get, which asks
      // the database provider (id 6), which in turn asks ids 2 and 7. Later requests return the
      // cached DAO without reaching the switch.
      this.provideNotificationsCountDataProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsCountDao>(notificationsComponentImpl, 5));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(notificationsComponentImpl, 9));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(notificationsComponentImpl, 10));
      this.provideProfileUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ProfileUtils>(notificationsComponentImpl, 8));
      // Count repository (id 1). Its first get builds Context, both services, the count DAO chain
      // and profile utils; all of those are cached for later bindings.
      this.provideCountNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountNotificationsRepository>(notificationsComponentImpl, 1));
      this.loadCommonNotificationsUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 0);
      // The raw cast lets a provider of the Impl type be wrapped as a provider of the interface
      // type. DoubleCheck then returns the same LoadCommonNotificationsUseCaseImpl from every
      // loadCommonNotifications() call.
      this.bindLoadCommonNotificationsUseCaseProvider = DoubleCheck.provider((Provider) loadCommonNotificationsUseCaseImplProvider);
      this.loadContractAccessRequestsUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 11);
      this.bindLoadContractAccessRequestsUseCaseProvider = DoubleCheck.provider((Provider) loadContractAccessRequestsUseCaseImplProvider);
      // Storage is cached directly, while the use cases that read it (ids 12 and 14) are cached
      // only through their bind wrappers.
      this.notificationsCountStorageImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsCountStorageImpl>(notificationsComponentImpl, 13));
      this.getAllNotificationsCountUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 12);
      this.bindGetAllNotificationsCountUseCaseProvider = DoubleCheck.provider((Provider) getAllNotificationsCountUseCaseImplProvider);
      this.calculateCountNotificationsByKeyUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 14);
      this.bindCalculateCountNotificationsByKeyUseCaseProvider = DoubleCheck.provider((Provider) calculateCountNotificationsByKeyUseCaseImplProvider);
      this.checkNonAbonentChatNotificationsUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 15);
      this.bindCheckNonAbonentChatNotificationsUseCaseProvider = DoubleCheck.provider((Provider) checkNonAbonentChatNotificationsUseCaseImplProvider);
      this.setCountNotificationsUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 16);
      this.bindSetCountNotificationsUseCaseProvider = DoubleCheck.provider((Provider) setCountNotificationsUseCaseImplProvider);
      this.getCountNotificationsByKeysFlowUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 17);
      this.bindGetCountNotificationsByKeysUseCaseProvider = DoubleCheck.provider((Provider) getCountNotificationsByKeysFlowUseCaseImplProvider);
    }

    /**
     * Continues the provider setup under the same rule: each Impl field is assigned before the
     * bind field that wraps it.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final NotificationsApiModule notificationsApiModuleParam,
        final NotificationsDependencies notificationsDependenciesParam,
        final Application applicationParam) {
      this.getCountNotificationsByKeyUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 18);
      this.bindGetCountNotificationsByKeyUseCaseProvider = DoubleCheck.provider((Provider) getCountNotificationsByKeyUseCaseImplProvider);
      this.resetNotificationsScenarioImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 19);
      this.bindResetNotificationsScenarioProvider = DoubleCheck.provider((Provider) resetNotificationsScenarioImplProvider);
      // Scoped API-result service (id 21). Like ids 3 and 4, it fetches the network API from
      // dependencies on its first get.
      this.provideNotificationsServiceWithApiResultProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsServiceWithApiResult>(notificationsComponentImpl, 21));
      this.provideNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDao>(notificationsComponentImpl, 22));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(new SwitchingProvider<RemoteKeysDao>(notificationsComponentImpl, 23));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(notificationsComponentImpl, 24));
      // The notification repository (id 20) depends on ids 3, 21, 22, 23 and 24, plus a mediator
      // from notificationsMediator(). All of these resolve inside the first get of this
      // DoubleCheck.
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(notificationsComponentImpl, 20));
      this.notificationDataCleanerProvider = new SwitchingProvider<>(notificationsComponentImpl, 25);
      // The cleaner is cached, so repeated dataCleaner() calls return the same
      // NotificationDataCleaner.
      this.bindNotificationDataCleanerProvider = DoubleCheck.provider((Provider) notificationDataCleanerProvider);
      this.getCommonCountNotificationsUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 26);
      this.bindGetCommonCountNotificationsUseCaseProvider = DoubleCheck.provider((Provider) getCommonCountNotificationsUseCaseImplProvider);
      this.getCountByKeyUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 28);
      this.bindGetCountByKeyUseCaseProvider = DoubleCheck.provider((Provider) getCountByKeyUseCaseImplProvider);
      this.badgeCountHandlerImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 29);
      this.bindBadgeCountHandlerProvider = DoubleCheck.provider((Provider) badgeCountHandlerImplProvider);
      this.getBadgeVisibilityUseCaseImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 27);
      // Id 27 reads bindGetCountByKeyUseCaseProvider and bindBadgeCountHandlerProvider, so the
      // first badge visibility request also builds and caches both of them.
      this.bindGetBadgeVisibilityUseCaseProvider = DoubleCheck.provider((Provider) getBadgeVisibilityUseCaseImplProvider);
      this.notificationsViewModelFactoryProvider = new SwitchingProvider<>(notificationsComponentImpl, 30);
      // Wrapping the factory means the eight-entry map is assembled once. Every fragment injection
      // gets this same NotificationsViewModelFactory.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) notificationsViewModelFactoryProvider);
      // Stays unscoped; fragments and view models receive this provider itself and resolve
      // analytics on demand.
      this.getAnalyticsProvider = new SwitchingProvider<>(notificationsComponentImpl, 32);
      this.editEmailViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 31);
      this.editPhoneViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 33);
      // The remote settings manager (id 35) is cached, so its AppConfig and its null check on the
      // remote settings API happen only on the first request.
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(notificationsComponentImpl, 35));
    }

    /**
     * Finishes the setup with the view model and navigation providers. After this step every field
     * read in SwitchingProvider.get has been set.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final NotificationsApiModule notificationsApiModuleParam,
        final NotificationsDependencies notificationsDependenciesParam,
        final Application applicationParam) {
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 34);
      this.notificationDirectionHandlerImplProvider = new SwitchingProvider<>(notificationsComponentImpl, 37);
      // Id 37 is reached only through this wrapper, so getNavigationApi() is called once for the
      // direction handler.
      this.bindNotificationDirectionHandlerProvider = DoubleCheck.provider((Provider) notificationDirectionHandlerImplProvider);
      this.notificationsListViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 36);
      this.notificationsDetailViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 38);
      this.notificationsMenuViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 39);
      this.notificationConfirmPhoneViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 40);
      this.notificationsConfirmLoginViewModelProvider = new SwitchingProvider<>(notificationsComponentImpl, 41);
    }

    /**
     * Fragment injection entry point. It delegates to a private helper that sets the fragment's
     * fields; the helper's return value is dropped here.
     */
    @Override
    public void inject$impl(BaseNotificationsFragment fragment) {
      injectBaseNotificationsFragment(fragment);
    }

    @Override
    public void inject$impl(NotificationsListFragment fragment) {
      injectNotificationsListFragment(fragment);
    }

    @Override
    public void inject$impl(NotificationsMenuFragment fragment) {
      injectNotificationsMenuFragment(fragment);
    }

    @Override
    public LoadCommonNotificationsUseCase loadCommonNotifications() {
      // Each call returns the same instance, cached in the bind wrapper.
      return bindLoadCommonNotificationsUseCaseProvider.get();
    }

    @Override
    public LoadContractAccessRequestsUseCase loadContractAccessRequests() {
      return bindLoadContractAccessRequestsUseCaseProvider.get();
    }

    @Override
    public GetAllNotificationsCountUseCase getAllNotificationsCount() {
      // Returns the cached use case built over the shared NotificationsCountStorageImpl.
      return bindGetAllNotificationsCountUseCaseProvider.get();
    }

    @Override
    public CalculateCountNotificationsByKeyUseCase calculateCountNotificationsByKey() {
      return bindCalculateCountNotificationsByKeyUseCaseProvider.get();
    }

    @Override
    public CheckNonAbonentChatNotificationsUseCase checkNonAbonentChatNotifications() {
      return bindCheckNonAbonentChatNotificationsUseCaseProvider.get();
    }

    @Override
    public SetCountNotificationsUseCase setCountNotifications() {
      return bindSetCountNotificationsUseCaseProvider.get();
    }

    @Override
    public GetCountNotificationsByKeysFlowUseCase getCountNotificationsByKeysFlow() {
      return bindGetCountNotificationsByKeysUseCaseProvider.get();
    }

    @Override
    public GetCountNotificationsByKeyUseCase getCountNotificationsByKey() {
      return bindGetCountNotificationsByKeyUseCaseProvider.get();
    }

    @Override
    public ResetNotificationsScenario resetNotifications() {
      // The cached reset scenario holds both the count and notification repositories.
      return bindResetNotificationsScenarioProvider.get();
    }

    @Override
    public Clear dataCleaner() {
      // Returns the cached NotificationDataCleaner, typed as Clear.
      return bindNotificationDataCleanerProvider.get();
    }

    @Override
    public GetCommonCountNotificationsUseCase getCommonCountNotifications() {
      return bindGetCommonCountNotificationsUseCaseProvider.get();
    }

    @Override
    public GetMainScreenBadgeVisibilityUseCase getMainScreenBadgeVisibility() {
      // Returns the cached badge visibility use case. Its first call also creates the count-by-key
      // use case and the badge handler.
      return bindGetBadgeVisibilityUseCaseProvider.get();
    }

    /**
     * Builds a fresh use case on each call over the cached repositories. Repository state is
     * therefore shared, while the use case object itself is not.
     */
    ReadNotificationByIdUseCaseImpl readNotificationByIdUseCaseImpl() {
      return new ReadNotificationByIdUseCaseImpl(provideNotificationRepositoryProvider.get(), provideCountNotificationsRepositoryProvider.get());
    }

    @Override
    public ReadNotificationByIdUseCase readNotificationById() {
      // Unscoped: two calls return two different objects.
      return readNotificationByIdUseCaseImpl();
    }

    LoadNotificationsCountUseCaseImpl loadNotificationsCountUseCaseImpl() {
      // Same pattern as readNotificationByIdUseCaseImpl: a new object over both cached
      // repositories. Case 36 also calls it for each new list view model.
      return new LoadNotificationsCountUseCaseImpl(provideNotificationRepositoryProvider.get(), provideCountNotificationsRepositoryProvider.get());
    }

    @Override
    public LoadNotificationsCountUseCase loadNotificationsCount() {
      return loadNotificationsCountUseCaseImpl();
    }

    LoadCityNotificationsUseCaseImpl loadCityNotificationsUseCaseImpl() {
      // A new use case per call, over the cached count repository only.
      return new LoadCityNotificationsUseCaseImpl(provideCountNotificationsRepositoryProvider.get());
    }

    @Override
    public LoadCityNotificationsUseCase loadCityNotifications() {
      return loadCityNotificationsUseCaseImpl();
    }

    IsVisitedMenuServiceUseCaseImpl isVisitedMenuServiceUseCaseImpl() {
      // A new use case per call, over the cached count repository, like
      // loadCityNotificationsUseCaseImpl.
      return new IsVisitedMenuServiceUseCaseImpl(provideCountNotificationsRepositoryProvider.get());
    }

    @Override
    public IsVisitedMenuServiceUseCase isVisitedMenuServiceUseCase() {
      return isVisitedMenuServiceUseCaseImpl();
    }

    /**
     * Sets three fields: the cached view model factory, the navigation API read from dependencies
     * on every injection (null throws NullPointerException), and the cached resource provider.
     */
    private NotificationsListFragment injectNotificationsListFragment(
        NotificationsListFragment instance) {
      NotificationsListFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      NotificationsListFragment_MembersInjector.injectNavigationApi(instance, Preconditions.checkNotNullFromComponent(
              notificationsDependencies.getNavigationApi()));
      NotificationsListFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    private BaseNotificationsFragment injectBaseNotificationsFragment(
        BaseNotificationsFragment instance) {
      // The base fragment receives the same cached factory as the other fragment types.
      BaseNotificationsFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      BaseNotificationsFragment_MembersInjector.injectNavigationApi(instance, Preconditions.checkNotNullFromComponent(
              notificationsDependencies.getNavigationApi()));
      // Analytics is injected as the unscoped provider. The fragment resolves AnalyticsApi only
      // when it calls get, which re-reads the dependencies each time.
      BaseNotificationsFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    private NotificationsMenuFragment injectNotificationsMenuFragment(
        NotificationsMenuFragment instance) {
      // The menu fragment receives only the view model factory.
      NotificationsMenuFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a new mediator, with a new NotificationEntityMapper, on each call. It is called only
     * from case 20, whose result is cached, so one mediator exists per component, sharing the
     * service and database with the repository.
     */
    NotificationsMediator notificationsMediator() {
      return NotificationsFeatureModule_Companion_ProvideNotificationsMediatorFactory.provideNotificationsMediator(provideNotificationsServiceProvider.get(), new NotificationEntityMapper(), provideNotificationsDatabaseProvider.get());
    }

    PersonalDataCloudSource personalDataCloudSource() {
      // New on each call, over the cached API-result service.
      return new PersonalDataCloudSource(provideNotificationsServiceWithApiResultProvider.get());
    }

    PersonalDataRepository personalDataRepository() {
      // New on each call; it wraps a cloud source that personalDataCloudSource() has just created.
      return new PersonalDataRepository(personalDataCloudSource());
    }

    PersonalDataScenario personalDataScenario() {
      // Each call builds a complete new chain of cloud source, repository and scenario. Only the
      // underlying service is shared.
      return new PersonalDataScenario(personalDataRepository());
    }

    EditDataStateHandler editDataStateHandler() {
      // The handler gets its own scenario from a separate personalDataScenario() call. An edit
      // view model from case 31 or 33 therefore holds two distinct PersonalDataScenario objects:
      // one inside this handler and one passed in directly.
      return new EditDataStateHandler(personalDataScenario());
    }

    EditingPhoneEmailDelegate editingPhoneEmailDelegate() {
      // Built from the common API on each call; if getCommonApi() returns null, a
      // NullPointerException is thrown.
      return NotificationsFeatureModule_Companion_ProvideEditingPhoneEmailDelegateFactory.provideEditingPhoneEmailDelegate(Preconditions.checkNotNullFromComponent(
              notificationsDependencies.getCommonApi()));
    }

    NotificationSettingsRepository notificationSettingsRepository() {
      // Domain-layer settings repository over the API-result service, the result mapper and the
      // notification DAO. A new one is made for each of its three users: the channels, all-read
      // and delete-all use cases.
      return new NotificationSettingsRepository(provideNotificationsServiceWithApiResultProvider.get(), provideResultMapperProvider.get(), provideNotificationDaoProvider.get());
    }

    SetUserNotificationChannelsUseCaseImpl setUserNotificationChannelsUseCaseImpl() {
      // New use case with its own domain settings repository, used only by the settings view model
      // in case 34.
      return new SetUserNotificationChannelsUseCaseImpl(notificationSettingsRepository());
    }

    NotificationSettingsSource notificationSettingsSource() {
      // Settings data source over the cached API-result service, created anew for each
      // notificationSettingsRepository2 call.
      return new NotificationSettingsSource(provideNotificationsServiceWithApiResultProvider.get());
    }

    /**
     * Fully qualified because a class with the same simple name from the domain package is already
     * imported. This one wraps NotificationSettingsSource.
     */
    net.calmelor.feature.notifications_impl.presenter.settings.repository.NotificationSettingsRepository notificationSettingsRepository2(
        ) {
      return new net.calmelor.feature.notifications_impl.presenter.settings.repository.NotificationSettingsRepository(notificationSettingsSource());
    }

    GetNotificationUseCaseImpl getNotificationUseCaseImpl() {
      // The notification, phone and email use cases below each get their own
      // notificationSettingsRepository2 and NotificationSettingsSource.
      return new GetNotificationUseCaseImpl(notificationSettingsRepository2());
    }

    GetPhoneUseCaseImpl getPhoneUseCaseImpl() {
      return new GetPhoneUseCaseImpl(notificationSettingsRepository2());
    }

    GetEmailUseCaseImpl getEmailUseCaseImpl() {
      return new GetEmailUseCaseImpl(notificationSettingsRepository2());
    }

    AppConfig appConfig() {
      // New AppConfig per call. Only case 35 uses it, and that result is cached.
      return new AppConfig(application);
    }

    NotificationsAllReadUseCaseImpl notificationsAllReadUseCaseImpl() {
      // Both the all-read and delete-all use cases are rebuilt for each list view model, each with
      // a separate domain settings repository.
      return new NotificationsAllReadUseCaseImpl(notificationSettingsRepository());
    }

    NotificationsDeleteAllUseCaseImpl notificationsDeleteAllUseCaseImpl() {
      return new NotificationsDeleteAllUseCaseImpl(notificationSettingsRepository());
    }

    GetDetailNotificationUseCaseImpl getDetailNotificationUseCaseImpl() {
      // The detail and confirm-login use cases are new per call but read the cached
      // NotificationRepository.
      return new GetDetailNotificationUseCaseImpl(provideNotificationRepositoryProvider.get());
    }

    ConfirmLoginUseCaseImpl confirmLoginUseCaseImpl() {
      return new ConfirmLoginUseCaseImpl(provideNotificationRepositoryProvider.get());
    }

    /**
     * Maps each of the eight view model classes to its unscoped provider; the expected size of 8
     * matches the eight put calls. The raw casts let providers of specific view model types serve
     * as Provider<ViewModel> values. ImmutableMap's builder rejects a duplicate key at build time,
     * so a new view model needs its own class key.
     */
    @SuppressWarnings("unchecked")
    ImmutableMap<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(8).put(EditEmailViewModel.class, (Provider) editEmailViewModelProvider).put(EditPhoneViewModel.class, (Provider) editPhoneViewModelProvider).put(NotificationsSettingsViewModel.class, (Provider) notificationsSettingsViewModelProvider).put(NotificationsListViewModel.class, (Provider) notificationsListViewModelProvider).put(NotificationsDetailViewModel.class, (Provider) notificationsDetailViewModelProvider).put(NotificationsMenuViewModel.class, (Provider) notificationsMenuViewModelProvider).put(NotificationConfirmPhoneViewModel.class, (Provider) notificationConfirmPhoneViewModelProvider).put(NotificationsConfirmLoginViewModel.class, (Provider) notificationsConfirmLoginViewModelProvider).build();
    }

    /**
     * Exposes the built map as a plain Map; only case 30 calls it.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    /**
     * A single class serving all bindings, ids 0 to 41. It keeps no instance of its own; caching
     * comes only from the DoubleCheck wrappers set up in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final NotificationsComponentImpl notificationsComponentImpl;

      /**
       * Selects the switch branch and is fixed at construction; it must agree with the type
       * argument chosen in initialize.
       */
      private final int id;

      SwitchingProvider(NotificationsComponentImpl notificationsComponentImpl, int id) {
        this.notificationsComponentImpl = notificationsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. If an id were paired in initialize with the wrong type
        // argument, the mismatch would surface as a ClassCastException at the caller rather than
        // here.
        switch (id) {
          case 0: // net.calmelor.feature.notifications_impl.domain.usecase.LoadCommonNotificationsUseCaseImpl 
          // Built on each get, but reached only through the bind wrapper, which keeps the first
          // one.
          return (T) (new LoadCommonNotificationsUseCaseImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 1: // net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository 
          // Needs the Context, both services, the count DAO, profile utils and the user session
          // API. The first get of id 1 therefore also builds the database (ids 5, 6, 7) and
          // profile utils (ids 8, 9, 10). It creates its own CountNotificationEntityMapper,
          // separate from the one in case 13.
          return (T) (NotificationsFeatureModule_Companion_ProvideCountNotificationsRepositoryFactory.provideCountNotificationsRepository(notificationsComponentImpl.provideContextProvider.get(), notificationsComponentImpl.provideNotificationsServiceProvider.get(), notificationsComponentImpl.provideCityServiceProvider.get(), notificationsComponentImpl.provideNotificationsCountDataProvider.get(), notificationsComponentImpl.provideProfileUtilsProvider.get(), notificationsComponentImpl.provideUserSessionFeatureApiProvider.get(), new CountNotificationEntityMapper()));

          case 2: // android.content.Context 
          // Derived from the application passed to the factory, not from
          // NotificationsDependencies.
          return (T) (NotificationsFeatureModule_Companion_ProvideContextFactory.provideContext(notificationsComponentImpl.application));

          case 3: // net.calmelor.feature.notifications_impl.data.network.NotificationsService 
          // Reads the network API from dependencies; a null result throws NullPointerException.
          // Ids 4 and 21 fetch the network API again for their own services.
          return (T) (NotificationsApiModule_ProvideNotificationsServiceFactory.provideNotificationsService(notificationsComponentImpl.notificationsApiModule, Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getNetworkApi())));

          case 4: // net.calmelor.feature.notifications_impl.data.network.CityService 
          return (T) (NotificationsApiModule_ProvideCityServiceFactory.provideCityService(notificationsComponentImpl.notificationsApiModule, Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getNetworkApi())));

          case 5: // net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao 
          // Uses the cached database, so this DAO and the DAOs from ids 22 and 23 come from one
          // database instance.
          return (T) (NotificationsDatabaseModule_Companion_ProvideNotificationsCountDataFactory.provideNotificationsCountData(notificationsComponentImpl.provideNotificationsDatabaseProvider.get()));

          case 6: // net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase 
          // The database is built from Context and the migrations factory. Both are cached, so a
          // later get of id 6 would pass the same pair, but DoubleCheck keeps the first database
          // anyway.
          return (T) (NotificationsDatabaseModule_Companion_ProvideNotificationsDatabaseFactory.provideNotificationsDatabase(notificationsComponentImpl.provideContextProvider.get(), notificationsComponentImpl.notificationsDatabaseMigrationsFactoryImplProvider.get()));

          case 7: // net.calmelor.feature.notifications_impl.data.database.factory.NotificationsDatabaseMigrationsFactoryImpl 
          // No dependencies; built once through its DoubleCheck wrapper.
          return (T) (new NotificationsDatabaseMigrationsFactoryImpl());

          case 8: // net.calmelor.component.personalization_api.utils.ProfileUtils 
          // Combines the cached user session API (id 9) and resource provider (id 10).
          return (T) (NotificationsFeatureModule_Companion_ProvideProfileUtilsFactory.provideProfileUtils(notificationsComponentImpl.provideUserSessionFeatureApiProvider.get(), notificationsComponentImpl.provideResourceProvider.get()));

          case 9: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Built from the application, not from NotificationsDependencies.
          return (T) (NotificationsFeatureModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(notificationsComponentImpl.application));

          case 10: // net.calmelor.common.ResourceProvider.Extension 
          // Comes from the common API. Case 8, case 29 and list fragment injection all reuse this
          // cached value.
          return (T) (NotificationsFeatureModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getCommonApi())));

          case 11: // net.calmelor.feature.notifications_impl.domain.usecase.LoadContractAccessRequestsUseCaseImpl 
          return (T) (new LoadContractAccessRequestsUseCaseImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 12: // net.calmelor.feature.notifications_impl.domain.usecase.GetAllNotificationsCountUseCaseImpl 
          // Cases 12, 14 and 28 share the cached storage, so their counts come from the same DAO
          // wrapper.
          return (T) (new GetAllNotificationsCountUseCaseImpl(notificationsComponentImpl.notificationsCountStorageImplProvider.get()));

          case 13: // net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorageImpl 
          // The storage gets its own CountNotificationEntityMapper, separate from the count
          // repository's mapper in case 1.
          return (T) (new NotificationsCountStorageImpl(notificationsComponentImpl.provideNotificationsCountDataProvider.get(), new CountNotificationEntityMapper()));

          case 14: // net.calmelor.feature.notifications_impl.domain.usecase.CalculateCountNotificationsByKeyUseCaseImpl 
          return (T) (new CalculateCountNotificationsByKeyUseCaseImpl(notificationsComponentImpl.notificationsCountStorageImplProvider.get()));

          case 15: // net.calmelor.feature.notifications_impl.domain.usecase.CheckNonAbonentChatNotificationsUseCaseImpl 
          return (T) (new CheckNonAbonentChatNotificationsUseCaseImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 16: // net.calmelor.feature.notifications_impl.domain.usecase.SetCountNotificationsUseCaseImpl 
          return (T) (new SetCountNotificationsUseCaseImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 17: // net.calmelor.feature.notifications_impl.domain.usecase.GetCountNotificationsByKeysFlowUseCaseImpl 
          return (T) (new GetCountNotificationsByKeysFlowUseCaseImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 18: // net.calmelor.feature.notifications_impl.domain.usecase.GetCountNotificationsByKeyUseCaseImpl 
          return (T) (new GetCountNotificationsByKeyUseCaseImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 19: // net.calmelor.feature.notifications_impl.domain.scenario.ResetNotificationsScenarioImpl 
          // Needs both repositories, so its first get may build the whole count graph and the
          // whole notification graph.
          return (T) (new ResetNotificationsScenarioImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get(), notificationsComponentImpl.provideNotificationRepositoryProvider.get()));

          case 20: // net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository 
          // Gets a new NotificationEntityMapper and a mediator from notificationsMediator(); the
          // mediator reuses ids 3 and 6. The other arguments are the cached service, API-result
          // service, DAOs and result mapper.
          return (T) (NotificationsFeatureModule_Companion_ProvideNotificationRepositoryFactory.provideNotificationRepository(notificationsComponentImpl.provideNotificationsServiceProvider.get(), notificationsComponentImpl.provideNotificationsServiceWithApiResultProvider.get(), notificationsComponentImpl.provideNotificationDaoProvider.get(), notificationsComponentImpl.provideRemoteKeysDaoProvider.get(), new NotificationEntityMapper(), notificationsComponentImpl.notificationsMediator(), notificationsComponentImpl.provideResultMapperProvider.get()));

          case 21: // net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult 
          return (T) (NotificationsApiModule_ProvideNotificationsServiceWithApiResultFactory.provideNotificationsServiceWithApiResult(notificationsComponentImpl.notificationsApiModule, Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getNetworkApi())));

          case 22: // net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao 
          // Notification DAO from the cached database; it is also passed to every domain settings
          // repository.
          return (T) (NotificationsDatabaseModule_Companion_ProvideNotificationDaoFactory.provideNotificationDao(notificationsComponentImpl.provideNotificationsDatabaseProvider.get()));

          case 23: // net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao 
          return (T) (NotificationsDatabaseModule_Companion_ProvideRemoteKeysDaoFactory.provideRemoteKeysDao(notificationsComponentImpl.provideNotificationsDatabaseProvider.get()));

          case 24: // net.calmelor.library.core_common.mapper.ResultMapper 
          // The result mapper comes from the common API; a null common API throws
          // NullPointerException.
          return (T) (NotificationsFeatureModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getCommonApi())));

          case 25: // net.calmelor.feature.notifications_impl.domain.scenario.NotificationDataCleaner 
          // Holds the cached database and count repository, so it works on the same instances that
          // the use cases read.
          return (T) (new NotificationDataCleaner(notificationsComponentImpl.provideNotificationsDatabaseProvider.get(), notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 26: // net.calmelor.feature.notifications_impl.domain.usecase.GetCommonCountNotificationsUseCaseImpl 
          return (T) (new GetCommonCountNotificationsUseCaseImpl(notificationsComponentImpl.provideCountNotificationsRepositoryProvider.get()));

          case 27: // net.calmelor.feature.notifications_impl.domain.usecase.badge.GetBadgeVisibilityUseCaseImpl 
          // Trace of the first get: it resolves case 28 (storage, then count DAO, then database)
          // and case 29 (resource provider) through their bind wrappers. Later badge lookups reuse
          // all of them.
          return (T) (new GetBadgeVisibilityUseCaseImpl(notificationsComponentImpl.bindGetCountByKeyUseCaseProvider.get(), notificationsComponentImpl.bindBadgeCountHandlerProvider.get()));

          case 28: // net.calmelor.feature.notifications_impl.domain.usecase.GetCountByKeyUseCaseImpl 
          return (T) (new GetCountByKeyUseCaseImpl(notificationsComponentImpl.notificationsCountStorageImplProvider.get()));

          case 29: // net.calmelor.feature.notifications_impl.domain.usecase.badge.BadgeCountHandlerImpl 
          // Depends only on the cached resource provider.
          return (T) (new BadgeCountHandlerImpl(notificationsComponentImpl.provideResourceProvider.get()));

          case 30: // net.calmelor.feature.notifications_impl.di.factory.NotificationsViewModelFactory 
          // Builds the class-to-provider map. This case is reached only through the cached bind
          // wrapper, so the map is made once.
          return (T) (new NotificationsViewModelFactory(notificationsComponentImpl.mapOfClassOfAndProviderOfViewModel()));

          case 31: // net.calmelor.feature.notifications_impl.presenter.editemail.EditEmailViewModel 
          // Each new edit email view model gets a fresh handler, scenario and delegate; analytics
          // stays a provider.
          return (T) (new EditEmailViewModel(notificationsComponentImpl.getAnalyticsProvider, notificationsComponentImpl.editDataStateHandler(), notificationsComponentImpl.personalDataScenario(), notificationsComponentImpl.editingPhoneEmailDelegate()));

          case 32: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Not cached: each get calls getAnalytics() again, and a null result throws
          // NullPointerException.
          return (T) (Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getAnalytics()));

          case 33: // net.calmelor.feature.notifications_impl.presenter.editphone.EditPhoneViewModel 
          // Same wiring as the edit email view model, including the two separate
          // PersonalDataScenario instances.
          return (T) (new EditPhoneViewModel(notificationsComponentImpl.getAnalyticsProvider, notificationsComponentImpl.editDataStateHandler(), notificationsComponentImpl.personalDataScenario(), notificationsComponentImpl.editingPhoneEmailDelegate()));

          case 34: // net.calmelor.feature.notifications_impl.presenter.settings.NotificationsSettingsViewModel 
          // Combines cached profile utils, user session and remote settings with four fresh use
          // cases. The channels use case uses the domain repository; the notification, phone and
          // email use cases use the presenter-layer repository.
          return (T) (new NotificationsSettingsViewModel(notificationsComponentImpl.provideProfileUtilsProvider.get(), notificationsComponentImpl.getAnalyticsProvider, notificationsComponentImpl.provideUserSessionFeatureApiProvider.get(), notificationsComponentImpl.setUserNotificationChannelsUseCaseImpl(), notificationsComponentImpl.getNotificationUseCaseImpl(), notificationsComponentImpl.getPhoneUseCaseImpl(), notificationsComponentImpl.getEmailUseCaseImpl(), notificationsComponentImpl.provideRemoteSettingsConfigManagerProvider.get()));

          case 35: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Needs the remote settings API (null throws NullPointerException) plus a fresh
          // AppConfig built from the application.
          return (T) (NotificationsFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getRemoteSettingsApi()), notificationsComponentImpl.appConfig()));

          case 36: // net.calmelor.feature.notifications_impl.presenter.list.NotificationsListViewModel 
          // Takes nine arguments: the analytics provider, the cached repository and direction
          // handler, a new OptionDirectionHandler and mapper, and four fresh use cases. Two of
          // those use cases each build their own domain settings repository.
          return (T) (new NotificationsListViewModel(notificationsComponentImpl.getAnalyticsProvider, notificationsComponentImpl.provideNotificationRepositoryProvider.get(), notificationsComponentImpl.bindNotificationDirectionHandlerProvider.get(), new OptionDirectionHandler(), new NotificationEntityMapper(), notificationsComponentImpl.readNotificationByIdUseCaseImpl(), notificationsComponentImpl.notificationsAllReadUseCaseImpl(), notificationsComponentImpl.notificationsDeleteAllUseCaseImpl(), notificationsComponentImpl.loadNotificationsCountUseCaseImpl()));

          case 37: // net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionHandlerImpl 
          // The navigation API is read once here, since id 37 is reached only through its
          // DoubleCheck wrapper.
          return (T) (new NotificationDirectionHandlerImpl(Preconditions.checkNotNullFromComponent(
                              notificationsComponentImpl.notificationsDependencies.getNavigationApi())));

          case 38: // net.calmelor.feature.notifications_impl.presenter.detail.NotificationsDetailViewModel 
          // The detail view model takes analytics plus a fresh detail use case over the cached
          // repository.
          return (T) (new NotificationsDetailViewModel(notificationsComponentImpl.getAnalyticsProvider, notificationsComponentImpl.getDetailNotificationUseCaseImpl()));

          case 39: // net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuViewModel 
          // The menu view model needs no repository: a new OptionDirectionHandler plus the
          // analytics provider.
          return (T) (new NotificationsMenuViewModel(new OptionDirectionHandler(), notificationsComponentImpl.getAnalyticsProvider));

          case 40: // net.calmelor.feature.notifications_impl.presenter.editphone.NotificationConfirmPhoneViewModel 
          // Gets one freshly built PersonalDataScenario chain of its own.
          return (T) (new NotificationConfirmPhoneViewModel(notificationsComponentImpl.getAnalyticsProvider, notificationsComponentImpl.personalDataScenario()));

          case 41: // net.calmelor.feature.notifications_impl.presenter.login.NotificationsConfirmLoginViewModel 
          // The confirm-login view model takes only a fresh ConfirmLoginUseCaseImpl over the
          // cached repository.
          return (T) (new NotificationsConfirmLoginViewModel(notificationsComponentImpl.confirmLoginUseCaseImpl()));

          // Not reached for ids 0 to 41. An id outside that range set in initialize would fail on
          // its first get with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
