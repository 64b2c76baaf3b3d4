/*
 * Builds and wires the scheduler feature's object graph. A factory takes the Application and a
 * SchedulerDependencies object, and the component it returns injects SchedulerFragment and
 * ScheduleDetailsFragment. Each binding is a SwitchingProvider that holds a numeric id; its get()
 * switches on that id to construct the object, reading the other bindings' provider fields from
 * the shared component at call time. Providers wrapped in DoubleCheck cache their first result for
 * the component's lifetime, and unwrapped ones build a new object on each get(). All provider
 * fields are assigned during construction through three initialize steps, so no get() may run
 * before the constructor finishes.
 */
package net.calmelor.component.scheduler_impl.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalytics;
import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalyticsImpl;
import net.calmelor.component.scheduler_impl.data.config.SchedulerConfig;
import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabase;
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao;
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactory;
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactoryImpl;
import net.calmelor.component.scheduler_impl.data.network.IntercomSchedulerService;
import net.calmelor.component.scheduler_impl.data.network.SchedulerService;
import net.calmelor.component.scheduler_impl.data.storage.IntercomAlertViewer;
import net.calmelor.component.scheduler_impl.data.storage.SchedulerStorage;
import net.calmelor.component.scheduler_impl.di.modules.CoroutinesModule;
import net.calmelor.component.scheduler_impl.di.modules.CoroutinesModule_ProvidesIoDispatcherFactory;
import net.calmelor.component.scheduler_impl.di.modules.DatabaseModule;
import net.calmelor.component.scheduler_impl.di.modules.DatabaseModule_ProvideSchedulerDaoFactory;
import net.calmelor.component.scheduler_impl.di.modules.DatabaseModule_ProvideschedulerDatabaseFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerApiModule;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerApiModule_ProvideIntercomSchedulerServiceFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerApiModule_ProvideParentalSchedulerServiceFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerConfigModule;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerConfigModule_ProvideschedulerConfigFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerModule_Companion_ProvideContextFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerModule_Companion_ProvideRCFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerModule_Companion_ProvideResultMapperFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.component.scheduler_impl.di.modules.SchedulerModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository;
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepositoryImpl;
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository;
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepositoryImpl;
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenario;
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenarioImpl;
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenario;
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenarioImpl;
import net.calmelor.component.scheduler_impl.domain.scenario.onboarding.OnboardingScenario;
import net.calmelor.component.scheduler_impl.domain.scenario.onboarding.OnboardingScenarioImpl;
import net.calmelor.component.scheduler_impl.domain.scenario.parental.ParentalSchedulerScenarioImpl;
import net.calmelor.component.scheduler_impl.domain.scenario.sockets.SmartSocketsSchedulerScenarioImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.AddIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.AddIntercomScheduleUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.ChangeStatusIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.ChangeStatusIntercomScheduleUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.GetIntercomSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.GetIntercomSchedulerUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CancelSchedulerOnboardingUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CancelSchedulerOnboardingUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CheckNeedSchedulerOnboardingUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CheckNeedSchedulerOnboardingUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCaseImpl;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCaseImpl;
import net.calmelor.component.scheduler_impl.ui.details.ScheduleDetailsFragment;
import net.calmelor.component.scheduler_impl.ui.details.ScheduleDetailsFragment_MembersInjector;
import net.calmelor.component.scheduler_impl.ui.details.SchedulerDetailsViewModel;
import net.calmelor.component.scheduler_impl.ui.factory.SchedulerViewModelFactory;
import net.calmelor.component.scheduler_impl.ui.main.SchedulerFragment;
import net.calmelor.component.scheduler_impl.ui.main.SchedulerFragment_MembersInjector;
import net.calmelor.component.scheduler_impl.ui.main.SchedulerViewModel;
import net.calmelor.component.scheduler_impl.ui.utils.DaySelector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Unchecked and raw-type warnings are silenced because providers are stored through raw Provider
 * casts and each SwitchingProvider result is cast to T.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSchedulerComponent {
  // The constructor is private, so the static factory() method is the only way in.
  private DaggerSchedulerComponent() {
  }

  // Returns a new, stateless Factory on each call; all state lives in the components that create()
  // returns.
  public static SchedulerComponent.Factory factory() {
    return new Factory();
  }

  // Each create() call yields an independent component with its own fresh modules and DoubleCheck
  // caches, so two components do not share cached instances such as the DAO or the view model
  // factory.
  private static final class Factory implements SchedulerComponent.Factory {
    @Override
    public SchedulerComponent create(Application application, SchedulerDependencies schedulerDependencies) {
      // Both arguments are checked up front, so a null here fails at creation rather than later
      // inside some provider's get().
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(schedulerDependencies);
      // The modules are constructed here with no arguments and kept by the component, because the
      // static provide calls in SwitchingProvider.get() take them as their first argument.
      return new SchedulerComponentImpl(new DatabaseModule(), new CoroutinesModule(), new SchedulerConfigModule(), new SchedulerApiModule(), schedulerDependencies, application);
    }
  }

  // Holds every binding for one component instance. The provider fields cannot be final because
  // they are assigned in the initialize helpers rather than directly in the constructor.
  private static final class SchedulerComponentImpl extends SchedulerComponent {
    /**
     * Self-reference handed to each SwitchingProvider so its get() can reach the other provider
     * fields and helper methods.
     */
    private final SchedulerComponentImpl schedulerComponentImpl = this;

    private final DatabaseModule databaseModule;

    private final SchedulerConfigModule schedulerConfigModule;

    /**
     * Used for Context (case 10), the user session API (case 3) and AppConfig.
     */
    private final Application application;

    private final CoroutinesModule coroutinesModule;

    private final SchedulerApiModule schedulerApiModule;

    /**
     * Source of the external APIs. Each getter result is passed through checkNotNullFromComponent
     * where it is used, so a null surfaces when the binding that needs it is built, not at
     * creation.
     */
    private final SchedulerDependencies schedulerDependencies;

    /**
     * Cached (id 3): one UserSessionFeatureApi per component, shared by SchedulerConfig creation
     * and AddIntercomScheduleUseCaseImpl.
     */
    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    /**
     * One IO dispatcher (id 7), shared by both repositories.
     */
    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<IntercomSchedulerService> provideIntercomSchedulerServiceProvider;

    /**
     * One Context (id 10), reused for the database, IntercomAlertViewer and SchedulerStorage.
     */
    Provider<Context> provideContextProvider;

    Provider<SchedulerDatabaseMigrationsFactoryImpl> schedulerDatabaseMigrationsFactoryImplProvider;

    Provider<SchedulerDatabaseMigrationsFactory> bindSchedulerDatabaseMigrationsFactoryProvider;

    /**
     * Cached DAO (id 9). Because it is cached, schedulerDatabase() runs once per component and
     * both repositories share one database.
     */
    Provider<SchedulerDao> provideSchedulerDaoProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    /**
     * Interface bindings come in pairs: an unwrapped ...ImplProvider that constructs the class,
     * and a bind...Provider that wraps it in DoubleCheck. Consumers call only the bind...Provider,
     * so each implementation is built once per component.
     */
    Provider<IntercomSchedulerRepositoryImpl> intercomSchedulerRepositoryImplProvider;

    Provider<IntercomSchedulerRepository> bindIntercomSchedulerRepositoryProvider;

    Provider<GetIntercomSchedulerUseCaseImpl> getIntercomSchedulerUseCaseImplProvider;

    Provider<GetIntercomSchedulerUseCase> bindGetIntercomSchedulerUseCaseProvider;

    Provider<LoadIntercomSchedulerUseCaseImpl> loadIntercomSchedulerUseCaseImplProvider;

    Provider<LoadIntercomSchedulerUseCase> bindLoadIntercomSchedulerUseCaseProvider;

    Provider<AddIntercomScheduleUseCaseImpl> addIntercomScheduleUseCaseImplProvider;

    Provider<AddIntercomScheduleUseCase> bindAddIntercomScheduleUseCaseProvider;

    Provider<DeleteIntercomScheduleUseCaseImpl> deleteIntercomScheduleUseCaseImplProvider;

    Provider<DeleteIntercomScheduleUseCase> bindDeleteIntercomScheduleUseCaseProvider;

    Provider<ChangeStatusIntercomScheduleUseCaseImpl> changeStatusIntercomScheduleUseCaseImplProvider;

    Provider<ChangeStatusIntercomScheduleUseCase> bindChangeStatusIntercomScheduleUseCaseProvider;

    Provider<EditIntercomScheduleUseCaseImpl> editIntercomScheduleUseCaseImplProvider;

    Provider<EditIntercomScheduleUseCase> bindEditIntercomScheduleUseCaseProvider;

    /**
     * One ResourceProvider.Extension (id 18), shared by the scenarios, SchedulerViewModel and both
     * fragments.
     */
    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<IntercomSchedulerScenarioImpl> intercomSchedulerScenarioImplProvider;

    Provider<IntercomSchedulerScenario> bindIntercomSchedulerScenarioProvider;

    Provider<SchedulerService> provideParentalSchedulerServiceProvider;

    Provider<SchedulerRepositoryImpl> schedulerRepositoryImplProvider;

    Provider<SchedulerRepository> bindParentalSchedulerRepositoryProvider;

    Provider<AddSchedulerUseCaseImpl> addSchedulerUseCaseImplProvider;

    Provider<AddSchedulerUseCase> bindAddParentalSchedulerUseCaseProvider;

    Provider<GetSchedulerUseCaseImpl> getSchedulerUseCaseImplProvider;

    Provider<GetSchedulerUseCase> bindGetParentalSchedulerUseCaseProvider;

    Provider<LoadSchedulerUseCaseImpl> loadSchedulerUseCaseImplProvider;

    Provider<LoadSchedulerUseCase> bindLoadSchedulerUseCaseProvider;

    Provider<DeleteSchedulerUseCaseImpl> deleteSchedulerUseCaseImplProvider;

    Provider<DeleteSchedulerUseCase> bindDeleteParentalSchedulerUseCaseProvider;

    Provider<ChangeStatusScheduleUseCaseImpl> changeStatusScheduleUseCaseImplProvider;

    Provider<ChangeStatusScheduleUseCase> bindChangeStatusParentalScheduleUseCaseProvider;

    Provider<EditSchedulerUseCaseImpl> editSchedulerUseCaseImplProvider;

    Provider<EditSchedulerUseCase> bindEditParentalSchedulerUseCaseProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() runs case 2 and builds a new SchedulerConfig. The
     * view models receive this provider itself rather than an instance.
     */
    Provider<SchedulerConfig> provideschedulerConfigProvider;

    /**
     * Unwrapped (id 28): each get() asks SchedulerDependencies again for AnalyticsApi.
     * SchedulerAnalyticsImpl receives this provider, not a value.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<SchedulerAnalyticsImpl> schedulerAnalyticsImplProvider;

    Provider<SchedulerAnalytics> bindSchedulerAnalyticsProvider;

    /**
     * The view model providers are unscoped, so each get() constructs a new view model.
     */
    Provider<SchedulerDetailsViewModel> schedulerDetailsViewModelProvider;

    Provider<ShowAlertWhenEmptySchedulerScenarioImpl> showAlertWhenEmptySchedulerScenarioImplProvider;

    Provider<ShowAlertWhenEmptySchedulerScenario> bindShowAlertWhenEmptySchedulerScenarioProvider;

    Provider<CancelSchedulerOnboardingUseCaseImpl> cancelSchedulerOnboardingUseCaseImplProvider;

    Provider<CancelSchedulerOnboardingUseCase> bindCancelSchedulerOnboardingUseCaseProvider;

    Provider<CheckNeedSchedulerOnboardingUseCaseImpl> checkNeedSchedulerOnboardingUseCaseImplProvider;

    Provider<CheckNeedSchedulerOnboardingUseCase> bindCheckNeedSchedulerOnboardingUseCaseProvider;

    /**
     * Cached remote settings manager (id 34), shared by OnboardingScenarioImpl and
     * SchedulerViewModel.
     */
    Provider<RemoteSettingsConfigManager> provideRCProvider;

    Provider<OnboardingScenarioImpl> onboardingScenarioImplProvider;

    Provider<OnboardingScenario> bindOnboardingScenarioProvider;

    Provider<SchedulerViewModel> schedulerViewModelProvider;

    /**
     * The factory (id 0) is cached through bindViewModelFactoryProvider, so both fragments receive
     * the same ViewModelFactory.
     */
    Provider<SchedulerViewModelFactory> schedulerViewModelFactoryProvider;

    Provider<ViewModelFactory> bindViewModelFactoryProvider;

    /**
     * Cached navigator (id 35), injected into both fragments.
     */
    Provider<SectionNavigator> provideSectionNavigatorProvider;

    SchedulerComponentImpl(DatabaseModule databaseModuleParam,
        CoroutinesModule coroutinesModuleParam, SchedulerConfigModule schedulerConfigModuleParam,
        SchedulerApiModule schedulerApiModuleParam, SchedulerDependencies schedulerDependenciesParam,
        Application applicationParam) {
      // The modules and inputs are stored before initialize runs. The initialize steps only create
      // provider objects, so nothing is built yet.
      this.databaseModule = databaseModuleParam;
      this.schedulerConfigModule = schedulerConfigModuleParam;
      this.application = applicationParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.schedulerApiModule = schedulerApiModuleParam;
      this.schedulerDependencies = schedulerDependenciesParam;
      // These three steps must run in this order. Each bind...Provider line wraps an
      // ...ImplProvider field by its current value, so that field must already be set;
      // checkNeedSchedulerOnboardingUseCaseImplProvider is set at the end of initialize2 and
      // wrapped at the start of initialize3.
      initialize(databaseModuleParam, coroutinesModuleParam, schedulerConfigModuleParam, schedulerApiModuleParam, schedulerDependenciesParam, applicationParam);
      initialize2(databaseModuleParam, coroutinesModuleParam, schedulerConfigModuleParam, schedulerApiModuleParam, schedulerDependenciesParam, applicationParam);
      initialize3(databaseModuleParam, coroutinesModuleParam, schedulerConfigModuleParam, schedulerApiModuleParam, schedulerDependenciesParam, applicationParam);
    }

    /**
     * Creates the first group of providers: shared infrastructure (session API, dispatcher,
     * intercom service, context, migrations, DAO, result mapper) and the intercom chain from
     * repository up to scenario. No object is constructed here; the ids only select what get()
     * will build later.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseModule databaseModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final SchedulerConfigModule schedulerConfigModuleParam,
        final SchedulerApiModule schedulerApiModuleParam,
        final SchedulerDependencies schedulerDependenciesParam, final Application applicationParam) {
      // The ids are keys into the switch in SwitchingProvider.get(). Each of 0 to 35 is assigned
      // to exactly one provider across the three initialize methods, and a mismatch would build
      // the wrong type behind the T cast.
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(schedulerComponentImpl, 3));
      this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(schedulerComponentImpl, 7));
      this.provideIntercomSchedulerServiceProvider = DoubleCheck.provider(new SwitchingProvider<IntercomSchedulerService>(schedulerComponentImpl, 8));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(schedulerComponentImpl, 10));
      // Left unwrapped because only the cached binding below uses it.
      // SchedulerDatabaseMigrationsFactoryImpl is therefore constructed at most once, when the
      // database is first built.
      this.schedulerDatabaseMigrationsFactoryImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 11);
      this.bindSchedulerDatabaseMigrationsFactoryProvider = DoubleCheck.provider((Provider) schedulerDatabaseMigrationsFactoryImplProvider);
      // The DAO provider refers to Context and migrations only inside get(), which reads the
      // fields lazily, so the assignment order here does not affect resolution.
      this.provideSchedulerDaoProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerDao>(schedulerComponentImpl, 9));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(schedulerComponentImpl, 12));
      this.intercomSchedulerRepositoryImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 6);
      // Caching the repository means the six intercom use cases (cases 5 and 13 to 17) all share
      // one IntercomSchedulerRepositoryImpl.
      this.bindIntercomSchedulerRepositoryProvider = DoubleCheck.provider((Provider) intercomSchedulerRepositoryImplProvider);
      this.getIntercomSchedulerUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 5);
      this.bindGetIntercomSchedulerUseCaseProvider = DoubleCheck.provider((Provider) getIntercomSchedulerUseCaseImplProvider);
      this.loadIntercomSchedulerUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 13);
      this.bindLoadIntercomSchedulerUseCaseProvider = DoubleCheck.provider((Provider) loadIntercomSchedulerUseCaseImplProvider);
      this.addIntercomScheduleUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 14);
      this.bindAddIntercomScheduleUseCaseProvider = DoubleCheck.provider((Provider) addIntercomScheduleUseCaseImplProvider);
      this.deleteIntercomScheduleUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 15);
      this.bindDeleteIntercomScheduleUseCaseProvider = DoubleCheck.provider((Provider) deleteIntercomScheduleUseCaseImplProvider);
      this.changeStatusIntercomScheduleUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 16);
      this.bindChangeStatusIntercomScheduleUseCaseProvider = DoubleCheck.provider((Provider) changeStatusIntercomScheduleUseCaseImplProvider);
      this.editIntercomScheduleUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 17);
      this.bindEditIntercomScheduleUseCaseProvider = DoubleCheck.provider((Provider) editIntercomScheduleUseCaseImplProvider);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(schedulerComponentImpl, 18));
      this.intercomSchedulerScenarioImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 4);
      // The intercom scenario is cached, so every SchedulerConfig built by case 2 reuses the same
      // scenario and its IntercomAlertViewer.
      this.bindIntercomSchedulerScenarioProvider = DoubleCheck.provider((Provider) intercomSchedulerScenarioImplProvider);
    }

    /**
     * Continues with the parental and sockets chain (service, repository, six use cases), then
     * config, analytics, the details view model, the empty-alert scenario and the onboarding use
     * cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final DatabaseModule databaseModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final SchedulerConfigModule schedulerConfigModuleParam,
        final SchedulerApiModule schedulerApiModuleParam,
        final SchedulerDependencies schedulerDependenciesParam, final Application applicationParam) {
      // A separate service from the intercom one (id 21 rather than 8), although both come from
      // getNetworkApi().
      this.provideParentalSchedulerServiceProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerService>(schedulerComponentImpl, 21));
      this.schedulerRepositoryImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 20);
      // One SchedulerRepositoryImpl, shared by the use cases in cases 19 and 22 to 26, and through
      // them by every parental and smart-sockets scenario object.
      this.bindParentalSchedulerRepositoryProvider = DoubleCheck.provider((Provider) schedulerRepositoryImplProvider);
      this.addSchedulerUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 19);
      this.bindAddParentalSchedulerUseCaseProvider = DoubleCheck.provider((Provider) addSchedulerUseCaseImplProvider);
      this.getSchedulerUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 22);
      this.bindGetParentalSchedulerUseCaseProvider = DoubleCheck.provider((Provider) getSchedulerUseCaseImplProvider);
      this.loadSchedulerUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 23);
      this.bindLoadSchedulerUseCaseProvider = DoubleCheck.provider((Provider) loadSchedulerUseCaseImplProvider);
      this.deleteSchedulerUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 24);
      this.bindDeleteParentalSchedulerUseCaseProvider = DoubleCheck.provider((Provider) deleteSchedulerUseCaseImplProvider);
      this.changeStatusScheduleUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 25);
      this.bindChangeStatusParentalScheduleUseCaseProvider = DoubleCheck.provider((Provider) changeStatusScheduleUseCaseImplProvider);
      this.editSchedulerUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 26);
      this.bindEditParentalSchedulerUseCaseProvider = DoubleCheck.provider((Provider) editSchedulerUseCaseImplProvider);
      this.provideschedulerConfigProvider = new SwitchingProvider<>(schedulerComponentImpl, 2);
      this.getAnalyticsProvider = new SwitchingProvider<>(schedulerComponentImpl, 28);
      this.schedulerAnalyticsImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 27);
      // The analytics wrapper is cached, so both view models log through one
      // SchedulerAnalyticsImpl.
      this.bindSchedulerAnalyticsProvider = DoubleCheck.provider((Provider) schedulerAnalyticsImplProvider);
      // Details view model (id 1), registered in the view model map; each get() constructs a fresh
      // SchedulerDetailsViewModel.
      this.schedulerDetailsViewModelProvider = new SwitchingProvider<>(schedulerComponentImpl, 1);
      this.showAlertWhenEmptySchedulerScenarioImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 30);
      this.bindShowAlertWhenEmptySchedulerScenarioProvider = DoubleCheck.provider((Provider) showAlertWhenEmptySchedulerScenarioImplProvider);
      this.cancelSchedulerOnboardingUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 32);
      this.bindCancelSchedulerOnboardingUseCaseProvider = DoubleCheck.provider((Provider) cancelSchedulerOnboardingUseCaseImplProvider);
      // Assigned last in this step; its DoubleCheck wrap is the first line of initialize3, which
      // is why initialize3 must follow.
      this.checkNeedSchedulerOnboardingUseCaseImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 33);
    }

    /**
     * Finishes the graph: the onboarding scenario, remote settings manager, main view model, view
     * model factory and navigator.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final DatabaseModule databaseModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final SchedulerConfigModule schedulerConfigModuleParam,
        final SchedulerApiModule schedulerApiModuleParam,
        final SchedulerDependencies schedulerDependenciesParam, final Application applicationParam) {
      this.bindCheckNeedSchedulerOnboardingUseCaseProvider = DoubleCheck.provider((Provider) checkNeedSchedulerOnboardingUseCaseImplProvider);
      this.provideRCProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(schedulerComponentImpl, 34));
      this.onboardingScenarioImplProvider = new SwitchingProvider<>(schedulerComponentImpl, 31);
      this.bindOnboardingScenarioProvider = DoubleCheck.provider((Provider) onboardingScenarioImplProvider);
      this.schedulerViewModelProvider = new SwitchingProvider<>(schedulerComponentImpl, 29);
      // Id 0 builds the factory from the view model map. The cached wrapper below is what the
      // fragments receive.
      this.schedulerViewModelFactoryProvider = new SwitchingProvider<>(schedulerComponentImpl, 0);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) schedulerViewModelFactoryProvider);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(schedulerComponentImpl, 35));
    }

    /**
     * Entry point for the main screen: member injection fills its factory, resource provider and
     * navigator.
     */
    @Override
    public void inject$impl(SchedulerFragment fragment) {
      injectSchedulerFragment(fragment);
    }

    /**
     * Entry point for the details screen; it fills the same three members as the main screen.
     */
    @Override
    public void inject$impl(ScheduleDetailsFragment fragment) {
      injectScheduleDetailsFragment(fragment);
    }

    /**
     * Maps each view model class to its provider for SchedulerViewModelFactory. Entries are
     * providers rather than instances, so building the factory (case 0) constructs no view model;
     * only a later get() on an entry does.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw casts let the typed providers sit under javax.inject.Provider<ViewModel>.
      // ImmutableMap.of rejects duplicate keys, so each class may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SchedulerDetailsViewModel.class, ((Provider) schedulerDetailsViewModelProvider), SchedulerViewModel.class, ((Provider) schedulerViewModelProvider));
    }

    /**
     * Builds a new SchedulerDatabase on each call. Only case 9 calls it, and its cached DAO
     * provider limits this to one database per component.
     */
    SchedulerDatabase schedulerDatabase() {
      // Database creation needs the Context and the migrations factory, and both come from cached
      // providers.
      return DatabaseModule_ProvideschedulerDatabaseFactory.provideschedulerDatabase(databaseModule, provideContextProvider.get(), bindSchedulerDatabaseMigrationsFactoryProvider.get());
    }

    /**
     * Builds a new viewer on each call; only case 4 calls it, and that result is cached.
     */
    IntercomAlertViewer intercomAlertViewer() {
      return new IntercomAlertViewer(provideContextProvider.get());
    }

    /**
     * Unlike the intercom scenario, this scenario has no provider and is built anew for every
     * SchedulerConfig (case 2). The use cases and ResourceProvider it receives are the shared
     * cached instances.
     */
    ParentalSchedulerScenarioImpl parentalSchedulerScenarioImpl() {
      return new ParentalSchedulerScenarioImpl(bindAddParentalSchedulerUseCaseProvider.get(), bindGetParentalSchedulerUseCaseProvider.get(), bindLoadSchedulerUseCaseProvider.get(), bindDeleteParentalSchedulerUseCaseProvider.get(), bindChangeStatusParentalScheduleUseCaseProvider.get(), bindEditParentalSchedulerUseCaseProvider.get(), provideResourceProvider.get());
    }

    /**
     * Receives exactly the same cached use cases and resource provider as
     * parentalSchedulerScenarioImpl(), so actions through either scenario reach the same
     * SchedulerRepositoryImpl.
     */
    SmartSocketsSchedulerScenarioImpl smartSocketsSchedulerScenarioImpl() {
      return new SmartSocketsSchedulerScenarioImpl(bindAddParentalSchedulerUseCaseProvider.get(), bindGetParentalSchedulerUseCaseProvider.get(), bindLoadSchedulerUseCaseProvider.get(), bindDeleteParentalSchedulerUseCaseProvider.get(), bindChangeStatusParentalScheduleUseCaseProvider.get(), bindEditParentalSchedulerUseCaseProvider.get(), provideResourceProvider.get());
    }

    /**
     * Not cached: cases 32 and 33 each call this, so the cancel and check onboarding use cases
     * hold two distinct SchedulerStorage objects over the same Context.
     */
    SchedulerStorage schedulerStorage() {
      return new SchedulerStorage(provideContextProvider.get());
    }

    /**
     * Built from the Application on each call; only case 34 uses it, and that binding is cached.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * All three values come from cached providers, so every fragment injected by this component
     * gets the same instances.
     */
    private SchedulerFragment injectSchedulerFragment(SchedulerFragment instance) {
      // The first get() here may build the view model factory and its map, but not any view model.
      SchedulerFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      SchedulerFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      SchedulerFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the same three members from the same cached providers as the main fragment, so both
     * screens share one ViewModelFactory, ResourceProvider and SectionNavigator.
     */
    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      ScheduleDetailsFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      ScheduleDetailsFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      ScheduleDetailsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * A single class serves every binding: the id picks the construction branch, and the component
     * reference gives access to the other providers. Dependencies are resolved on each get() call,
     * not when the provider is created.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SchedulerComponentImpl schedulerComponentImpl;

      /**
       * Key into the switch below. Values 0 to 35 are handled, and any other value throws.
       */
      private final int id;

      SwitchingProvider(SchedulerComponentImpl schedulerComponentImpl, int id) {
        this.schedulerComponentImpl = schedulerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Branches fetch their dependencies through the component's provider fields or helper
        // methods, so one get() can trigger others. For example, a SchedulerViewModel lookup runs
        // case 29, which runs 30, 27, 31 (and through it 32, 33 and 34) and 18; the cached ones
        // run only on their first use.
        switch (id) {
          case 0: // net.calmelor.component.scheduler_impl.ui.factory.SchedulerViewModelFactory 
          // The view model map is built here once, because this result is cached through
          // bindViewModelFactoryProvider.
          return (T) new SchedulerViewModelFactory(schedulerComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 1: // net.calmelor.component.scheduler_impl.ui.details.SchedulerDetailsViewModel 
          // Receives the SchedulerConfig provider itself, so each get() on it inside the view
          // model runs case 2 and builds a new config. DaySelector is created fresh for each view
          // model.
          return (T) new SchedulerDetailsViewModel(schedulerComponentImpl.provideschedulerConfigProvider, new DaySelector(), schedulerComponentImpl.bindSchedulerAnalyticsProvider.get());

          case 2: // net.calmelor.component.scheduler_impl.data.config.SchedulerConfig 
          // Runs on every call. It fetches the cached user session API and intercom scenario but
          // constructs new parental and smart-sockets scenarios. For example, two get() calls
          // yield two configs that share one IntercomSchedulerScenarioImpl but hold different
          // ParentalSchedulerScenarioImpl objects.
          return (T) SchedulerConfigModule_ProvideschedulerConfigFactory.provideschedulerConfig(schedulerComponentImpl.schedulerConfigModule, schedulerComponentImpl.provideUserSessionFeatureApiProvider.get(), schedulerComponentImpl.bindIntercomSchedulerScenarioProvider.get(), schedulerComponentImpl.parentalSchedulerScenarioImpl(), schedulerComponentImpl.smartSocketsSchedulerScenarioImpl());

          case 3: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) SchedulerModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(schedulerComponentImpl.application);

          case 4: // net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenarioImpl 
          // Takes nine arguments: the six cached intercom use cases, the shared resource provider,
          // an IntercomAlertViewer built for this scenario, and the call feature API, which fails
          // here if the dependency returns null.
          return (T) new IntercomSchedulerScenarioImpl(schedulerComponentImpl.bindGetIntercomSchedulerUseCaseProvider.get(), schedulerComponentImpl.bindLoadIntercomSchedulerUseCaseProvider.get(), schedulerComponentImpl.bindAddIntercomScheduleUseCaseProvider.get(), schedulerComponentImpl.bindDeleteIntercomScheduleUseCaseProvider.get(), schedulerComponentImpl.bindChangeStatusIntercomScheduleUseCaseProvider.get(), schedulerComponentImpl.bindEditIntercomScheduleUseCaseProvider.get(), schedulerComponentImpl.provideResourceProvider.get(), schedulerComponentImpl.intercomAlertViewer(), Preconditions.checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getCallFeatureApi()));

          case 5: // net.calmelor.component.scheduler_impl.domain.usecase.intercom.GetIntercomSchedulerUseCaseImpl 
          return (T) new GetIntercomSchedulerUseCaseImpl(schedulerComponentImpl.bindIntercomSchedulerRepositoryProvider.get());

          case 6: // net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepositoryImpl 
          // The DAO, dispatcher and result mapper given here are the same instances that
          // SchedulerRepositoryImpl (case 20) receives.
          return (T) new IntercomSchedulerRepositoryImpl(schedulerComponentImpl.providesIoDispatcherProvider.get(), schedulerComponentImpl.provideIntercomSchedulerServiceProvider.get(), schedulerComponentImpl.provideSchedulerDaoProvider.get(), schedulerComponentImpl.provideResultMapperProvider.get());

          case 7: // kotlinx.coroutines.CoroutineDispatcher 
          return (T) CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(schedulerComponentImpl.coroutinesModule);

          case 8: // net.calmelor.component.scheduler_impl.data.network.IntercomSchedulerService 
          // A null from getNetworkApi() fails here, the first time the intercom service is needed,
          // not at component creation.
          return (T) SchedulerApiModule_ProvideIntercomSchedulerServiceFactory.provideIntercomSchedulerService(schedulerComponentImpl.schedulerApiModule, Preconditions.checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getNetworkApi()));

          case 9: // net.calmelor.component.scheduler_impl..SchedulerDao 
          // Getting the DAO first builds the database, which pulls in Context (case 10) and the
          // migrations factory (case 11).
          return (T) DatabaseModule_ProvideSchedulerDaoFactory.provideSchedulerDao(schedulerComponentImpl.databaseModule, schedulerComponentImpl.schedulerDatabase());

          case 10: // android.content.Context 
          return (T) SchedulerModule_Companion_ProvideContextFactory.provideContext(schedulerComponentImpl.application);

          case 11: // net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactoryImpl 
          // Has no dependencies and is reached only through the cached migrations binding.
          return (T) new SchedulerDatabaseMigrationsFactoryImpl();

          case 12: // net.calmelor.library.core_common.mapper.ResultMapper 
          // ResultMapper and ResourceProvider (case 18) both come from getCommonApi(); each
          // fetches it and checks it for null separately.
          return (T) SchedulerModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getCommonApi()));

          case 13: // net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCaseImpl 
          return (T) new LoadIntercomSchedulerUseCaseImpl(schedulerComponentImpl.bindIntercomSchedulerRepositoryProvider.get());

          case 14: // net.calmelor.component.scheduler_impl.domain.usecase.intercom.AddIntercomScheduleUseCaseImpl 
          // The only intercom use case that is also given the user session API.
          return (T) new AddIntercomScheduleUseCaseImpl(schedulerComponentImpl.bindIntercomSchedulerRepositoryProvider.get(), schedulerComponentImpl.provideUserSessionFeatureApiProvider.get());

          case 15: // net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCaseImpl 
          return (T) new DeleteIntercomScheduleUseCaseImpl(schedulerComponentImpl.bindIntercomSchedulerRepositoryProvider.get());

          case 16: // net.calmelor.component.scheduler_impl.domain.usecase.intercom.ChangeStatusIntercomScheduleUseCaseImpl 
          return (T) new ChangeStatusIntercomScheduleUseCaseImpl(schedulerComponentImpl.bindIntercomSchedulerRepositoryProvider.get());

          case 17: // net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCaseImpl 
          return (T) new EditIntercomScheduleUseCaseImpl(schedulerComponentImpl.bindIntercomSchedulerRepositoryProvider.get());

          case 18: // net.calmelor.common.ResourceProvider.Extension 
          return (T) SchedulerModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getCommonApi()));

          case 19: // net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCaseImpl 
          return (T) new AddSchedulerUseCaseImpl(schedulerComponentImpl.bindParentalSchedulerRepositoryProvider.get());

          case 20: // net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepositoryImpl 
          // Same constructor shape as the intercom repository, but with the parental
          // SchedulerService from case 21.
          return (T) new SchedulerRepositoryImpl(schedulerComponentImpl.providesIoDispatcherProvider.get(), schedulerComponentImpl.provideParentalSchedulerServiceProvider.get(), schedulerComponentImpl.provideSchedulerDaoProvider.get(), schedulerComponentImpl.provideResultMapperProvider.get());

          case 21: // net.calmelor.component.scheduler_impl.data.network.SchedulerService 
          return (T) SchedulerApiModule_ProvideParentalSchedulerServiceFactory.provideParentalSchedulerService(schedulerComponentImpl.schedulerApiModule, Preconditions.checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getNetworkApi()));

          case 22: // net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCaseImpl 
          return (T) new GetSchedulerUseCaseImpl(schedulerComponentImpl.bindParentalSchedulerRepositoryProvider.get());

          case 23: // net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCaseImpl 
          return (T) new LoadSchedulerUseCaseImpl(schedulerComponentImpl.bindParentalSchedulerRepositoryProvider.get());

          case 24: // net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCaseImpl 
          return (T) new DeleteSchedulerUseCaseImpl(schedulerComponentImpl.bindParentalSchedulerRepositoryProvider.get());

          case 25: // net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCaseImpl 
          return (T) new ChangeStatusScheduleUseCaseImpl(schedulerComponentImpl.bindParentalSchedulerRepositoryProvider.get());

          case 26: // net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCaseImpl 
          return (T) new EditSchedulerUseCaseImpl(schedulerComponentImpl.bindParentalSchedulerRepositoryProvider.get());

          case 27: // net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalyticsImpl 
          // Receives the unwrapped AnalyticsApi provider, so each get() it makes runs case 28 and
          // asks SchedulerDependencies again.
          return (T) new SchedulerAnalyticsImpl(schedulerComponentImpl.getAnalyticsProvider);

          case 28: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // No module method is involved: the result of getAnalytics() is returned directly after
          // the null check.
          return (T) Preconditions.<AnalyticsApi>checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getAnalytics());

          case 29: // net.calmelor.component.scheduler_impl.ui.main.SchedulerViewModel 
          // Gets the SchedulerConfig provider and the cached remote settings manager (case 34),
          // which is the same instance OnboardingScenarioImpl receives.
          return (T) new SchedulerViewModel(schedulerComponentImpl.provideschedulerConfigProvider, schedulerComponentImpl.bindShowAlertWhenEmptySchedulerScenarioProvider.get(), schedulerComponentImpl.bindSchedulerAnalyticsProvider.get(), schedulerComponentImpl.bindOnboardingScenarioProvider.get(), schedulerComponentImpl.provideResourceProvider.get(), schedulerComponentImpl.provideRCProvider.get());

          case 30: // net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenarioImpl 
          // Built with no dependencies, but cached through its bind provider.
          return (T) new ShowAlertWhenEmptySchedulerScenarioImpl();

          case 31: // net.calmelor.component.scheduler_impl.domain.scenario.onboarding.OnboardingScenarioImpl 
          return (T) new OnboardingScenarioImpl(schedulerComponentImpl.bindCancelSchedulerOnboardingUseCaseProvider.get(), schedulerComponentImpl.bindCheckNeedSchedulerOnboardingUseCaseProvider.get(), schedulerComponentImpl.provideRCProvider.get());

          case 32: // net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CancelSchedulerOnboardingUseCaseImpl 
          // Cases 32 and 33 each build their own SchedulerStorage through schedulerStorage().
          return (T) new CancelSchedulerOnboardingUseCaseImpl(schedulerComponentImpl.schedulerStorage());

          case 33: // net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CheckNeedSchedulerOnboardingUseCaseImpl 
          return (T) new CheckNeedSchedulerOnboardingUseCaseImpl(schedulerComponentImpl.schedulerStorage());

          case 34: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Needs both the remote config API from the dependencies and an AppConfig that wraps the
          // Application.
          return (T) SchedulerModule_Companion_ProvideRCFactory.provideRC(Preconditions.checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getRemoteConfigApi()), schedulerComponentImpl.appConfig());

          case 35: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) SchedulerModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(schedulerComponentImpl.schedulerDependencies.getNavigationApi()));

          // Reached only if a provider was created with an id outside 0 to 35; the error carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
