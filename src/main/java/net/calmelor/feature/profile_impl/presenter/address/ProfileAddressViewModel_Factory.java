/*
 * Builds ProfileAddressViewModel objects in two phases: newInstance runs the no-argument
 * constructor, then get() fills four members through BaseProfileViewModel_MembersInjector from the
 * personalization, logout, analytics and profile-utils providers. create stores the providers once
 * for later get() calls. The steps in get() match those of
 * ProfileAddressViewModel_MembersInjector.injectMembers.
 */
package net.calmelor.feature.profile_impl.presenter.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class ProfileAddressViewModel_Factory implements Factory<ProfileAddressViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private ProfileAddressViewModel_Factory(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ProfileAddressViewModel get() {
    // The constructor receives nothing, so these members are still unset while it runs and become
    // available only after the calls below.
    ProfileAddressViewModel instance = newInstance();
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Passes the provider itself, not a resolved value, so no AnalyticsApi is obtained while the
    // view model is built.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  public static ProfileAddressViewModel_Factory create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new ProfileAddressViewModel_Factory(personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  /**
   * Returns a view model whose injected members are unset; a caller using it directly must fill
   * them, for example through the members injector.
   */
  public static ProfileAddressViewModel newInstance() {
    return new ProfileAddressViewModel();
  }
}
