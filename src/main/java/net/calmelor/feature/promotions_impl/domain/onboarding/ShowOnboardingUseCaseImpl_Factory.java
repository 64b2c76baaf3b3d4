/*
 * Builds ShowOnboardingUseCaseImpl from five collaborators: the UI components API, the onboarding
 * cache viewer, analytics, a resource extension and the user session API. The factory holds one
 * provider per collaborator. get resolves all five in a fixed order and hands them to newInstance,
 * which forwards them by position to the constructor. No instance is kept, so each get call yields
 * a new use case object.
 */
package net.calmelor.feature.promotions_impl.domain.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.promotions_impl.data.onboarding.PromotionOnboardingCacheViewer;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ShowOnboardingUseCaseImpl_Factory implements Factory<ShowOnboardingUseCaseImpl> {
  private final Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider;

  private final Provider<PromotionOnboardingCacheViewer> promotionOnboardingCacheViewerProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Typed to the nested ResourceProvider.Extension, not ResourceProvider itself. newInstance
   * receives the resolved value under the parameter name resourceProvider.
   */
  private final Provider<ResourceProvider.Extension> resourceExtensionProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Only create calls this constructor, and it stores the five providers without calling get on
   * any of them.
   */
  private ShowOnboardingUseCaseImpl_Factory(
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<PromotionOnboardingCacheViewer> promotionOnboardingCacheViewerProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ResourceProvider.Extension> resourceExtensionProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.uiComponentsFeatureApiProvider = uiComponentsFeatureApiProvider;
    this.promotionOnboardingCacheViewerProvider = promotionOnboardingCacheViewerProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.resourceExtensionProvider = resourceExtensionProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public ShowOnboardingUseCaseImpl get() {
    // Providers are resolved in the same order as the constructor parameters, once per get call.
    // Whether the collaborators are shared between use case instances therefore depends on how
    // each provider was bound.
    return newInstance(
        uiComponentsFeatureApiProvider.get(),
        promotionOnboardingCacheViewerProvider.get(),
        analyticsApiProvider.get(),
        resourceExtensionProvider.get(),
        userSessionFeatureApiProvider.get());
  }

  public static ShowOnboardingUseCaseImpl_Factory create(
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<PromotionOnboardingCacheViewer> promotionOnboardingCacheViewerProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ResourceProvider.Extension> resourceExtensionProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new ShowOnboardingUseCaseImpl_Factory(
        uiComponentsFeatureApiProvider,
        promotionOnboardingCacheViewerProvider,
        analyticsApiProvider,
        resourceExtensionProvider,
        userSessionFeatureApiProvider);
  }

  /**
   * Lets a caller that already holds all five collaborators build the use case without providers.
   * The argument order must match the constructor, since all five are passed by position.
   */
  public static ShowOnboardingUseCaseImpl newInstance(
      UiComponentsFeatureApi uiComponentsFeatureApi,
      PromotionOnboardingCacheViewer promotionOnboardingCacheViewer, AnalyticsApi analyticsApi,
      ResourceProvider.Extension resourceProvider, UserSessionFeatureApi userSessionFeatureApi) {
    return new ShowOnboardingUseCaseImpl(uiComponentsFeatureApi, promotionOnboardingCacheViewer, analyticsApi, resourceProvider, userSessionFeatureApi);
  }
}
