/*
 * Builds the scheduler feature's Dagger graph. Each @Binds method makes Dagger supply the named
 * implementation wherever its interface is requested. These cover the parental-socket and intercom
 * repositories and scenarios, the onboarding scenario, database migrations, analytics and the
 * per-schedule use cases. The companion object holds the provisions that need code to produce a
 * value: a Context taken from the Application, and shared objects fetched from other features'
 * APIs. Every binding carries @SchedulerFeature, and each Impl parameter must itself be obtainable
 * from the graph, usually through an @Inject constructor, or the graph fails to compile.
 */
package net.calmelor.component.scheduler_impl.di.modules

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalytics
import net.calmelor.component.scheduler_impl.data.analytics.SchedulerAnalyticsImpl
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactory
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactoryImpl
import net.calmelor.component.scheduler_impl.di.components.SchedulerFeature
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepositoryImpl
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository
import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepositoryImpl
import net.calmelor.component.scheduler_impl.domain.scenario.SchedulerScenario
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenario
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenarioImpl
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenario
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenarioImpl
import net.calmelor.component.scheduler_impl.domain.scenario.onboarding.OnboardingScenario
import net.calmelor.component.scheduler_impl.domain.scenario.onboarding.OnboardingScenarioImpl
import net.calmelor.component.scheduler_impl.domain.scenario.parental.ParentalSchedulerScenarioImpl
import net.calmelor.component.scheduler_impl.domain.scenario.sockets.SmartSocketsSchedulerScenarioImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.AddIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.AddIntercomScheduleUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.ChangeStatusIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.ChangeStatusIntercomScheduleUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.GetIntercomSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.GetIntercomSchedulerUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CancelSchedulerOnboardingUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CancelSchedulerOnboardingUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CheckNeedSchedulerOnboardingUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CheckNeedSchedulerOnboardingUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.AddSchedulerUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.ChangeStatusScheduleUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.DeleteSchedulerUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.EditSchedulerUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.GetSchedulerUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCase
import net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket.LoadSchedulerUseCaseImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * Основной модуль DI
 */
@Module
interface SchedulerModule {

    @Binds
    @SchedulerFeature
    fun bindParentalSchedulerRepository(repository: SchedulerRepositoryImpl): SchedulerRepository

    /**
     * The intercom schedules get their own repository interface, separate from the parental-socket
     * one above, so each use case group talks to its own data source.
     */
    @Binds
    @SchedulerFeature
    fun bindIntercomSchedulerRepository(repository: IntercomSchedulerRepositoryImpl): IntercomSchedulerRepository

    @Binds
    @SchedulerFeature
    fun bindParentalSchedulerScenario(scenario: ParentalSchedulerScenarioImpl): SchedulerScenario

    @Binds
    @SchedulerFeature
    fun bindSmartSocketsSchedulerScenario(scenario: SmartSocketsSchedulerScenarioImpl): SchedulerScenario

    /**
     * The intercom scenario is bound to its own interface, IntercomSchedulerScenario, so it is
     * requested separately from SchedulerScenario.
     */
    @Binds
    @SchedulerFeature
    fun bindIntercomSchedulerScenario(scenario: IntercomSchedulerScenarioImpl): IntercomSchedulerScenario

    @Binds
    @SchedulerFeature
    fun bindOnboardingScenario(scenario: OnboardingScenarioImpl): OnboardingScenario

    /**
     * Consumers that build the scheduler database ask for the factory interface, so the list of
     * migrations can change inside the Impl without touching those callers.
     */
    @Binds
    @SchedulerFeature
    fun bindSchedulerDatabaseMigrationsFactory(
        factory: SchedulerDatabaseMigrationsFactoryImpl
    ): SchedulerDatabaseMigrationsFactory

    /**
     * Analytics goes behind an interface like the rest, so code that reports scheduler events
     * depends only on SchedulerAnalytics.
     */
    @Binds
    @SchedulerFeature
    fun bindSchedulerAnalytics(analytics: SchedulerAnalyticsImpl): SchedulerAnalytics

    /**
     * This scenario is bound apart from IntercomSchedulerScenario, so it can be injected on its
     * own wherever the empty-schedule alert is needed.
     */
    @Binds
    @SchedulerFeature
    fun bindShowAlertWhenEmptySchedulerScenario(scenario: ShowAlertWhenEmptySchedulerScenarioImpl): ShowAlertWhenEmptySchedulerScenario

