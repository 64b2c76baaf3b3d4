/*
 * Builds RequestAccessByCodeViewModel objects for Dagger in two stages. get() first constructs the
 * view model from a resource extension and a dialog builder. It then hands the new instance to
 * BaseProfileViewModel_MembersInjector, which sets four inherited members: the personalization
 * API, the logout API, the analytics API and the profile utilities. The six providers are fixed
 * once through create() and queried again on each get(), so every call yields a fresh view model.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.feature.profile_impl.presenter.request_access_by_code.dialog.RequestAccessByCodeDialogBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class RequestAccessByCodeViewModel_Factory
    implements Factory<RequestAccessByCodeViewModel> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<RequestAccessByCodeDialogBuilder> dialogBuilderProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private RequestAccessByCodeViewModel_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RequestAccessByCodeDialogBuilder> dialogBuilderProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.resourceProvider = resourceProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public RequestAccessByCodeViewModel get() {
    // Constructor arguments have to be resolved before the instance exists, and the member
    // injection below needs that instance, so this step must come first.
    RequestAccessByCodeViewModel instance =
        newInstance(resourceProvider.get(), dialogBuilderProvider.get());
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Unlike the other three members, the analytics dependency is passed as the Provider itself,
    // so no AnalyticsApi is resolved in this call.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory; the argument order
   * here must match the constructor's.
   */
  public static RequestAccessByCodeViewModel_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RequestAccessByCodeDialogBuilder> dialogBuilderProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new RequestAccessByCodeViewModel_Factory(
        resourceProvider,
        dialogBuilderProvider,
        personalizationFeatureApiInjectProvider,
        logoutFeatureApiProvider,
        analyticsApiProvider,
        profileProvider);
  }

  /**
   * Covers only the two constructor dependencies; a view model made here alone has none of the
   * four base members set until a members injector runs on it.
   */
  public static RequestAccessByCodeViewModel newInstance(
      ResourceProvider.Extension resourceProvider, RequestAccessByCodeDialogBuilder dialogBuilder) {
    return new RequestAccessByCodeViewModel(resourceProvider, dialogBuilder);
  }
}
