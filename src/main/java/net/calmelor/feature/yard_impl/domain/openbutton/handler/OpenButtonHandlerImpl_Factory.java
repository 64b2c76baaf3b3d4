/*
 * Builds OpenButtonHandlerImpl objects from seven injected dependencies. create stores one
 * provider per dependency. get resolves six of them and passes them, along with the seventh (the
 * analytics provider itself), to newInstance, which forwards all seven to the handler constructor
 * in the same order. Each get call results in a new handler.
 */
package net.calmelor.feature.yard_impl.domain.openbutton.handler;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase;
import net.calmelor.feature.yard_impl.utils.NotificationServiceHelper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager;

public final class OpenButtonHandlerImpl_Factory implements Factory<OpenButtonHandlerImpl> {
  private final Provider<DomofonWidgetDataManager> dataManagerProvider;

  private final Provider<NotificationServiceHelper> notificationServiceHelperProvider;

  private final Provider<IntercomOpenRelayUseCase> intercomOpenRelayUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * This stays a provider end to end: the handler receives this object rather than an
   * AnalyticsApi, so obtaining analytics is deferred until OpenButtonHandlerImpl calls get on it.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  /**
   * The constructor is private, so instances come only through create; the fields are final and
   * never change after construction.
   */
  private OpenButtonHandlerImpl_Factory(
      Provider<DomofonWidgetDataManager> dataManagerProvider,
      Provider<NotificationServiceHelper> notificationServiceHelperProvider,
      Provider<IntercomOpenRelayUseCase> intercomOpenRelayUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider,
      Provider<CallFeatureApi> callFeatureApiProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.notificationServiceHelperProvider = notificationServiceHelperProvider;
    this.intercomOpenRelayUseCaseProvider = intercomOpenRelayUseCaseProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
  }

  @Override
  public OpenButtonHandlerImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // and an exception from any get aborts construction before the handler exists. Passing
    // analyticsProvider unresolved type-checks because dagger.internal.Provider is a subtype of
    // javax.inject.Provider.
    return newInstance(dataManagerProvider.get(), notificationServiceHelperProvider.get(), intercomOpenRelayUseCaseProvider.get(), contextProvider.get(), analyticsProvider, appReviewFeatureApiProvider.get(), callFeatureApiProvider.get());
  }

  public static OpenButtonHandlerImpl_Factory create(
      Provider<DomofonWidgetDataManager> dataManagerProvider, 
      Provider<NotificationServiceHelper> notificationServiceHelperProvider, 
      Provider<IntercomOpenRelayUseCase> intercomOpenRelayUseCaseProvider, 
      Provider<Context> contextProvider, 
      Provider<AnalyticsApi> analyticsProvider, 
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider, 
      Provider<CallFeatureApi> callFeatureApiProvider) {
    return new OpenButtonHandlerImpl_Factory(dataManagerProvider, notificationServiceHelperProvider, intercomOpenRelayUseCaseProvider, contextProvider, analyticsProvider, appReviewFeatureApiProvider, callFeatureApiProvider);
  }

  /**
   * This takes the analytics dependency as a javax.inject.Provider, so callers building a handler
   * by hand must supply a provider, not an AnalyticsApi.
   */
  public static OpenButtonHandlerImpl newInstance(DomofonWidgetDataManager dataManager, NotificationServiceHelper notificationServiceHelper, IntercomOpenRelayUseCase intercomOpenRelayUseCase, Context context, javax.inject.Provider<AnalyticsApi> analyticsProvider, AppReviewFeatureApi appReviewFeatureApi, CallFeatureApi callFeatureApi) {
    return new OpenButtonHandlerImpl(dataManager, notificationServiceHelper, intercomOpenRelayUseCase, context, analyticsProvider, appReviewFeatureApi, callFeatureApi);
  }
}