    /**
     * This starts the parental-socket use cases: get, edit, load, add, delete and change status.
     * Each is one interface-to-Impl alias of the same shape as the repository bindings.
     */
    @Binds
    @SchedulerFeature
    fun bindGetParentalSchedulerUseCase(useCase: GetSchedulerUseCaseImpl): GetSchedulerUseCase

    @Binds
    @SchedulerFeature
    fun bindEditParentalSchedulerUseCase(useCase: EditSchedulerUseCaseImpl): EditSchedulerUseCase

    @Binds
    @SchedulerFeature
    fun bindLoadSchedulerUseCase(useCase: LoadSchedulerUseCaseImpl): LoadSchedulerUseCase

    @Binds
    @SchedulerFeature
    fun bindAddParentalSchedulerUseCase(useCase: AddSchedulerUseCaseImpl): AddSchedulerUseCase

    @Binds
    @SchedulerFeature
    fun bindDeleteParentalSchedulerUseCase(repository: DeleteSchedulerUseCaseImpl): DeleteSchedulerUseCase

    @Binds
    @SchedulerFeature
    fun bindChangeStatusParentalScheduleUseCase(useCase: ChangeStatusScheduleUseCaseImpl): ChangeStatusScheduleUseCase

    /**
     * This starts the intercom use cases, mirroring the parental set one for one. Adding a new
     * operation means adding a pair of bindings, one for each set.
     */
    @Binds
    @SchedulerFeature
    fun bindGetIntercomSchedulerUseCase(useCase: GetIntercomSchedulerUseCaseImpl): GetIntercomSchedulerUseCase

    @Binds
    @SchedulerFeature
    fun bindEditIntercomScheduleUseCase(useCase: EditIntercomScheduleUseCaseImpl): EditIntercomScheduleUseCase

    @Binds
    @SchedulerFeature
    fun bindLoadIntercomSchedulerUseCase(useCase: LoadIntercomSchedulerUseCaseImpl): LoadIntercomSchedulerUseCase

    @Binds
    @SchedulerFeature
    fun bindAddIntercomScheduleUseCase(useCase: AddIntercomScheduleUseCaseImpl): AddIntercomScheduleUseCase

    @Binds
    @SchedulerFeature
    fun bindDeleteIntercomScheduleUseCase(repository: DeleteIntercomScheduleUseCaseImpl): DeleteIntercomScheduleUseCase

    /**
     * Onboarding has two use cases: one checks whether onboarding must be shown and one cancels
     * it. Both are bound here next to OnboardingScenario.
     */
    @Binds
    @SchedulerFeature
    fun bindCheckNeedSchedulerOnboardingUseCase(useCase: CheckNeedSchedulerOnboardingUseCaseImpl): CheckNeedSchedulerOnboardingUseCase

    @Binds
    @SchedulerFeature
    fun bindCancelSchedulerOnboardingUseCase(useCase: CancelSchedulerOnboardingUseCaseImpl): CancelSchedulerOnboardingUseCase

    @Binds
    @SchedulerFeature
    fun bindChangeStatusIntercomScheduleUseCase(useCase: ChangeStatusIntercomScheduleUseCaseImpl): ChangeStatusIntercomScheduleUseCase

    companion object {

        /**
         * The result is the Application's base context, the context the Application wraps, and not
         * the Application object itself.
         */
        @Provides
        @SchedulerFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * The mapper is not built here; it is fetched from CommonApi, so the feature uses whatever
         * instance CommonApi hands back.
         */
        @Provides
        @SchedulerFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

        /**
         * The result is typed as ResourceProvider.Extension, so classes in this feature must
         * request that exact type to receive it.
         */
        @Provides
        @SchedulerFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()

        /**
         * The user session API comes from UserSessionFeatureProxyInjector, keyed by the
         * Application, not from a component dependency like the other API calls here.
         */
        @Provides
        @SchedulerFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi = UserSessionFeatureProxyInjector.getFeature(app)

        /**
         * The debug flag from AppConfig is passed straight to getRC, so which remote settings
         * manager is returned depends on the build's configuration.
         */
        @Provides
        @SchedulerFeature
        fun provideRC(remoteConfigApi: RemoteConfigApi, appConfig: AppConfig): RemoteSettingsConfigManager = remoteConfigApi.getRC(appConfig.isDebugMode())

        /**
         * Screens in this feature navigate through the SectionNavigator that NavigationApi
         * returns, fetched each time this provider runs.
         */
        @Provides
        @SchedulerFeature
        fun provideSectionNavigator(api: NavigationApi): SectionNavigator {
            return api.sectionNavigator()
        }
    }
}
