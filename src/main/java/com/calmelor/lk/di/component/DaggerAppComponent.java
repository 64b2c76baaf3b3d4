/*
 * Builds and wires the app's object graph with Dagger runtime helpers. A builder takes the
 * Application and creates the module objects and an AppComponentImpl. That component keeps
 * long-lived objects behind cached providers and builds everything else fresh on demand. Its
 * inject methods fill the fields of the application, activities, fragments, receivers and the
 * messaging service, and workerFactory() gathers the per-feature WorkManager factories. Two child
 * graphs hang off the root: the payment graph adds its own database, DAO, result broadcaster and
 * two view models on top of the parent's cached objects, and the subscription graph only keeps a
 * link to its parent.
 */
package com.calmelor.lk.di.component;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkerFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.lk.MainApplication;
import com.calmelor.lk.MainApplication_MembersInjector;
import com.calmelor.lk.api.PublicApiService;
import com.calmelor.lk.api.StoriesApiService;
import com.calmelor.lk.api.TrackStoriesApiService;
import com.calmelor.lk.core.appicon.AppIconInstaller;
import com.calmelor.lk.core.appicon.AppIconLoader;
import com.calmelor.lk.core.appicon.AppIconWrapper;
import com.calmelor.lk.core.appicon.RemoteIconEnableChecker;
import com.calmelor.lk.core.dynamic.FirebaseDynamicLinkExecutor;
import com.calmelor.lk.di.AppApiServiceModule;
import com.calmelor.lk.di.AppApiServiceModule_ProvidePublicApiServiceFactory;
import com.calmelor.lk.di.AppApiServiceModule_ProvideStoriesApiServiceFactory;
import com.calmelor.lk.di.AppApiServiceModule_ProvideTrackStoriesApiServiceFactory;
import com.calmelor.lk.di.MessagingModule;
import com.calmelor.lk.di.MessagingModule_ProvideMessagingHandlerFactory;
import com.calmelor.lk.di.MessagingModule_ProvidePeerCallApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideActionRequestFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideAnalyticsApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideAppConfigFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideChatFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideCommonFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideContextFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideFaceIdFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideLogoutFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideNetworkClientApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideNotificationsUtilsFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideOnBoardingFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvidePackageManagerFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideParkingFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvidePersonalAccountFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvidePersonalizationFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideProfileUtilsFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvidePromotionsFeatureFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideRemoteConfigApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideRemoteConfigFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideResourceProviderFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideSearchFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideServicesFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideStatusFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideStreetsFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideSynchronizationFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideSystemUtilsFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideTechSupportFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideTrackApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideTransportCardFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideTvFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideUserSessionFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideVoipFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideWidgetFeatureApiFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideYardDataFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideYardFactory;
import com.calmelor.lk.di.module.AppDaggerModule_ProvideZhkhFeatureApiFactory;
import com.calmelor.lk.di.module.CoroutinesModule;
import com.calmelor.lk.di.module.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import com.calmelor.lk.di.module.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.calmelor.lk.di.module.DeviceModule;
import com.calmelor.lk.di.module.DeviceModule_ProvideDeviceInfoFactory;
import com.calmelor.lk.di.module.HomeModule_Companion_ProvideAdvertisingComponentApiFactory;
import com.calmelor.lk.di.module.HomeModule_Companion_ProvideBannerStateFactoryFactory;
import com.calmelor.lk.di.module.HomeModule_Companion_ProvideBlockedApiServiceFactory;
import com.calmelor.lk.di.module.HttpModule;
import com.calmelor.lk.di.module.HttpModule_ProvideHttpClientFactory;
import com.calmelor.lk.di.module.HttpModule_ProvideUserAgentFactory;
import com.calmelor.lk.di.module.RootModule_Companion_ProvideSectionNavigatorFactory;
import com.calmelor.lk.di.module.StoryModule;
import com.calmelor.lk.di.module.StoryModule_ProvideEventModuleFactory;
import com.calmelor.lk.di.module.StoryModule_ProvideStoriesRemoteRepositoryImplFactory;
import com.calmelor.lk.di.module.StoryModule_ProvideStoryClientDataFactory;
import com.calmelor.lk.di.module.UtilsModule_Companion_ProvideDynamicLinkHandlerFactory;
import com.calmelor.lk.di.module.UtilsModule_Companion_ProvideTimberConfigFactory;
import com.calmelor.lk.di.module.WorkerBindingModule_Companion_ProvideCallWorkerFactoryFactory;
import com.calmelor.lk.di.module.WorkerBindingModule_Companion_ProvideChatWorkerFactoryFactory;
import com.calmelor.lk.di.module.WorkerBindingModule_Companion_ProvideFaceIdWorkerFactoryFactory;
import com.calmelor.lk.di.module.WorkerBindingModule_Companion_ProvideSynchronizationWorkerFactoryFactory;
import com.calmelor.lk.di.module.WorkerBindingModule_Companion_ProvideTechSupportWorkerFactoryFactory;
import com.calmelor.lk.di.module.WorkerBindingModule_Companion_ProvideTvWorkerFactoryFactory;
import com.calmelor.lk.di.module.WorkerBindingModule_Companion_ProvideZhkhWorkerFactoryFactory;
import com.calmelor.lk.model.address.repository.AddressRepositoryImpl;
import com.calmelor.lk.model.address.scenario.CreateAdditionalSourceScenarioImpl;
import com.calmelor.lk.model.address.usecase.AddressEventListenerUseCaseImpl;
import com.calmelor.lk.model.address.usecase.GetFlatUseCaseImpl;
import com.calmelor.lk.model.home.HomeTitleCreatorImpl;
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCaseImpl;
import com.calmelor.lk.model.root.cases.ReadNotificationByIdUseCaseImpl;
import com.calmelor.lk.model.root.cases.ShowProfileBadgeUseCaseImpl;
import com.calmelor.lk.model.root.cases.ShowServicesBadgeUseCaseImpl;
import com.calmelor.lk.model.root.cases.ShowYardBadgeUseCaseImpl;
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeScenarioImpl;
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeUseCaseImpl;
import com.calmelor.lk.model.root.order_status.CloseOrderStatusUseCaseImpl;
import com.calmelor.lk.model.root.order_status.GetOrderStatusInfoUseCaseImpl;
import com.calmelor.lk.model.root.order_status.GetOrderStatusUseCaseImpl;
import com.calmelor.lk.model.root.order_status.OrderStatusRepository;
import com.calmelor.lk.model.root.order_status.SendReviewOrderUseCaseImpl;
import com.calmelor.lk.model.status.data.DamageStatusViewer;
import com.calmelor.lk.model.status.data.WarningStatusViewer;
import com.calmelor.lk.model.status.scenario.impl.StatusScenarioImpl;
import com.calmelor.lk.model.status.scenario.impl.damage.DamageStatusAlertScenarioImpl;
import com.calmelor.lk.model.status.scenario.impl.warning.WarningStatusAlertScenarioImpl;
import com.calmelor.lk.model.status.usecase.impl.damage.CheckRequiredDamageStatusAlertUseCaseImpl;
import com.calmelor.lk.model.status.usecase.impl.damage.UpdateLastTimeDamageStatusAlertUseCaseImpl;
import com.calmelor.lk.model.status.usecase.impl.warning.CheckRequiredWarningStatusAlertUseCaseImpl;
import com.calmelor.lk.model.status.usecase.impl.warning.UpdateLastTimeWarningStatusAlertUseCaseImpl;
import com.calmelor.lk.navigator.screenInfo.LocalNotificationTypeCreator;
import com.calmelor.lk.receivers.ScreenReceiver;
import com.calmelor.lk.receivers.ScreenReceiver_MembersInjector;
import com.calmelor.lk.receivers.StartupReceiver;
import com.calmelor.lk.receivers.StartupReceiver_MembersInjector;
import com.calmelor.lk.section.ui.SectionActivity;
import com.calmelor.lk.section.ui.SectionActivity_MembersInjector;
import com.calmelor.lk.services.messaging.MyFirebaseMessagingService;
import com.calmelor.lk.services.messaging.MyFirebaseMessagingService_MembersInjector;
import com.calmelor.lk.services.messaging.handling.MessagingHandler;
import com.calmelor.lk.ui.launch.LaunchActivity;
import com.calmelor.lk.ui.launch.LaunchActivityViewModel;
import com.calmelor.lk.ui.launch.LaunchActivity_MembersInjector;
import com.calmelor.lk.ui.player.StreamPlayerFragment;
import com.calmelor.lk.ui.player.StreamPlayerFragment_MembersInjector;
import com.calmelor.lk.ui.player.StreamPlayerViewModel;
import com.calmelor.lk.ui.player.onboadrning.GetPlayerOnboardingInfoUseCase;
import com.calmelor.lk.ui.root.RootActivity;
import com.calmelor.lk.ui.root.RootActivity_MembersInjector;
import com.calmelor.lk.ui.root.RootPageFactory;
import com.calmelor.lk.ui.root.RootViewModel;
import com.calmelor.lk.ui.root.screens.home.HomeContentFragment;
import com.calmelor.lk.ui.root.screens.home.HomeContentFragment_MembersInjector;
import com.calmelor.lk.ui.root.screens.home.HomeFragment;
import com.calmelor.lk.ui.root.screens.home.HomeFragment_Factory;
import com.calmelor.lk.ui.root.screens.home.HomeFragment_MembersInjector;
import com.calmelor.lk.ui.root.screens.home.HomeViewModel;
import com.calmelor.lk.ui.root.screens.home.banner.state.BannerStateFactory;
import com.calmelor.lk.ui.root.screens.home.blocked.api.BlockedApiService;
import com.calmelor.lk.ui.root.screens.home.blocked.data.BlockedCloudSource;
import com.calmelor.lk.ui.root.screens.home.blocked.data.BlockedRepository;
import com.calmelor.lk.ui.root.screens.home.blocked.domain.NeedShowAlertUseCase;
import com.calmelor.lk.ui.root.screens.home.onboarding.OnboardingViewer;
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoBottomSheet;
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoBottomSheet_MembersInjector;
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoViewModel;
import com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory.OrderStatusUiFactoryImpl;
import com.calmelor.lk.ui.stories.StoriesEventObserver;
import com.calmelor.lk.ui.stories.StoriesRemoteRepositoryImpl;
import com.calmelor.lk.ui.stories.StoryClientData;
import com.calmelor.lk.ui.stories.source.StoriesRemoteSource;
import com.calmelor.lk.util.logger.timber.CrashReportTree;
import com.calmelor.lk.util.logger.timber.TimberConfig;
import com.calmelor.lk.worker.MainWorkerFactory;
import com.calmelor.payments.core.db.CurrentPayVariantDao;
import com.calmelor.payments.core.db.PaymentDatabase;
import com.calmelor.payments.core.mpi.MpiResultDetector;
import com.calmelor.payments.core.mpi.result.MpiResultBroadcaster;
import com.calmelor.payments.core.mpi.ui.MpiActivity;
import com.calmelor.payments.core.mpi.ui.MpiActivity_MembersInjector;
import com.calmelor.payments.core.mpi.ui.MpiViewModel;
import com.calmelor.payments.core.repository.PayVariantRepository;
import com.calmelor.payments.di.MpiResultModule;
import com.calmelor.payments.di.MpiResultModule_ProvideResultBroadcasterFactory;
import com.calmelor.payments.di.component.PaymentComponent;
import com.calmelor.payments.di.modules.DatabaseModule;
import com.calmelor.payments.di.modules.DatabaseModule_ProvideDatabaseFactory;
import com.calmelor.payments.di.modules.DatabaseModule_ProvidePayVariantDaoFactory;
import com.calmelor.payments.payselector.ui.PaySelectorFragment;
import com.calmelor.payments.payselector.ui.PaySelectorFragment_MembersInjector;
import com.calmelor.payments.payselector.ui.PaySelectorViewModel;
import com.calmelor.payments.payselector.ui.PayVariantsManager;
import com.calmelor.payments.utils.ui.ResourceProvider;
import com.calmelor.subscriptions.di.components.SubscriptionComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.component.action_request_api.ActionRequestFeatureApi;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheetFragment;
import net.calmelor.component.onboarding_api.OnBoardingFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.chat_api.ChatFeatureApi;
import net.calmelor.feature.face_id_api.FaceIdFeatureApi;
import net.calmelor.feature.parking_api.ParkingFeatureApi;
import net.calmelor.feature.pay_api.PayHandlerImpl;
import net.calmelor.feature.peer_call_api.PeerCallApi;
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;
import net.calmelor.feature.promotions_api.PromotionsFeatureApi;
import net.calmelor.feature.search_api.SearchFeatureApi;
import net.calmelor.feature.services_impl.presentation.ServicesFragment;
import net.calmelor.feature.services_impl.presentation.ServicesFragment_Factory;
import net.calmelor.feature.services_impl.presentation.ServicesFragment_MembersInjector;
import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi;
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi;
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi;
import net.calmelor.feature.tv_api.TvFeatureApi;
import net.calmelor.feature.widget_api.WidgetFeatureApi;
import net.calmelor.feature.yard_api.YardFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.zhkh_api.ZhkhFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler;
import net.calmelor.library.core_common.notifications.LocalNotificationSender;
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer;
import net.calmelor.library.core_common.notifications.NotificationIntentBuilder;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_common.utils.NotificationsUtils;
import net.calmelor.library.core_common.utils.SystemUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.status_api.StatusFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

