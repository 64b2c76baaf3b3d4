/*
 * Builds AppealDetailsViewModel instances for Dagger from five providers captured by create:
 * GetAppealDetailsScenario, ChangeAppealScenario, GetAppealAttachmentsScenario, AnalyticsApi and
 * DeleteAttachmentsUseCase. get resolves four of them at call time and passes the analytics
 * provider through unresolved, so AnalyticsApi is obtained only when the view model asks for it.
 * newInstance is the single constructor call behind get.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.ChangeAppealScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealAttachmentsScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.GetAppealDetailsScenario;
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AppealDetailsViewModel_Factory implements Factory<AppealDetailsViewModel> {
    private final Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider;

    private final Provider<ChangeAppealScenario> changeAppealScenarioProvider;

    private final Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider;

    private final Provider<AnalyticsApi> analyticsProvider;

    private final Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider;

    /**
     * Private so create is the only way in. The five providers are kept exactly as passed, with no
     * null checks, so a missing binding surfaces on the first get.
     */
    private AppealDetailsViewModel_Factory(
            Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider,
            Provider<ChangeAppealScenario> changeAppealScenarioProvider,
            Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider) {
        this.getAppealDetailsScenarioProvider = getAppealDetailsScenarioProvider;
        this.changeAppealScenarioProvider = changeAppealScenarioProvider;
        this.getAppealAttachmentsScenarioProvider = getAppealAttachmentsScenarioProvider;
        this.analyticsProvider = analyticsProvider;
        this.deleteAttachmentsUseCaseProvider = deleteAttachmentsUseCaseProvider;
    }

    @Override
    public AppealDetailsViewModel get() {
        // Values are resolved left to right on every get, so each view model receives whatever its
        // providers return at that moment. The fourth argument, analyticsProvider, is passed
        // without calling get, so the view model holds the provider itself.
        return newInstance(
                getAppealDetailsScenarioProvider.get(), 
                changeAppealScenarioProvider.get(), 
                getAppealAttachmentsScenarioProvider.get(), 
                analyticsProvider, 
                deleteAttachmentsUseCaseProvider.get());
    }

    public static AppealDetailsViewModel_Factory create(
            Provider<GetAppealDetailsScenario> getAppealDetailsScenarioProvider,
            Provider<ChangeAppealScenario> changeAppealScenarioProvider,
            Provider<GetAppealAttachmentsScenario> getAppealAttachmentsScenarioProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider) {
        return new AppealDetailsViewModel_Factory(
                getAppealDetailsScenarioProvider, 
                changeAppealScenarioProvider, 
                getAppealAttachmentsScenarioProvider, 
                analyticsProvider, 
                deleteAttachmentsUseCaseProvider);
    }

    /**
     * Arguments are forwarded unchanged and in parameter order. Typing analytics as
     * javax.inject.Provider is what lets get pass its dagger.internal.Provider field without
     * resolving it.
     */
    public static AppealDetailsViewModel newInstance(
            GetAppealDetailsScenario getAppealDetailsScenario,
            ChangeAppealScenario changeAppealScenario,
            GetAppealAttachmentsScenario getAppealAttachmentsScenario,
            javax.inject.Provider<AnalyticsApi> analytics, DeleteAttachmentsUseCase deleteAttachmentsUseCase) {
        return new AppealDetailsViewModel(getAppealDetailsScenario, changeAppealScenario, getAppealAttachmentsScenario, analytics, deleteAttachmentsUseCase);
    }
}
