/*
 * Fills the four dependency fields that BaseProfileViewModel declares, reading each from a Dagger
 * provider. injectMembers resolves three of them at once by calling get. It hands the analytics
 * provider itself to the view model, so that dependency is fetched only when the view model asks
 * for it. The public static setters let the factory and injector for ConfirmAccessCodeViewModel
 * set these base fields from another package.
 */
package net.calmelor.feature.profile_impl.presenter.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

/**
 * Like the fragment injector, it keeps only providers and holds no view model reference.
 */
public final class BaseProfileViewModel_MembersInjector implements MembersInjector<BaseProfileViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private BaseProfileViewModel_MembersInjector(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public void injectMembers(BaseProfileViewModel instance) {
    injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // There is no get call here because the field holds a Provider. The AnalyticsApi instance is
    // obtained later, whenever the view model calls get on it.
    injectAnalyticsApi(instance, analyticsApiProvider);
    injectProfile(instance, profileProvider.get());
  }

  public static MembersInjector<BaseProfileViewModel> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    return new BaseProfileViewModel_MembersInjector(personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  public static void injectPersonalizationFeatureApiInject(BaseProfileViewModel instance,
      PersonalizationFeatureApi personalizationFeatureApiInject) {
    instance.personalizationFeatureApiInject = personalizationFeatureApiInject;
  }

  public static void injectLogoutFeatureApi(BaseProfileViewModel instance,
      LogoutFeatureApi logoutFeatureApi) {
    instance.logoutFeatureApi = logoutFeatureApi;
  }

  /**
   * Accepts a javax.inject.Provider, so the dagger.internal.Provider that injectMembers passes
   * fits here as a subtype of that interface.
   */
  public static void injectAnalyticsApi(BaseProfileViewModel instance,
      javax.inject.Provider<AnalyticsApi> analyticsApi) {
    instance.analyticsApi = analyticsApi;
  }

  public static void injectProfile(BaseProfileViewModel instance, ProfileUtils profile) {
    instance.profile = profile;
  }
}
