/*
 * Builds AddAppealViewModel instances for Dagger from four providers held since create. get
 * resolves the SendAppealScenario, UserSessionFeatureApi and AttachmentLoader at once, but hands
 * over the analytics provider itself, so AnalyticsApi is obtained only when the view model asks
 * for it. newInstance is the plain constructor call that get delegates to, and other code can call
 * it directly with ready values.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader;
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddAppealViewModel_Factory implements Factory<AddAppealViewModel> {
    private final Provider<SendAppealScenario> sendAppealScenarioProvider;

    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

    private final Provider<AttachmentLoader> attachmentLoaderProvider;

    private final Provider<AnalyticsApi> analyticsProvider;

    private AddAppealViewModel_Factory(Provider<SendAppealScenario> sendAppealScenarioProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<AttachmentLoader> attachmentLoaderProvider,
            Provider<AnalyticsApi> analyticsProvider) {
        this.sendAppealScenarioProvider = sendAppealScenarioProvider;
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
        this.attachmentLoaderProvider = attachmentLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AddAppealViewModel get() {
        // Three values are drawn from their providers on every get call. analyticsProvider is
        // passed unresolved and is accepted where newInstance expects a javax.inject.Provider.
        return newInstance(
                sendAppealScenarioProvider.get(), 
                userSessionFeatureApiProvider.get(), 
                attachmentLoaderProvider.get(), 
                analyticsProvider);
    }

    public static AddAppealViewModel_Factory create(
            Provider<SendAppealScenario> sendAppealScenarioProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<AttachmentLoader> attachmentLoaderProvider,
            Provider<AnalyticsApi> analyticsProvider) {
        return new AddAppealViewModel_Factory(
                sendAppealScenarioProvider, 
                userSessionFeatureApiProvider, 
                attachmentLoaderProvider, 
                analyticsProvider);
    }

    /**
     * Applies no checks: the arguments go straight to the constructor in the same order, so any
     * change to the AddAppealViewModel constructor must be matched both here and in get.
     */
    public static AddAppealViewModel newInstance(SendAppealScenario sendAppealScenario,
            UserSessionFeatureApi userSessionFeatureApi, AttachmentLoader attachmentLoader,
            javax.inject.Provider<AnalyticsApi> analytics) {
        return new AddAppealViewModel(sendAppealScenario, userSessionFeatureApi, attachmentLoader, analytics);
    }
}
