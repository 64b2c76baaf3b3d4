/*
 * Fills the injectable fields of a BaseIntercomPreviewFragment that was created elsewhere, using
 * five providers captured once through create. injectMembers reads each provider and passes the
 * result to a static setter that writes the matching field directly, so those fields must be
 * visible from this package. The static setters also work on their own, so a caller can set one
 * field without building an injector.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.yard_impl.presentation.intercom.list.adapter.YardIntercomAdapter;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class BaseIntercomPreviewFragment_MembersInjector implements MembersInjector<BaseIntercomPreviewFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<AnalyticsApi> analyticsProvider;

    private final Provider<SectionNavigator> sectionNavigatorProvider;

    private final Provider<YardIntercomAdapter> yardAdapterProvider;

    private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

    private BaseIntercomPreviewFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
                                                        Provider<AnalyticsApi> analyticsProvider,
                                                        Provider<SectionNavigator> sectionNavigatorProvider,
                                                        Provider<YardIntercomAdapter> yardAdapterProvider,
                                                        Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
        this.factoryProvider = factoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.sectionNavigatorProvider = sectionNavigatorProvider;
        this.yardAdapterProvider = yardAdapterProvider;
        this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
    }

    /**
     * The five writes are independent field assignments, so their order only decides which
     * provider is asked first. A null provider fails here with a NullPointerException rather than
     * in create, which stores providers unchecked.
     */
    @Override
    public void injectMembers(BaseIntercomPreviewFragment instance) {
        injectFactory(instance, factoryProvider.get());
        // Analytics is the one dependency not resolved now. The provider itself is stored, so the
        // fragment obtains AnalyticsApi only when it calls get on that field, which may happen
        // zero or many times.
        injectAnalytics(instance, analyticsProvider);
        injectSectionNavigator(instance, sectionNavigatorProvider.get());
        injectYardAdapter(instance, yardAdapterProvider.get());
        injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
    }

    public static MembersInjector<BaseIntercomPreviewFragment> create(
            Provider<ViewModelFactory> factoryProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<SectionNavigator> sectionNavigatorProvider,
            Provider<YardIntercomAdapter> yardAdapterProvider,
            Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
        return new BaseIntercomPreviewFragment_MembersInjector(
                factoryProvider,
                analyticsProvider,
                sectionNavigatorProvider,
                yardAdapterProvider,
                appReviewFeatureApiProvider);
    }

    public static void injectFactory(BaseIntercomPreviewFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    /**
     * The parameter type is javax.inject.Provider, and the dagger.internal.Provider passed from
     * injectMembers is accepted here, so callers may also supply any other javax provider.
     */
    public static void injectAnalytics(BaseIntercomPreviewFragment instance,
                                       javax.inject.Provider<AnalyticsApi> analytics) {
        instance.analytics = analytics;
    }

    public static void injectSectionNavigator(BaseIntercomPreviewFragment instance, SectionNavigator sectionNavigator) {
        instance.sectionNavigator = sectionNavigator;
    }

    public static void injectYardAdapter(BaseIntercomPreviewFragment instance, YardIntercomAdapter yardAdapter) {
        instance.yardAdapter = yardAdapter;
    }

    public static void injectAppReviewFeatureApi(BaseIntercomPreviewFragment instance, AppReviewFeatureApi appReviewFeatureApi) {
        instance.appReviewFeatureApi = appReviewFeatureApi;
    }
}
