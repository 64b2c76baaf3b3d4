/*
 * Builds AddAppealViewModelNew instances for Dagger from seven providers captured by create. On
 * each get it resolves the scenario, the session API, the attachment loader, both mappers and the
 * remote settings manager. The analytics provider is passed through unresolved, so the view model
 * can obtain AnalyticsApi later. newInstance is the constructor call that get funnels into, and it
 * can also be called directly with ready values. Compared with AddAppealViewModel_Factory, it adds
 * AppealAgreementMapper, CategoryMapper and RemoteSettingsConfigManager.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenario;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers.AppealAgreementMapper;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers.CategoryMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddAppealViewModelNew_Factory implements Factory<AddAppealViewModelNew> {
    private final Provider<SendAppealScenario> sendAppealScenarioProvider;

    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

    private final Provider<AttachmentLoader> attachmentLoaderProvider;

    private final Provider<AnalyticsApi> analyticsProvider;

    private final Provider<AppealAgreementMapper> appealAgreementMapperProvider;

    private final Provider<CategoryMapper> categoryMapperProvider;

    private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

    /**
     * Private so instances come only from create. The seven providers are kept as given, with no
     * null checks, so a missing binding shows up only when get runs.
     */
    private AddAppealViewModelNew_Factory(Provider<SendAppealScenario> sendAppealScenarioProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<AttachmentLoader> attachmentLoaderProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<AppealAgreementMapper> appealAgreementMapperProvider,
            Provider<CategoryMapper> categoryMapperProvider,
            Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
        this.sendAppealScenarioProvider = sendAppealScenarioProvider;
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
        this.attachmentLoaderProvider = attachmentLoaderProvider;
        this.analyticsProvider = analyticsProvider;
        this.appealAgreementMapperProvider = appealAgreementMapperProvider;
        this.categoryMapperProvider = categoryMapperProvider;
        this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    }

    @Override
    public AddAppealViewModelNew get() {
        // Argument order must match the constructor. Resolution happens left to right, so an
        // exception from an early provider stops the later ones from being asked. When the mapper
        // provider is AppealAgreementMapper_Factory, every get here receives a newly built mapper.
        return newInstance(
                sendAppealScenarioProvider.get(), 
                userSessionFeatureApiProvider.get(), 
                attachmentLoaderProvider.get(), 
                analyticsProvider, 
                appealAgreementMapperProvider.get(), 
                categoryMapperProvider.get(), 
                remoteSettingsConfigManagerProvider.get());
    }

    public static AddAppealViewModelNew_Factory create(
            Provider<SendAppealScenario> sendAppealScenarioProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<AttachmentLoader> attachmentLoaderProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<AppealAgreementMapper> appealAgreementMapperProvider,
            Provider<CategoryMapper> categoryMapperProvider,
            Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
        return new AddAppealViewModelNew_Factory(
                sendAppealScenarioProvider, 
                userSessionFeatureApiProvider, 
                attachmentLoaderProvider, 
                analyticsProvider, 
                appealAgreementMapperProvider, 
                categoryMapperProvider, 
                remoteSettingsConfigManagerProvider);
    }

    /**
     * The analytics parameter is typed as javax.inject.Provider, so the dagger.internal.Provider
     * field in get is accepted as it is. The other six arguments are finished objects passed to
     * the constructor unchanged.
     */
    public static AddAppealViewModelNew newInstance(SendAppealScenario sendAppealScenario,
            UserSessionFeatureApi userSessionFeatureApi, AttachmentLoader attachmentLoader,
            javax.inject.Provider<AnalyticsApi> analytics, AppealAgreementMapper appealAgreementMapper,
            CategoryMapper categoryMapper, RemoteSettingsConfigManager remoteSettingsConfigManager) {
        return new AddAppealViewModelNew(sendAppealScenario, userSessionFeatureApi, attachmentLoader, analytics, appealAgreementMapper, categoryMapper, remoteSettingsConfigManager);
    }
}
