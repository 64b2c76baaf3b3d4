/*
 * Sets the three injectable fields of a YardIntercomSearchFragment: its ViewModelFactory, an
 * OpenButtonHandler and the AppReviewFeatureApi. The providers are fixed at create, the only
 * caller of the private constructor. injectMembers resolves each one eagerly and writes it through
 * a static setter that assigns the field directly. Unlike the preview fragment's injector, this
 * one injects no analytics.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.search;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler;

public final class YardIntercomSearchFragment_MembersInjector implements MembersInjector<YardIntercomSearchFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<OpenButtonHandler> openButtonHandlerProvider;

    private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

    private YardIntercomSearchFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
            Provider<OpenButtonHandler> openButtonHandlerProvider,
            Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
        this.factoryProvider = factoryProvider;
        this.openButtonHandlerProvider = openButtonHandlerProvider;
        this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
    }

    /**
     * Each call reads all three providers again, so injecting the same fragment twice overwrites
     * the fields with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(YardIntercomSearchFragment instance) {
        injectFactory(instance, factoryProvider.get());
        injectOpenButtonHandler(instance, openButtonHandlerProvider.get());
        injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
    }

    public static MembersInjector<YardIntercomSearchFragment> create(Provider<ViewModelFactory> factoryProvider,
            Provider<OpenButtonHandler> openButtonHandlerProvider,
            Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
        return new YardIntercomSearchFragment_MembersInjector(factoryProvider, openButtonHandlerProvider,
                appReviewFeatureApiProvider);
    }

    public static void injectFactory(YardIntercomSearchFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    /**
     * Because this setter is public and static, it can replace the handler alone without touching
     * the factory or review fields.
     */
    public static void injectOpenButtonHandler(YardIntercomSearchFragment instance,
            OpenButtonHandler openButtonHandler) {
        instance.openButtonHandler = openButtonHandler;
    }

    public static void injectAppReviewFeatureApi(YardIntercomSearchFragment instance,
            AppReviewFeatureApi appReviewFeatureApi) {
        instance.appReviewFeatureApi = appReviewFeatureApi;
    }
}