import okhttp3.OkHttpClient;

/**
 * Top-level holder of the graph; outside code can reach it only through builder(). The suppressed
 * warnings cover the raw and unchecked casts further down, where typed providers are stored as
 * Provider<ViewModel> and each switch branch casts its result to T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {
  // Private, so the static builder() is the only entry point.
  private DaggerAppComponent() {
  }

  // Each call returns a new, empty Builder. Two builders produce two independent graphs, each with
  // its own cached HTTP client, messaging handler and other singletons.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the one required input, the Application, before build(). It holds no other state, so
  // build() can run repeatedly, and each run yields a separate AppComponentImpl with fresh module
  // objects.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Dagger's check throws NullPointerException on null here, rather than letting the null
      // surface later when a provider first reads application. Returning this allows chaining into
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so no graph is built
      // without the Application that most module methods take as input.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Module objects are created here with their no-argument constructors and callers cannot
      // pass their own, so every graph gets its own instance of each of the seven modules. The
      // argument order must match the AppComponentImpl constructor's parameter list.
      return new AppComponentImpl(new AppDaggerModule(), new AppApiServiceModule(), new CoroutinesModule(), new HttpModule(), new DeviceModule(), new MessagingModule(), new StoryModule(), application);
    }
  }

  // Concrete root graph. Its bindings fall into two groups. Provider fields are filled by
  // initialize and initialize2 and resolved through SwitchingProvider ids. Private helper methods
  // build a new object on every call. A provider wrapped in DoubleCheck keeps one instance for the
  // life of this component, while unwrapped providers, like the helpers, produce a new result each
  // time.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The Application and the module objects are kept in fields because SwitchingProvider branches
     * and helper methods read them whenever they build something, long after the constructor has
     * returned.
     */
    private final AppApiServiceModule appApiServiceModule;

    private final StoryModule storyModule;

    /**
     * Self-reference handed to every SwitchingProvider and child factory. As a field initializer
     * it is already set when the constructor body runs initialize().
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider fields stay null until initialize() and initialize2() assign them in the
     * constructor, so nothing may call get() before then. A DoubleCheck-wrapped provider calls its
     * SwitchingProvider once, under a lock, and returns that cached result from then on.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<UserAgent> provideUserAgentProvider;

    private final Application application;

    private Provider<DeviceInfo> provideDeviceInfoProvider;

    private final AppDaggerModule appDaggerModule;

    private Provider<Context> provideContextProvider;

    private final HttpModule httpModule;

    private Provider<PublicApiService> providePublicApiServiceProvider;

    private final DeviceModule deviceModule;

    private Provider<CrashReportTree> crashReportTreeProvider;

    private Provider<TimberConfig> provideTimberConfigProvider;

    private Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    private Provider<StoriesApiService> provideStoriesApiServiceProvider;

    private final MessagingModule messagingModule;

    private Provider<StoriesRemoteRepositoryImpl> provideStoriesRemoteRepositoryImplProvider;

    private Provider<TrackStoriesApiService> provideTrackStoriesApiServiceProvider;

    private Provider<StoriesEventObserver> provideEventModuleProvider;

    private Provider<RemoteConfigApi> provideRemoteConfigApiProvider;

    private Provider<AnalyticsApi> provideAnalyticsApiProvider;

    private Provider<PeerCallApi> providePeerCallApiProvider;

    private Provider<MessagingHandler> provideMessagingHandlerProvider;

    private final CoroutinesModule coroutinesModule;

    private Provider<PromotionsFeatureApi> providePromotionsFeatureProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<StreamPlayerViewModel> streamPlayerViewModelProvider;

    private Provider<ServicesLibraryApi> provideServicesFeatureApiProvider;

    private Provider<RootViewModel> rootViewModelProvider;

    private Provider<LaunchActivityViewModel> launchActivityViewModelProvider;

    private Provider<OrderInfoViewModel> orderInfoViewModelProvider;

    private Provider<DynamicLinkHandler> provideDynamicLinkHandlerProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<ParkingFeatureApi> provideParkingProvider;

    private Provider<OrderStatusUiFactoryImpl> orderStatusUiFactoryImplProvider;

    /**
     * Stores the modules and the Application first, then creates the providers. Providers read
     * these fields only when get() runs, so the assignments must stay ahead of any code that could
     * trigger a lookup. Once the constructor returns, every Provider field is non-null.
     */
    private AppComponentImpl(AppDaggerModule appDaggerModuleParam,
        AppApiServiceModule appApiServiceModuleParam, CoroutinesModule coroutinesModuleParam,
        HttpModule httpModuleParam, DeviceModule deviceModuleParam,
        MessagingModule messagingModuleParam, StoryModule storyModuleParam,
        Application applicationParam) {
      this.appApiServiceModule = appApiServiceModuleParam;
      this.storyModule = storyModuleParam;
      this.application = applicationParam;
      this.appDaggerModule = appDaggerModuleParam;
      this.httpModule = httpModuleParam;
      this.deviceModule = deviceModuleParam;
      this.messagingModule = messagingModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      initialize(appDaggerModuleParam, appApiServiceModuleParam, coroutinesModuleParam, httpModuleParam, deviceModuleParam, messagingModuleParam, storyModuleParam, applicationParam);
      initialize2(appDaggerModuleParam, appApiServiceModuleParam, coroutinesModuleParam, httpModuleParam, deviceModuleParam, messagingModuleParam, storyModuleParam, applicationParam);

    }

    /**
     * Unscoped: each call asks the module for an AppConfig again. DeviceInfo, UserAgent,
     * TimberConfig, StoryClientData, SystemUtils and the app icon wrapper all depend on it, so a
     * single object graph may request it several times. For example, appIconWrapper() calls it
     * twice, once directly and once through appIconInstaller().
     */
    private AppConfig appConfig() {
      return AppDaggerModule_ProvideAppConfigFactory.provideAppConfig(appDaggerModule, application);
    }

    private NetworkClientApi networkClientApi() {
      return AppDaggerModule_ProvideNetworkClientApiFactory.provideNetworkClientApi(appDaggerModule, application);
    }

    /**
     * Called only from SwitchingProvider case 9, whose result is cached, so in practice one
     * StoriesRemoteSource backs the stories repository. That source takes the cached
     * StoriesApiService from case 10.
     */
    private StoriesRemoteSource storiesRemoteSource() {
      return new StoriesRemoteSource(provideStoriesApiServiceProvider.get());
    }

    private TrackApi trackApi() {
      return AppDaggerModule_ProvideTrackApiFactory.provideTrackApi(appDaggerModule, application);
    }

    private PersonalAccountFeatureApi personalAccountFeatureApi() {
      return AppDaggerModule_ProvidePersonalAccountFactory.providePersonalAccount(appDaggerModule, application);
    }

    private LocalNotificationTypeCreator localNotificationTypeCreator() {
      return new LocalNotificationTypeCreator(provideContextProvider.get());
    }

    /**
     * Built fresh on every call with its own intent builder and channel initializer. Its only
     * caller here is the MessagingHandler binding, which is cached, so one sender lives inside
     * that handler.
     */
    private LocalNotificationSender localNotificationSender() {
      return new LocalNotificationSender(new NotificationIntentBuilder(), new NotificationChannelInitializer());
    }

    private CallFeatureApi callFeatureApi() {
      return AppDaggerModule_ProvideVoipFactory.provideVoip(appDaggerModule, application);
    }

    private LogoutFeatureApi logoutFeatureApi() {
      return AppDaggerModule_ProvideLogoutFeatureApiFactory.provideLogoutFeatureApi(appDaggerModule, application);
    }

    /**
     * Needs only the Application. Each call creates a new use case, so the badge use cases,
     * HomeViewModel and MessagingHandler each get their own instance rather than a shared one.
     */
    private GetNotificationsFeatureApiUseCaseImpl getNotificationsFeatureApiUseCaseImpl() {
      return new GetNotificationsFeatureApiUseCaseImpl(application);
    }

    private SectionNavigator sectionNavigator() {
      return RootModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(application);
    }

    private AdvertisingComponentApi advertisingComponentApi() {
      return HomeModule_Companion_ProvideAdvertisingComponentApiFactory.provideAdvertisingComponentApi(application);
    }

    /**
     * Creates a HomeFragment and injects its members at once. rootPageFactory() uses this path,
     * while inject(HomeFragment) fills a fragment that already exists.
     */
    private HomeFragment homeFragment() {
      return injectHomeFragment(HomeFragment_Factory.newInstance());
    }

    private ServicesFragment servicesFragment() {
      return injectServicesFragment(ServicesFragment_Factory.newInstance());
    }

    private PersonalizationFeatureApi personalizationFeatureApi() {
      return AppDaggerModule_ProvidePersonalizationFactory.providePersonalization(appDaggerModule, application);
    }

    /**
     * Each call builds a new HomeFragment and a new ServicesFragment, both already injected, and
     * adds the cached RemoteSettingsConfigManager. RootActivity receives such a factory on every
     * injection, so each RootActivity injection creates a fresh pair of fragment instances before
     * any page is shown.
     */
    private RootPageFactory rootPageFactory() {
      return new RootPageFactory(application, homeFragment(), servicesFragment(), provideRemoteConfigProvider.get());
    }

    private UserSessionFeatureApi userSessionFeatureApi() {
      return AppDaggerModule_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(appDaggerModule, application);
    }

    private CommonApi commonApi() {
      return AppDaggerModule_ProvideCommonFactory.provideCommon(appDaggerModule, application);
    }

    /**
     * Goes through commonApi() on every call, so the CommonApi and the resource extension are
     * obtained anew each time. HomeViewModel, HomeTitleCreatorImpl, GetPlayerOnboardingInfoUseCase
     * and MessagingHandler each request their own.
     */
    private net.calmelor.common.ResourceProvider.Extension extension() {
      return AppDaggerModule_ProvideResourceProviderFactory.provideResourceProvider(appDaggerModule, commonApi());
    }

    /**
     * Address chain: AddressRepositoryImpl over the cached PublicApiService, wrapped by
     * GetFlatUseCaseImpl and then by CreateAdditionalSourceScenarioImpl. Nothing in the chain is
     * cached, so each RootActivity injection gets a new scenario, use case and repository, while
     * all of them share the one API service.
     */
    private AddressRepositoryImpl addressRepositoryImpl() {
      return new AddressRepositoryImpl(providePublicApiServiceProvider.get());
    }

    private GetFlatUseCaseImpl getFlatUseCaseImpl() {
      return new GetFlatUseCaseImpl(addressRepositoryImpl());
    }

    private CreateAdditionalSourceScenarioImpl createAdditionalSourceScenarioImpl() {
      return new CreateAdditionalSourceScenarioImpl(getFlatUseCaseImpl());
    }

    private AddressEventListenerUseCaseImpl addressEventListenerUseCaseImpl() {
      return new AddressEventListenerUseCaseImpl(provideAnalyticsApiProvider.get());
    }

    private FirebaseDynamicLinkExecutor firebaseDynamicLinkExecutor() {
      return new FirebaseDynamicLinkExecutor(sectionNavigator());
    }

    /**
     * A new AppPreferences on each call, built over the cached Context and a fresh
     * UserSessionFeatureApi lookup. SectionActivity, LaunchActivity, RootActivity,
     * StreamPlayerViewModel and MessagingHandler each hold a separate instance.
     */
    private AppPreferences appPreferences() {
      return new AppPreferences(provideContextProvider.get(), userSessionFeatureApi());
    }

    private AppIconLoader appIconLoader() {
      return new AppIconLoader(provideRemoteConfigProvider.get());
    }

    private AppIconInstaller appIconInstaller() {
      return new AppIconInstaller(providePackageManagerProvider.get(), appConfig());
    }

    /**
     * Combines remote-config loading, installation through the cached PackageManager, a new
     * RemoteIconEnableChecker and AppConfig. Only LaunchActivity injection uses it. Resolving it
     * creates PackageManager (case 24) and, through that, Context (case 1) if they do not exist
     * yet.
     */
    private AppIconWrapper appIconWrapper() {
      return new AppIconWrapper(appIconLoader(), appIconInstaller(), new RemoteIconEnableChecker(), appConfig());
    }

    private TransportCardFeatureApi transportCardFeatureApi() {
      return AppDaggerModule_ProvideTransportCardFeatureApiFactory.provideTransportCardFeatureApi(appDaggerModule, application);
    }

    /**
     * Packs the session API, the cached DeviceInfo and AppConfig into client data for the stories
     * feature. HomeContentFragment gets a new one on each injection.
     */
    private StoryClientData storyClientData() {
      return StoryModule_ProvideStoryClientDataFactory.provideStoryClientData(storyModule, userSessionFeatureApi(), provideDeviceInfoProvider.get(), appConfig());
    }

    private BannerStateFactory bannerStateFactory() {
      return HomeModule_Companion_ProvideBannerStateFactoryFactory.provideBannerStateFactory(userSessionFeatureApi());
    }

    private TvFeatureApi tvFeatureApi() {
      return AppDaggerModule_ProvideTvFactory.provideTv(appDaggerModule, application);
    }

    private WidgetFeatureApi widgetFeatureApi() {
      return AppDaggerModule_ProvideWidgetFeatureApiFactory.provideWidgetFeatureApi(appDaggerModule, application);
    }

    private YardFeatureApi yardFeatureApi() {
      return AppDaggerModule_ProvideYardFactory.provideYard(appDaggerModule, application);
    }

    private OnBoardingFeatureApi onBoardingFeatureApi() {
      return AppDaggerModule_ProvideOnBoardingFeatureApiFactory.provideOnBoardingFeatureApi(appDaggerModule, application);
    }

    private SynchronizationFeatureApi synchronizationFeatureApi() {
      return AppDaggerModule_ProvideSynchronizationFeatureApiFactory.provideSynchronizationFeatureApi(appDaggerModule, application);
    }

    /**
     * Each WorkerFactory helper wraps one feature API that it obtains fresh from AppDaggerModule.
     * setOfWorkerFactory() gathers them for workerFactory().
     */
    private WorkerFactory provideSynchronizationWorkerFactory() {
      return WorkerBindingModule_Companion_ProvideSynchronizationWorkerFactoryFactory.provideSynchronizationWorkerFactory(synchronizationFeatureApi());
    }

    private ZhkhFeatureApi zhkhFeatureApi() {
      return AppDaggerModule_ProvideZhkhFeatureApiFactory.provideZhkhFeatureApi(appDaggerModule, application);
    }

    private WorkerFactory provideZhkhWorkerFactory() {
      return WorkerBindingModule_Companion_ProvideZhkhWorkerFactoryFactory.provideZhkhWorkerFactory(zhkhFeatureApi());
    }

    private ChatFeatureApi chatFeatureApi() {
      return AppDaggerModule_ProvideChatFactory.provideChat(appDaggerModule, application);
    }

    private WorkerFactory provideChatWorkerFactory() {
      return WorkerBindingModule_Companion_ProvideChatWorkerFactoryFactory.provideChatWorkerFactory(chatFeatureApi());
    }

    private WorkerFactory provideTvWorkerFactory() {
      return WorkerBindingModule_Companion_ProvideTvWorkerFactoryFactory.provideTvWorkerFactory(tvFeatureApi());
    }

    private WorkerFactory provideCallWorkerFactory() {
      return WorkerBindingModule_Companion_ProvideCallWorkerFactoryFactory.provideCallWorkerFactory(callFeatureApi());
    }

    private FaceIdFeatureApi faceIdFeatureApi() {
      return AppDaggerModule_ProvideFaceIdFactory.provideFaceId(appDaggerModule, application);
    }

    private WorkerFactory provideFaceIdWorkerFactory() {
      return WorkerBindingModule_Companion_ProvideFaceIdWorkerFactoryFactory.provideFaceIdWorkerFactory(faceIdFeatureApi());
    }

    private TechSupportFeatureApi techSupportFeatureApi() {
      return AppDaggerModule_ProvideTechSupportFactory.provideTechSupport(appDaggerModule, application);
    }

    private WorkerFactory provideTechSupportWorkerFactory() {
      return WorkerBindingModule_Companion_ProvideTechSupportWorkerFactoryFactory.provideTechSupportWorkerFactory(techSupportFeatureApi());
    }

    /**
     * Returns the factories in a fixed order: synchronization, zhkh, chat, tv, call, face-id, tech
     * support. ImmutableSet.of keeps insertion order and silently drops any element equal to an
     * earlier one, so two equal factories would leave six entries instead of seven. Each call
     * builds all of them anew.
     */
    private Set<WorkerFactory> setOfWorkerFactory() {
      return ImmutableSet.<WorkerFactory>of(provideSynchronizationWorkerFactory(), provideZhkhWorkerFactory(), provideChatWorkerFactory(), provideTvWorkerFactory(), provideCallWorkerFactory(), provideFaceIdWorkerFactory(), provideTechSupportWorkerFactory());
    }

    /**
     * Assigns the first batch of providers; initialize2 completes the rest, and the constructor
     * runs both before any get(). The assignment order is free because a SwitchingProvider reads
     * its dependency fields only inside get(). For example, case 2 reads provideHttpClientProvider
     * at lookup time, even though that field is set only one line earlier. Each id must equal the
     * case label that builds the field's type, or get() hands back an object of another type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppDaggerModule appDaggerModuleParam,
        final AppApiServiceModule appApiServiceModuleParam,
        final CoroutinesModule coroutinesModuleParam, final HttpModule httpModuleParam,
        final DeviceModule deviceModuleParam, final MessagingModule messagingModuleParam,
        final StoryModule storyModuleParam, final Application applicationParam) {
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
      this.providePublicApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
      this.providePeerCallApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
      // Unwrapped bindings are analytics, promotions, the services API, parking, the order-status
      // UI factory and all five view models. These are produced anew on every get(); only
      // DoubleCheck wrapping makes a binding a per-component singleton.
      this.provideAnalyticsApiProvider = new SwitchingProvider<>(appComponentImpl, 6);
      this.provideRemoteConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
      this.provideMessagingHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
      this.provideStoriesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
      this.provideStoriesRemoteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
      this.provideTrackStoriesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
      this.provideEventModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
      this.provideUserAgentProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
      this.crashReportTreeProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
      this.provideTimberConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
      this.providePromotionsFeatureProvider = new SwitchingProvider<>(appComponentImpl, 17);
      // The view model providers are the values placed in the ViewModelFactory map, so every
      // request for a view model runs that case's whole constructor graph again.
      this.homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, 16);
      this.streamPlayerViewModelProvider = new SwitchingProvider<>(appComponentImpl, 18);
      this.provideServicesFeatureApiProvider = new SwitchingProvider<>(appComponentImpl, 20);
      this.rootViewModelProvider = new SwitchingProvider<>(appComponentImpl, 19);
      this.launchActivityViewModelProvider = new SwitchingProvider<>(appComponentImpl, 21);
      this.orderInfoViewModelProvider = new SwitchingProvider<>(appComponentImpl, 22);
      this.provideDynamicLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 23));
      this.providePackageManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 24));
    }

    /**
     * Holds the last two provider assignments, for parking and for the order-status UI factory.
     * Both are unscoped and are handed to HomeContentFragment as Provider objects, so the fragment
     * decides when, and how often, they are created.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AppDaggerModule appDaggerModuleParam,
        final AppApiServiceModule appApiServiceModuleParam,
        final CoroutinesModule coroutinesModuleParam, final HttpModule httpModuleParam,
        final DeviceModule deviceModuleParam, final MessagingModule messagingModuleParam,
        final StoryModule storyModuleParam, final Application applicationParam) {
      this.provideParkingProvider = new SwitchingProvider<>(appComponentImpl, 25);
      this.orderStatusUiFactoryImplProvider = new SwitchingProvider<>(appComponentImpl, 26);
    }

    private ProfileUtils profileUtils() {
      return AppDaggerModule_ProvideProfileUtilsFactory.provideProfileUtils(appDaggerModule, personalizationFeatureApi());
    }

    /**
     * personalizationFeatureApi() is called twice here, once inside profileUtils() and once
     * directly, so the title creator may receive two separate lookups of that API.
     */
    private HomeTitleCreatorImpl homeTitleCreatorImpl() {
      return new HomeTitleCreatorImpl(extension(), userSessionFeatureApi(), profileUtils(), personalizationFeatureApi());
    }

    private StatusFeatureApi statusFeatureApi() {
      return AppDaggerModule_ProvideStatusFeatureApiFactory.provideStatusFeatureApi(appDaggerModule, application);
    }

    private StatusScenarioImpl statusScenarioImpl() {
      return new StatusScenarioImpl(application, statusFeatureApi());
    }

    /**
     * Each damage or warning use case gets its own viewer over the cached Context. As a result,
     * one alert scenario holds two separate viewer instances, one for updating the last alert time
     * and one for checking whether an alert is required.
     */
    private DamageStatusViewer damageStatusViewer() {
      return new DamageStatusViewer(provideContextProvider.get());
    }

    private UpdateLastTimeDamageStatusAlertUseCaseImpl updateLastTimeDamageStatusAlertUseCaseImpl(
        ) {
      return new UpdateLastTimeDamageStatusAlertUseCaseImpl(damageStatusViewer());
    }

    private CheckRequiredDamageStatusAlertUseCaseImpl checkRequiredDamageStatusAlertUseCaseImpl(
        ) {
      return new CheckRequiredDamageStatusAlertUseCaseImpl(damageStatusViewer());
    }

    private DamageStatusAlertScenarioImpl damageStatusAlertScenarioImpl() {
      return new DamageStatusAlertScenarioImpl(updateLastTimeDamageStatusAlertUseCaseImpl(), checkRequiredDamageStatusAlertUseCaseImpl());
    }

    private WarningStatusViewer warningStatusViewer() {
      return new WarningStatusViewer(provideContextProvider.get());
    }

    private UpdateLastTimeWarningStatusAlertUseCaseImpl updateLastTimeWarningStatusAlertUseCaseImpl(
        ) {
      return new UpdateLastTimeWarningStatusAlertUseCaseImpl(warningStatusViewer());
    }

    private CheckRequiredWarningStatusAlertUseCaseImpl checkRequiredWarningStatusAlertUseCaseImpl(
        ) {
      return new CheckRequiredWarningStatusAlertUseCaseImpl(warningStatusViewer());
    }

    private WarningStatusAlertScenarioImpl warningStatusAlertScenarioImpl() {
      return new WarningStatusAlertScenarioImpl(updateLastTimeWarningStatusAlertUseCaseImpl(), checkRequiredWarningStatusAlertUseCaseImpl());
    }

    /**
     * Blocked-alert chain for HomeViewModel: an API service built from the Application, a cloud
     * source, a repository and the use case. All of them are new on each call.
     */
    private BlockedApiService blockedApiService() {
      return HomeModule_Companion_ProvideBlockedApiServiceFactory.provideBlockedApiService(application);
    }

    private BlockedCloudSource blockedCloudSource() {
      return new BlockedCloudSource(blockedApiService());
    }

    private BlockedRepository blockedRepository() {
      return new BlockedRepository(blockedCloudSource());
    }

    private NeedShowAlertUseCase needShowAlertUseCase() {
      return new NeedShowAlertUseCase(blockedRepository());
    }

    private ActionRequestFeatureApi actionRequestFeatureApi() {
      return AppDaggerModule_ProvideActionRequestFactory.provideActionRequest(appDaggerModule, application);
    }

    private OnboardingViewer onboardingViewer() {
      return new OnboardingViewer(provideContextProvider.get());
    }

    /**
     * The three order-status use cases and OrderStatusRepository are rebuilt per call, but all
     * share the cached PublicApiService. GetOrderStatusUseCaseImpl also takes the cached
     * RemoteSettingsConfigManager.
     */
    private GetOrderStatusUseCaseImpl getOrderStatusUseCaseImpl() {
      return new GetOrderStatusUseCaseImpl(providePublicApiServiceProvider.get(), provideRemoteConfigProvider.get());
    }

    private SendReviewOrderUseCaseImpl sendReviewOrderUseCaseImpl() {
      return new SendReviewOrderUseCaseImpl(providePublicApiServiceProvider.get());
    }

    private CloseOrderStatusUseCaseImpl closeOrderStatusUseCaseImpl() {
      return new CloseOrderStatusUseCaseImpl(providePublicApiServiceProvider.get());
    }

    private OrderStatusRepository orderStatusRepository() {
      return new OrderStatusRepository(getOrderStatusUseCaseImpl(), sendReviewOrderUseCaseImpl(), closeOrderStatusUseCaseImpl());
    }

    private SearchFeatureApi searchFeatureApi() {
      return AppDaggerModule_ProvideSearchFeatureApiFactory.provideSearchFeatureApi(appDaggerModule, application);
    }

    private StreetsFeatureApi streetsFeatureApi() {
      return AppDaggerModule_ProvideStreetsFactory.provideStreets(appDaggerModule, application);
    }

    private YardDataFeatureApi yardDataFeatureApi() {
      return AppDaggerModule_ProvideYardDataFactory.provideYardData(appDaggerModule, application);
    }

    private GetPlayerOnboardingInfoUseCase getPlayerOnboardingInfoUseCase() {
      return new GetPlayerOnboardingInfoUseCase(extension());
    }

    /**
     * Badge use cases for RootViewModel. Each wraps its own new
     * GetNotificationsFeatureApiUseCaseImpl. ShowChatBadgeScenarioImpl takes two of them, one
     * directly and one inside ShowChatBadgeUseCaseImpl.
     */
    private ShowProfileBadgeUseCaseImpl showProfileBadgeUseCaseImpl() {
      return new ShowProfileBadgeUseCaseImpl(getNotificationsFeatureApiUseCaseImpl());
    }

    private ShowServicesBadgeUseCaseImpl showServicesBadgeUseCaseImpl() {
      // Receives the services API as a Provider rather than an instance. The unscoped case 20
      // therefore runs only when the use case calls get(), and again on each such call.
      return new ShowServicesBadgeUseCaseImpl(getNotificationsFeatureApiUseCaseImpl(), provideServicesFeatureApiProvider);
    }

    private ShowYardBadgeUseCaseImpl showYardBadgeUseCaseImpl() {
      return new ShowYardBadgeUseCaseImpl(getNotificationsFeatureApiUseCaseImpl());
    }

    private ShowChatBadgeUseCaseImpl showChatBadgeUseCaseImpl() {
      return new ShowChatBadgeUseCaseImpl(getNotificationsFeatureApiUseCaseImpl());
    }

    private ShowChatBadgeScenarioImpl showChatBadgeScenarioImpl() {
      return new ShowChatBadgeScenarioImpl(getNotificationsFeatureApiUseCaseImpl(), showChatBadgeUseCaseImpl());
    }

    private ReadNotificationByIdUseCaseImpl readNotificationByIdUseCaseImpl() {
      return new ReadNotificationByIdUseCaseImpl(getNotificationsFeatureApiUseCaseImpl());
    }

    /**
     * NotificationsUtils and SystemUtils are built per call over the cached Context, and
     * SystemUtils also takes AppConfig. Only LaunchActivityViewModel uses them.
     */
    private NotificationsUtils notificationsUtils() {
      return AppDaggerModule_ProvideNotificationsUtilsFactory.provideNotificationsUtils(appDaggerModule, provideContextProvider.get());
    }

    private SystemUtils systemUtils() {
      return AppDaggerModule_ProvideSystemUtilsFactory.provideSystemUtils(appDaggerModule, provideContextProvider.get(), appConfig());
    }

    private GetOrderStatusInfoUseCaseImpl getOrderStatusInfoUseCaseImpl() {
      return new GetOrderStatusInfoUseCaseImpl(providePublicApiServiceProvider.get());
    }

    /**
     * Sets MainApplication's fields in a fixed order. If the app is injected first, several cached
     * providers are created here: remote config (case 7) pulls RemoteConfigApi (case 8), the story
     * repository (9) pulls StoriesApiService (10), story events (11) pull TrackStoriesApiService
     * (12), and TimberConfig (14) pulls CrashReportTree (15). Later lookups anywhere in this
     * component reuse those objects, so injectRemoteConfigApi receives the same RemoteConfigApi
     * already inside the manager.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
      MainApplication_MembersInjector.injectAnalytics(instance, provideAnalyticsApiProvider.get());
      MainApplication_MembersInjector.injectTransportCard(instance, transportCardFeatureApi());
      MainApplication_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      MainApplication_MembersInjector.injectStoryRepository(instance, provideStoriesRemoteRepositoryImplProvider.get());
      MainApplication_MembersInjector.injectStoryEvents(instance, provideEventModuleProvider.get());
      MainApplication_MembersInjector.injectCallFeatureApi(instance, callFeatureApi());
      MainApplication_MembersInjector.injectUserSessionFeatureApi(instance, userSessionFeatureApi());
      MainApplication_MembersInjector.injectUserAgent(instance, provideUserAgentProvider.get());
      MainApplication_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
      MainApplication_MembersInjector.injectAppConfig(instance, appConfig());
      MainApplication_MembersInjector.injectTimberConfig(instance, provideTimberConfigProvider.get());
      MainApplication_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApi());
      MainApplication_MembersInjector.injectRemoteConfigApi(instance, provideRemoteConfigApiProvider.get());
      return instance;
    }

    /**
     * The handler is cached (case 0), so the messaging service and RootActivity injected from the
     * same component hold the same MessagingHandler instance.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectMessagingHandler(instance, provideMessagingHandlerProvider.get());
      return instance;
    }

    /**
     * A new PayHandlerImpl is created for each SectionActivity injection. The other four members
     * come from the analytics, config, preferences and remote-config bindings.
     */
    private SectionActivity injectSectionActivity(SectionActivity instance) {
      SectionActivity_MembersInjector.injectPayHandler(instance, new PayHandlerImpl());
      SectionActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsApiProvider.get());
      SectionActivity_MembersInjector.injectAppConfig(instance, appConfig());
      SectionActivity_MembersInjector.injectAppPreferences(instance, appPreferences());
      SectionActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * Both receivers get their feature APIs straight from AppDaggerModule on each injection. No
     * provider is involved, so this component caches none of these objects.
     */
    private StartupReceiver injectStartupReceiver(StartupReceiver instance) {
      StartupReceiver_MembersInjector.injectWidgetFeatureApi(instance, widgetFeatureApi());
      StartupReceiver_MembersInjector.injectYardFeatureApi(instance, yardFeatureApi());
      return instance;
    }

    private ScreenReceiver injectScreenReceiver(ScreenReceiver instance) {
      ScreenReceiver_MembersInjector.injectWidgetFeatureApi(instance, widgetFeatureApi());
      return instance;
    }

    /**
     * Maps each of the five app view model classes to its unscoped provider. The raw (Provider)
     * casts let the typed Dagger providers sit in a map of javax.inject.Provider<ViewModel>.
     * ImmutableMap.of throws IllegalArgumentException on a duplicate key, so listing the same
     * class twice would fail the first time a factory is built.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(HomeViewModel.class, (Provider) homeViewModelProvider, StreamPlayerViewModel.class, (Provider) streamPlayerViewModelProvider, RootViewModel.class, (Provider) rootViewModelProvider, LaunchActivityViewModel.class, (Provider) launchActivityViewModelProvider, OrderInfoViewModel.class, (Provider) orderInfoViewModelProvider);
    }

    /**
     * Creates a new ViewModelFactory and map on each call. The map holds providers rather than
     * view models, so the factory creates a view model only when asked, and a new one per request.
     * Every injected screen gets its own factory object.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Serves both inject(HomeFragment) and homeFragment(), so both paths set the same five
     * members.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      HomeFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      HomeFragment_MembersInjector.injectPersonalizationFeatureApi(instance, personalizationFeatureApi());
      HomeFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsApiProvider.get());
      HomeFragment_MembersInjector.injectAdvertisingComponentApi(instance, advertisingComponentApi());
      return instance;
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      LaunchActivity_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      LaunchActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsApiProvider.get());
      LaunchActivity_MembersInjector.injectIconWrapper(instance, appIconWrapper());
      LaunchActivity_MembersInjector.injectAppPreferences(instance, appPreferences());
      LaunchActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * Sets thirteen members. rootPageFactory() runs second and injects a new HomeFragment and
     * ServicesFragment, each with its own ViewModelFactory, so one RootActivity injection creates
     * three ViewModelFactory objects. The messaging handler and dynamic link handler are cached
     * and shared across injections. The address scenario, link executor and preferences are new
     * each time.
     */
    private RootActivity injectRootActivity(RootActivity instance) {
      RootActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      RootActivity_MembersInjector.injectPageFactory(instance, rootPageFactory());
      RootActivity_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      RootActivity_MembersInjector.injectMessagingHandler(instance, provideMessagingHandlerProvider.get());
      RootActivity_MembersInjector.injectAdditionalSourceScenario(instance, createAdditionalSourceScenarioImpl());
      RootActivity_MembersInjector.injectAddressEventListenerUseCase(instance, addressEventListenerUseCaseImpl());
      RootActivity_MembersInjector.injectDynamicLinkExecutor(instance, firebaseDynamicLinkExecutor());
      RootActivity_MembersInjector.injectDynamicLinkHandler(instance, provideDynamicLinkHandlerProvider.get());
      RootActivity_MembersInjector.injectAppConfig(instance, appConfig());
      RootActivity_MembersInjector.injectAppPreferences(instance, appPreferences());
      RootActivity_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      RootActivity_MembersInjector.injectUserSessionFeatureApi(instance, userSessionFeatureApi());
      RootActivity_MembersInjector.injectCallFeatureApi(instance, callFeatureApi());
      return instance;
    }

    /**
     * Sets twelve members. Parking and the order-status UI factory are passed as providers, not
     * instances. Both bindings are unscoped, so each get() inside the fragment yields a new
     * ParkingFeatureApi lookup or a new OrderStatusUiFactoryImpl. The cast adapts the typed
     * order-status field to the javax.inject.Provider parameter.
     */
    private HomeContentFragment injectHomeContentFragment(HomeContentFragment instance) {
      HomeContentFragment_MembersInjector.injectStoryClientData(instance, storyClientData());
      HomeContentFragment_MembersInjector.injectBannerStateFactory(instance, bannerStateFactory());
      HomeContentFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsApiProvider.get());
      HomeContentFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      HomeContentFragment_MembersInjector.injectWidgetFeatureApi(instance, widgetFeatureApi());
      HomeContentFragment_MembersInjector.injectUserSessionFeatureApi(instance, userSessionFeatureApi());
      HomeContentFragment_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApi());
      HomeContentFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      HomeContentFragment_MembersInjector.injectParkingFeatureApi(instance, provideParkingProvider);
      HomeContentFragment_MembersInjector.injectAppConfig(instance, appConfig());
      HomeContentFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      HomeContentFragment_MembersInjector.injectOrderStatusUiFactory(instance, (javax.inject.Provider) orderStatusUiFactoryImplProvider);
      return instance;
    }

    /**
     * This fragment takes the cached RemoteConfigApi rather than the RemoteSettingsConfigManager
     * that the other screens receive. Its view model (case 18) gets the manager separately.
     */
    private StreamPlayerFragment injectStreamPlayerFragment(StreamPlayerFragment instance) {
      StreamPlayerFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      StreamPlayerFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      StreamPlayerFragment_MembersInjector.injectRemoteConfigApi(instance, provideRemoteConfigApiProvider.get());
      StreamPlayerFragment_MembersInjector.injectAppConfig(instance, appConfig());
      StreamPlayerFragment_MembersInjector.injectUserSessionFeatureApi(instance, userSessionFeatureApi());
      StreamPlayerFragment_MembersInjector.injectOnboardingFeatureApi(instance, onBoardingFeatureApi());
      StreamPlayerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsApiProvider.get());
      return instance;
    }

    /**
     * Reached only through servicesFragment(), since this component declares no
     * inject(ServicesFragment) method. It sets the view model factory and the section navigator.
     */
    private ServicesFragment injectServicesFragment(ServicesFragment instance) {
      ServicesFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      ServicesFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private OrderInfoBottomSheet injectOrderInfoBottomSheet(OrderInfoBottomSheet instance) {
      OrderInfoBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      OrderInfoBottomSheet_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    /**
     * The inject overrides are the public entry points. Each forwards to the matching private
     * injector, which sets the members and returns the same instance; these overrides discard that
     * return value.
     */
    @Override
    public void inject(MainApplication arg0) {
      injectMainApplication(arg0);
    }

    @Override
    public void inject(SectionActivity arg0) {
      injectSectionActivity(arg0);
    }

    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService(arg0);
    }

    @Override
    public void inject(StartupReceiver arg0) {
      injectStartupReceiver(arg0);
    }

    @Override
    public void inject(ScreenReceiver arg0) {
      injectScreenReceiver(arg0);
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    @Override
    public void inject(LaunchActivity arg0) {
      injectLaunchActivity(arg0);
    }

    @Override
    public void inject(RootActivity arg0) {
      injectRootActivity(arg0);
    }

    @Override
    public void inject(HomeContentFragment arg0) {
      injectHomeContentFragment(arg0);
    }

    @Override
    public void inject(StreamPlayerFragment arg0) {
      injectStreamPlayerFragment(arg0);
    }

    @Override
    public void inject(OrderInfoBottomSheet arg0) {
      injectOrderInfoBottomSheet(arg0);
    }

    @Override
    public void inject(BottomSheetFragment arg0) {
    }

    /**
     * Builds a new MainWorkerFactory around a fresh set of per-feature factories on every call. A
     * caller that registers the result once keeps that one set.
     */
    @Override
    public MainWorkerFactory workerFactory() {
      return new MainWorkerFactory(setOfWorkerFactory());
    }

    /**
     * Returns a new factory object on each call; the subscription graph it creates holds only this
     * parent.
     */
    @Override
    public SubscriptionComponent.Factory subscriptionComponentFactory() {
      return new SubscriptionComponentFactory(appComponentImpl);
    }

    /**
     * Returns a new factory on each call. Every create() on it builds a separate payment graph
     * with its own cached database.
     */
    @Override
    public PaymentComponent.Factory paymentComponentFactory() {
      return new PaymentComponentFactory(appComponentImpl);
    }

    /**
     * Single provider class for all root bindings; id selects the branch in get(). It stores only
     * the parent reference and the id, so every dependency is read from the parent's fields at
     * lookup time. This is why initialize can assign providers in any order.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases without a DoubleCheck wrapper run on every get(), while wrapped ones run once per
        // component. Each branch casts its result to T unchecked, so the id a provider was built
        // with must match the type of the field that holds it.
        switch (id) {
          case 0: // com.calmelor.lk.services.messaging.handling.MessagingHandler 
          // On first use, resolving the handler creates Context (1), PublicApiService (2) and
          // through it OkHttpClient (3), DeviceInfo (4), PeerCallApi (5), and
          // RemoteSettingsConfigManager (7) with RemoteConfigApi (8). Analytics (6) is fetched
          // fresh, and the remaining arguments come from uncached helpers. The result is cached,
          // so this whole chain runs once per component.
          return (T) MessagingModule_ProvideMessagingHandlerFactory.provideMessagingHandler(appComponentImpl.messagingModule, appComponentImpl.application, appComponentImpl.provideContextProvider.get(), appComponentImpl.providePublicApiServiceProvider.get(), appComponentImpl.provideDeviceInfoProvider.get(), appComponentImpl.localNotificationSender(), appComponentImpl.callFeatureApi(), appComponentImpl.providePeerCallApiProvider.get(), appComponentImpl.provideAnalyticsApiProvider.get(), appComponentImpl.logoutFeatureApi(), appComponentImpl.provideRemoteConfigProvider.get(), appComponentImpl.getNotificationsFeatureApiUseCaseImpl(), appComponentImpl.userSessionFeatureApi(), appComponentImpl.extension(), appComponentImpl.localNotificationTypeCreator(), appComponentImpl.appPreferences());

          case 1: // android.content.Context 
          return (T) AppDaggerModule_ProvideContextFactory.provideContext(appComponentImpl.appDaggerModule, appComponentImpl.application);

          case 2: // com.calmelor.lk.api.PublicApiService 
          // Built over the cached OkHttpClient, so the public API service and anything else asking
          // case 3 share one client per component.
          return (T) AppApiServiceModule_ProvidePublicApiServiceFactory.providePublicApiService(appComponentImpl.appApiServiceModule, appComponentImpl.provideHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          return (T) HttpModule_ProvideHttpClientFactory.provideHttpClient(appComponentImpl.httpModule, appComponentImpl.application);

          case 4: // net.calmelor.analytics.DeviceInfo 
          // DeviceInfo takes the cached Context and a fresh AppConfig. Because DeviceInfo is
          // cached, it keeps the AppConfig it received when it was first created.
          return (T) DeviceModule_ProvideDeviceInfoFactory.provideDeviceInfo(appComponentImpl.deviceModule, appComponentImpl.provideContextProvider.get(), appComponentImpl.appConfig());

          case 5: // net.calmelor.feature.peer_call_api.PeerCallApi 
          return (T) MessagingModule_ProvidePeerCallApiFactory.providePeerCallApi(appComponentImpl.messagingModule, appComponentImpl.application);

          case 6: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) AppDaggerModule_ProvideAnalyticsApiFactory.provideAnalyticsApi(appComponentImpl.appDaggerModule, appComponentImpl.application);

          case 7: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Built from the cached RemoteConfigApi (case 8), so a later get() on
          // provideRemoteConfigApiProvider returns the same RemoteConfigApi that this manager
          // wraps.
          return (T) AppDaggerModule_ProvideRemoteConfigFactory.provideRemoteConfig(appComponentImpl.appDaggerModule, appComponentImpl.provideRemoteConfigApiProvider.get(), appComponentImpl.appConfig());

          case 8: // net.calmelor.library.core_remote_settings.di.RemoteConfigApi 
          return (T) AppDaggerModule_ProvideRemoteConfigApiFactory.provideRemoteConfigApi(appComponentImpl.appDaggerModule, appComponentImpl.application);

          case 9: // com.calmelor.lk.ui.stories.StoriesRemoteRepositoryImpl 
          return (T) StoryModule_ProvideStoriesRemoteRepositoryImplFactory.provideStoriesRemoteRepositoryImpl(appComponentImpl.storyModule, appComponentImpl.storiesRemoteSource());

          case 10: // com.calmelor.lk.api.StoriesApiService 
          // Unlike PublicApiService, the stories service is built from networkClientApi() rather
          // than from the cached OkHttpClient.
          return (T) AppApiServiceModule_ProvideStoriesApiServiceFactory.provideStoriesApiService(appComponentImpl.appApiServiceModule, appComponentImpl.networkClientApi());

          case 11: // com.calmelor.lk.ui.stories.StoriesEventObserver 
          // The cached TrackStoriesApiService is combined with an analytics object fetched when
          // the observer is first created. That analytics object then stays inside the cached
          // observer.
          return (T) StoryModule_ProvideEventModuleFactory.provideEventModule(appComponentImpl.storyModule, appComponentImpl.provideTrackStoriesApiServiceProvider.get(), appComponentImpl.provideAnalyticsApiProvider.get());

          case 12: // com.calmelor.lk.api.TrackStoriesApiService 
          return (T) AppApiServiceModule_ProvideTrackStoriesApiServiceFactory.provideTrackStoriesApiService(appComponentImpl.appApiServiceModule, appComponentImpl.application);

          case 13: // net.calmelor.library.core_network.http.UserAgent 
          return (T) HttpModule_ProvideUserAgentFactory.provideUserAgent(appComponentImpl.httpModule, appComponentImpl.appConfig());

          case 14: // com.calmelor.lk.util.logger.timber.TimberConfig 
          // TimberConfig takes the cached CrashReportTree, AppConfig and the cached remote
          // settings manager. Resolving it first creates case 15 and, if they do not exist yet,
          // cases 7 and 8.
          return (T) UtilsModule_Companion_ProvideTimberConfigFactory.provideTimberConfig(appComponentImpl.crashReportTreeProvider.get(), appComponentImpl.appConfig(), appComponentImpl.provideRemoteConfigProvider.get());

          case 15: // com.calmelor.lk.util.logger.timber.CrashReportTree 
          return (T) new CrashReportTree();

          case 16: // com.calmelor.lk.ui.root.screens.home.HomeViewModel 
          // HomeViewModel takes twenty arguments, assembled anew on each get(). Only DeviceInfo
          // and PublicApiService are cached. Promotions arrive as a Provider, so the unscoped case
          // 17 runs only when the view model asks for it. Both coroutine dispatchers come straight
          // from CoroutinesModule each time. Everything else, such as the title creator, status
          // scenarios, blocked-alert use case and order-status repository, is a new object per
          // view model.
          return (T) new HomeViewModel(appComponentImpl.trackApi(), appComponentImpl.provideDeviceInfoProvider.get(), appComponentImpl.userSessionFeatureApi(), appComponentImpl.personalAccountFeatureApi(), appComponentImpl.providePublicApiServiceProvider.get(), appComponentImpl.providePromotionsFeatureProvider, appComponentImpl.homeTitleCreatorImpl(), appComponentImpl.statusScenarioImpl(), appComponentImpl.damageStatusAlertScenarioImpl(), appComponentImpl.warningStatusAlertScenarioImpl(), appComponentImpl.getNotificationsFeatureApiUseCaseImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appComponentImpl.coroutinesModule), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(appComponentImpl.coroutinesModule), appComponentImpl.needShowAlertUseCase(), appComponentImpl.extension(), appComponentImpl.actionRequestFeatureApi(), appComponentImpl.onboardingViewer(), appComponentImpl.orderStatusRepository(), appComponentImpl.searchFeatureApi(), appComponentImpl.personalizationFeatureApi());

          case 17: // net.calmelor.feature.promotions_api.PromotionsFeatureApi 
          return (T) AppDaggerModule_ProvidePromotionsFeatureFactory.providePromotionsFeature(appComponentImpl.appDaggerModule, appComponentImpl.application);

          case 18: // com.calmelor.lk.ui.player.StreamPlayerViewModel 
          // Takes the streets, track, yard and yard-data feature APIs, the cached remote settings
          // manager, an onboarding use case over the resource extension, preferences and the
          // session API. Everything except the manager is fresh per call.
          return (T) new StreamPlayerViewModel(appComponentImpl.streetsFeatureApi(), appComponentImpl.trackApi(), appComponentImpl.yardFeatureApi(), appComponentImpl.yardDataFeatureApi(), appComponentImpl.provideRemoteConfigProvider.get(), appComponentImpl.getPlayerOnboardingInfoUseCase(), appComponentImpl.appPreferences(), appComponentImpl.userSessionFeatureApi());

          case 19: // com.calmelor.lk.ui.root.RootViewModel 
          // Counting the badge helpers, one RootViewModel creation builds six separate
          // GetNotificationsFeatureApiUseCaseImpl objects: one each for profile, services, yard
          // and read-notification, and two for the chat badge scenario.
          return (T) new RootViewModel(appComponentImpl.provideAnalyticsApiProvider.get(), appComponentImpl.showProfileBadgeUseCaseImpl(), appComponentImpl.showServicesBadgeUseCaseImpl(), appComponentImpl.showYardBadgeUseCaseImpl(), appComponentImpl.showChatBadgeScenarioImpl(), appComponentImpl.readNotificationByIdUseCaseImpl());

          case 20: // net.calmelor.library.services_api.ServicesLibraryApi 
          return (T) AppDaggerModule_ProvideServicesFeatureApiFactory.provideServicesFeatureApi(appComponentImpl.appDaggerModule, appComponentImpl.application);

          case 21: // com.calmelor.lk.ui.launch.LaunchActivityViewModel 
          // Resolves the services API eagerly with get(), unlike ShowServicesBadgeUseCaseImpl,
          // which keeps the provider for later.
          return (T) new LaunchActivityViewModel(appComponentImpl.provideAnalyticsApiProvider.get(), appComponentImpl.userSessionFeatureApi(), appComponentImpl.notificationsUtils(), appComponentImpl.systemUtils(), appComponentImpl.provideContextProvider.get(), appComponentImpl.provideServicesFeatureApiProvider.get());

          case 22: // com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoViewModel 
          // Receives the analytics Provider itself. Since that provider is unscoped, each get()
          // inside the view model asks the module again.
          return (T) new OrderInfoViewModel(appComponentImpl.getOrderStatusInfoUseCaseImpl(), appComponentImpl.provideAnalyticsApiProvider, appComponentImpl.userSessionFeatureApi());

          case 23: // net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler 
          return (T) UtilsModule_Companion_ProvideDynamicLinkHandlerFactory.provideDynamicLinkHandler(appComponentImpl.application);

          case 24: // android.content.pm.PackageManager 
          // Taken from the cached Context and cached itself, so the app icon installer always sees
          // the same PackageManager.
          return (T) AppDaggerModule_ProvidePackageManagerFactory.providePackageManager(appComponentImpl.appDaggerModule, appComponentImpl.provideContextProvider.get());

          case 25: // net.calmelor.feature.parking_api.ParkingFeatureApi 
          return (T) AppDaggerModule_ProvideParkingFactory.provideParking(appComponentImpl.appDaggerModule, appComponentImpl.application);

          case 26: // com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory.OrderStatusUiFactoryImpl 
          return (T) new OrderStatusUiFactoryImpl();

          // An id outside 0..26 means a provider was created with an id this switch does not
          // handle. AssertionError reports that at the first get() instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates payment graphs that all hang off one parent component.
  private static final class PaymentComponentFactory implements PaymentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PaymentComponent create() {
      // Module objects are new on each create(), so two payment graphs share only the parent's
      // cached objects.
      return new PaymentComponentImpl(appComponentImpl, new DatabaseModule(), new MpiResultModule());
    }
  }

  // Payment child graph. Its database, DAO and result broadcaster are
  // cached per instance of this class, not application-wide.
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final DatabaseModule databaseModule;

    private final AppComponentImpl appComponentImpl;

    private final MpiResultModule mpiResultModule;

    private final PaymentComponentImpl paymentComponentImpl = this;

    private Provider<MpiViewModel> mpiViewModelProvider;

    private Provider<PaySelectorViewModel> paySelectorViewModelProvider;

    private Provider<MpiResultBroadcaster> provideResultBroadcasterProvider;

    private Provider<ViewModel> bindMpiViewModelProvider;

    private Provider<PaymentDatabase> provideDatabaseProvider;

    private Provider<CurrentPayVariantDao> providePayVariantDaoProvider;

    private Provider<ViewModel> bindPaySelectorViewModelProvider;

    /**
     * Same pattern as the root: store the modules, then create the providers. The
     * paymentComponentImpl field initializer has already run, so the providers receive a non-null
     * reference.
     */
    private PaymentComponentImpl(AppComponentImpl appComponentImpl,
        DatabaseModule databaseModuleParam, MpiResultModule mpiResultModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.mpiResultModule = mpiResultModuleParam;
      this.databaseModule = databaseModuleParam;
      initialize(databaseModuleParam, mpiResultModuleParam);

    }

    /**
     * A new PayVariantRepository on each call, over the DAO cached in this payment graph.
     */
    private PayVariantRepository payVariantRepository() {
      return new PayVariantRepository(providePayVariantDaoProvider.get());
    }

    /**
     * Wraps the root Context. payVariantsManager() creates another instance, so case 2 builds two
     * ResourceProvider objects for one PaySelectorViewModel.
     */
    private ResourceProvider resourceProvider() {
      return new ResourceProvider(appComponentImpl.provideContextProvider.get());
    }

    private PayVariantsManager payVariantsManager() {
      return new PayVariantsManager(resourceProvider());
    }

    /**
     * Creates the payment providers. As in the root, lookups read fields only at get() time, so
     * the order does not matter as long as all fields are set before the constructor returns. Ids
     * 0 to 4 match the cases of the nested SwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseModule databaseModuleParam,
        final MpiResultModule mpiResultModuleParam) {
      // The broadcaster is cached per payment graph, so every MpiViewModel created in this graph
      // shares one broadcaster.
      this.provideResultBroadcasterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, paymentComponentImpl, 1));
      this.mpiViewModelProvider = new SwitchingProvider<>(appComponentImpl, paymentComponentImpl, 0);
      // Like the app-level view models, the MPI and pay selector view models are unscoped, so
      // the factory builds a new instance on each request.
      this.bindMpiViewModelProvider = (Provider) mpiViewModelProvider;
      // The database and DAO are cached per payment graph. On first use, the DAO provider (3)
      // reads the database provider (4), so the one DAO always comes from the one database.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, paymentComponentImpl, 4));
      this.providePayVariantDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, paymentComponentImpl, 3));
      this.paySelectorViewModelProvider = new SwitchingProvider<>(appComponentImpl, paymentComponentImpl, 2);
      this.bindPaySelectorViewModelProvider = (Provider) paySelectorViewModelProvider;
    }

    private MpiActivity injectMpiActivity(MpiActivity instance) {
      MpiActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaySelectorFragment injectPaySelectorFragment(PaySelectorFragment instance) {
      PaySelectorFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Seven entries: the five root view model providers, taken from the parent so they still build
     * with root dependencies, plus the two payment ones. The expected size matches the seven puts,
     * and build() throws IllegalArgumentException on a duplicate key.
     */
    private ImmutableMap<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7)
          .put(HomeViewModel.class, (Provider) appComponentImpl.homeViewModelProvider)
          .put(StreamPlayerViewModel.class, (Provider) appComponentImpl.streamPlayerViewModelProvider)
          .put(RootViewModel.class, (Provider) appComponentImpl.rootViewModelProvider)
          .put(LaunchActivityViewModel.class, (Provider) appComponentImpl.launchActivityViewModelProvider)
          .put(OrderInfoViewModel.class, (Provider) appComponentImpl.orderInfoViewModelProvider)
          .put(MpiViewModel.class, bindMpiViewModelProvider)
          .put(PaySelectorViewModel.class, bindPaySelectorViewModelProvider)
          .build();
    }

    /**
     * Widens the ImmutableMap to the Map type that ViewModelFactory takes.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    /**
     * Each MpiActivity or PaySelectorFragment injection gets its own factory and map, which can
     * create any of the seven view models.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MpiActivity arg0) {
      injectMpiActivity(arg0);
    }

    @Override
    public void inject(PaySelectorFragment arg0) {
      injectPaySelectorFragment(arg0);
    }

    /**
     * Payment-graph counterpart of the root SwitchingProvider. It carries both component
     * references because its cases read the parent's Context as well as this graph's modules and
     * providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final PaymentComponentImpl paymentComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, PaymentComponentImpl paymentComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.paymentComponentImpl = paymentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calmelor.payments.core.mpi.ui.MpiViewModel 
          // Each MpiViewModel gets a new MpiResultDetector and this graph's single cached
          // broadcaster.
          return (T) new MpiViewModel(new MpiResultDetector(), paymentComponentImpl.provideResultBroadcasterProvider.get());

          case 1: // com.calmelor.payments.core.mpi.result.MpiResultBroadcaster 
          return (T) MpiResultModule_ProvideResultBroadcasterFactory.provideResultBroadcaster(paymentComponentImpl.mpiResultModule, appComponentImpl.provideContextProvider.get());

          case 2: // com.calmelor.payments.payselector.ui.PaySelectorViewModel 
          // Unscoped: the repository, manager and resource provider are new for each view model,
          // and only the DAO beneath the repository is shared.
          return (T) new PaySelectorViewModel(paymentComponentImpl.payVariantRepository(), paymentComponentImpl.payVariantsManager(), paymentComponentImpl.resourceProvider());

          case 3: // com.calmelor.payments.core.db.CurrentPayVariantDao 
          return (T) DatabaseModule_ProvidePayVariantDaoFactory.providePayVariantDao(paymentComponentImpl.databaseModule, paymentComponentImpl.provideDatabaseProvider.get());

          case 4: // com.calmelor.payments.core.db.PaymentDatabase 
          // Opened against the root Context but cached only per payment graph, so two create()
          // calls on the factory ask the module for two databases.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(paymentComponentImpl.databaseModule, appComponentImpl.provideContextProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Each create() returns a new subscription graph over the same parent.
  private static final class SubscriptionComponentFactory implements SubscriptionComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SubscriptionComponent create() {
      return new SubscriptionComponentImpl(appComponentImpl);
    }
  }

  // Subscription graph that holds only its parent reference and declares no bindings or inject
  // methods of its own.
  private static final class SubscriptionComponentImpl implements SubscriptionComponent {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionComponentImpl subscriptionComponentImpl = this;

    private SubscriptionComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
