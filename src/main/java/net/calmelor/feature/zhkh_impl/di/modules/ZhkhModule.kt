/*
 * Wires the zhkh feature's Dagger graph. The @Binds methods map each use-case, scenario,
 * repository and file-loader interface to its Impl class. The companion's @Provides methods supply
 * objects that come from other APIs (navigation, common, remote settings, user session) or from
 * Android, plus a few classes built with explicit arguments. Application, NavigationApi,
 * CommonApi, RemoteSettingsApi and AppConfig come in as dependencies from outside this module.
 * Their results feed further providers: provideContext feeds the attachment uploader, and
 * provideResourceProvider feeds the three appeal mappers. Every binding here carries @ZhkhFeature,
 * like those in ZhkhApiModule.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.di.components.ZhkhFeature
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealInfoToDetailsMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentRequestBuilder
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepositoryImpl
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepositoryImpl
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DamageRepository
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DamageRepositoryImpl
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepository
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepositoryImpl
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepository
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepositoryImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.FileLoaderImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenarioImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenarioImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenarioImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetZhkhAccessScenarioImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ReopenAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ReopenAppealScenarioImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenarioImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.EditAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.EditAppealUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetAppealAgreementUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetAppealAgreementUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCategoriesUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCategoriesUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendChangingAppealAnalyticsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendChangingAppealAnalyticsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.ChangeAppealTypeUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckRemovedAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckRemovedAttachmentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckSentAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckSentAttachmentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealCommentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealCommentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealTypeUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealTypeUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.SendAppealCommentUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.SendAppealCommentUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamageUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist.GetDamagesUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt.GetDebtUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.SendAppealRequestUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.SendAppealRequestUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.GetAppealRatingUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.GetAppealRatingUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.SetAppealRatingUseCaseImpl
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploader
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.FileLoader
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.AppealsAdapter
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal interface ZhkhModule {

    @Binds
    @ZhkhFeature
    fun bindSendAppealRequestUseCase(useCase: SendAppealRequestUseCaseImpl): SendAppealRequestUseCase

    @Binds
    @ZhkhFeature
    fun bindGetAppealAccessUseCase(useCase: GetAppealAccessUseCaseImpl): GetAppealAccessUseCase

    @Binds
    @ZhkhFeature
    fun bindChangeAppealScenario(scenario: ChangeAppealScenarioImpl): ChangeAppealScenario

    @Binds
    @ZhkhFeature
    fun bindGetAppealAgreementUseCase(useCase: GetAppealAgreementUseCaseImpl): GetAppealAgreementUseCase

    /**
     * Use cases and scenarios ask for repository interfaces, not Impl classes. Swapping a
     * repository implementation therefore only means changing the parameter type here.
     */
    @Binds
    @ZhkhFeature
    fun bindDebtRepository(repo: DebtRepositoryImpl): DebtRepository

    @Binds
    @ZhkhFeature
    fun bindDamageRepository(repo: DamageRepositoryImpl): DamageRepository

    @Binds
    @ZhkhFeature
    fun bindAppealRepository(repo: AppealRepositoryImpl): AppealRepository

    @Binds
    @ZhkhFeature
    fun bindAttachmentRepository(repo: AttachmentRepositoryImpl): AttachmentRepository

    @Binds
    @ZhkhFeature
    fun bindRatingIncidentRepository(repo: RatingIncidentRepositoryImpl): RatingIncidentRepository

    @Binds
    @ZhkhFeature
    fun bindGetDebtUseCase(useCase: GetDebtUseCaseImpl): GetDebtUseCase

    /**
     * The Impl class name is singular (GetDamageUseCaseImpl) while the interface is plural
     * (GetDamagesUseCase). Dagger matches on types only, so both names must stay exactly as
     * imported.
     */
    @Binds
    @ZhkhFeature
    fun bindGetDamagesUseCase(useCase: GetDamageUseCaseImpl): GetDamagesUseCase

    @Binds
    @ZhkhFeature
    fun bindGetCompanyUseCase(useCase: GetCompanyUseCaseImpl): GetCompanyUseCase

    @Binds
    @ZhkhFeature
    fun bindGetZhkhAccessScenario(scenario: GetZhkhAccessScenarioImpl): GetZhkhAccessScenario

    @Binds
    @ZhkhFeature
    fun bindEditAppealUseCase(useCase: EditAppealUseCaseImpl): EditAppealUseCase

    @Binds
    @ZhkhFeature
    fun bindSendAppealUseCase(useCase: SendAppealUseCaseImpl): SendAppealUseCase

    @Binds
    @ZhkhFeature
    fun bindGetAppealsUseCase(useCase: GetAppealsUseCaseImpl): GetAppealsUseCase

    /**
     * The four attachment use cases (get, send, delete and the load one further down) are bound
     * separately. Each can therefore be replaced without touching the others.
     */
    @Binds
    @ZhkhFeature
    fun bindGetAttachmentsUseCase(useCase: GetAttachmentsUseCaseImpl): GetAttachmentsUseCase

    @Binds
    @ZhkhFeature
    fun bindSendAttachmentsUseCase(useCase: SendAttachmentsUseCaseImpl): SendAttachmentsUseCase

    @Binds
    @ZhkhFeature
    fun bindDeleteAttachmentsUseCase(useCase: DeleteAttachmentsUseCaseImpl): DeleteAttachmentsUseCase

    @Binds
    @ZhkhFeature
    fun bindSendAppealCommentUseCase(useCase: SendAppealCommentUseCaseImpl): SendAppealCommentUseCase

    @Binds
    @ZhkhFeature
    fun bindSendChangingAppealAnalyticsUseCase(useCase: SendChangingAppealAnalyticsUseCaseImpl): SendChangingAppealAnalyticsUseCase

    @Binds
    @ZhkhFeature
    fun bindGetAppealTypeUseCase(useCase: GetAppealTypeUseCaseImpl): GetAppealTypeUseCase

    @Binds
    @ZhkhFeature
    fun bindGetAppealCommentsUseCase(useCase: GetAppealCommentsUseCaseImpl): GetAppealCommentsUseCase

    @Binds
    @ZhkhFeature
    fun bindGetCategoriesUseCase(useCase: GetCategoriesUseCaseImpl): GetCategoriesUseCase

    @Binds
    @ZhkhFeature
    fun bindCheckRemovedAttachmentsUseCase(useCase: CheckRemovedAttachmentsUseCaseImpl): CheckRemovedAttachmentsUseCase

    @Binds
    @ZhkhFeature
    fun bindCheckSentAttachmentsUseCase(useCase: CheckSentAttachmentsUseCaseImpl): CheckSentAttachmentsUseCase

    @Binds
    @ZhkhFeature
    fun bindRatingIncidentUseCase(useCase: SetAppealRatingUseCaseImpl): SetAppealRatingUseCase

    @Binds
    @ZhkhFeature
    fun bindLoadAttachmentsUseCase(useCase: LoadAttachmentsUseCaseImpl): LoadAttachmentsUseCase

    /**
     * This supplies GetAppealRatingUseCase, whatever the IsRated wording in the method name
     * suggests.
     */
    @Binds
    @ZhkhFeature
    fun bindGetAppealIsRatedUseCase(useCase: GetAppealRatingUseCaseImpl): GetAppealRatingUseCase

    @Binds
    @ZhkhFeature
    fun bindGetAppealUseCase(useCase: GetAppealUseCaseImpl): GetAppealUseCase

    /**
     * Despite the Close wording in the name, any injection of ChangeAppealTypeUseCase receives
     * ChangeAppealTypeUseCaseImpl from here.
     */
    @Binds
    @ZhkhFeature
    fun bindCloseAppealUseCase(useCase: ChangeAppealTypeUseCaseImpl): ChangeAppealTypeUseCase

    /**
     * FileLoaderImpl comes from the domain.loader package, while FileLoader is imported from
     * domain.worker. The parameter name scenario has no effect on the binding.
     */
    @Binds
    @ZhkhFeature
    fun bindFileLoader(scenario: FileLoaderImpl): FileLoader

    @Binds
    @ZhkhFeature
    fun bindReopenAppealScenario(scenario: ReopenAppealScenarioImpl): ReopenAppealScenario

    @Binds
    @ZhkhFeature
    fun bindGetAppealDetailsScenario(scenario: GetAppealDetailsScenarioImpl): GetAppealDetailsScenario

    @Binds
    @ZhkhFeature
    fun bindGetAppealAttachmentsScenario(scenario: GetAppealAttachmentsScenarioImpl): GetAppealAttachmentsScenario

    @Binds
    @ZhkhFeature
    fun bindSendAppealScenario(scenario: SendAppealScenarioImpl): SendAppealScenario

    companion object {

        /**
         * Delegates to NavigationApi, so the navigator is whatever instance that API hands out;
         * this module never constructs one.
         */
        @Provides
        @ZhkhFeature
        fun provideSectionNavigator(
            navigationApi: NavigationApi
        ): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        /**
         * Returns app.baseContext, the Context that the Application wraps, rather than the
         * Application object itself. Any Context resolved through this binding is that base
         * context, including the one given to AppealAttachmentUploader below.
         */
        @Provides
        @ZhkhFeature
        fun provideContext(
            app: Application
        ): Context {
            return app.baseContext
        }

        /**
         * ResultMapper is taken from CommonApi rather than built here, so its behaviour is defined
         * by that API.
         */
        @Provides
        @ZhkhFeature
        fun provideResultMapper(
            commonApi: CommonApi
        ): ResultMapper {
            return commonApi.resultMapper()
        }

        /**
         * Obtained from UserSessionFeatureProxyInjector using the Application. The result feeds
         * AppealCommentToEntityMapper further down.
         */
        @Provides
        @ZhkhFeature
        fun provideUserSessionFeatureApi(
            app: Application
        ): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(
                app = app
            )
        }

        /**
         * The uploader is constructed with the Context from provideContext, so it depends on that
         * binding. Dagger resolves the order automatically.
         */
        @Provides
        @ZhkhFeature
        fun provideAppealAttachmentUploader(
            context: Context
        ): AppealAttachmentUploader {
            return AppealAttachmentUploader(
                context = context
            )
        }

        @Provides
        @ZhkhFeature
        fun provideAttachmentsAdapter(): AttachmentsAdapter {
            return AttachmentsAdapter()
        }

        @Provides
        @ZhkhFeature
        fun provideAppealsAdapter(): AppealsAdapter {
            return AppealsAdapter()
        }

        /**
         * Exposes CommonApi's resource provider under the nested Extension type. The three appeal
         * mappers below all take their resourceProvider from this binding.
         */
        @Provides
        @ZhkhFeature
        fun provideResourceProvider(
            commonApi: CommonApi
        ): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        /**
         * Passes AppConfig.isDebugMode into getRC, so the config manager returned is selected
         * using the app's debug flag.
         */
        @Provides
        @ZhkhFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        /**
         * Depends only on the ResourceProvider.Extension binding. The named argument ties this
         * call to the constructor's parameter name, so renaming that parameter breaks compilation
         * here.
         */
        @Provides
        @ZhkhFeature
        fun provideAppealInfoToDetailsMapper(
            resourceProvider: ResourceProvider.Extension
        ): AppealInfoToDetailsMapper {
            return AppealInfoToDetailsMapper(
                resourceProvider = resourceProvider
            )
        }

        /**
         * The only mapper that also needs UserSessionFeatureApi, so it depends on both
         * provideUserSessionFeatureApi and provideResourceProvider.
         */
        @Provides
        @ZhkhFeature
        fun provideAppealCommentToEntityMapper(
            userSessionFeatureApi: UserSessionFeatureApi,
            resourceProvider: ResourceProvider.Extension
        ): AppealCommentToEntityMapper {
            return AppealCommentToEntityMapper(
                userSessionFeatureApi = userSessionFeatureApi,
                resourceProvider = resourceProvider
            )
        }

        /**
         * Like the details mapper, the comment request builder takes only the
         * ResourceProvider.Extension binding.
         */
        @Provides
        @ZhkhFeature
        fun provideAppealCommentRequestBuilder(
            resourceProvider: ResourceProvider.Extension
        ): AppealCommentRequestBuilder {
            return AppealCommentRequestBuilder(
                resourceProvider = resourceProvider
            )
        }
    }
}
