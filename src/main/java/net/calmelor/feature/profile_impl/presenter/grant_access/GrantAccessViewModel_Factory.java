/*
 * Builds GrantAccessViewModel instances for Dagger. The constructor receives a
 * GrantAccessDialogBuilder and the user-session API. BaseProfileViewModel_MembersInjector then
 * sets the personalization API, the logout API, the analytics provider and ProfileUtils on the new
 * object. The six providers are fixed by create and queried on each get call, so every get yields
 * a fresh view model, while newInstance performs only the constructor step.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.feature.profile_impl.presenter.grant_access.dialog.GrantAccessDialogBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings("unchecked")
public final class GrantAccessViewModel_Factory implements Factory<GrantAccessViewModel> {
  /**
   * The dialog-builder and user-session providers feed the constructor; the remaining four serve
   * the member injections that follow it.
   */
  private final Provider<GrantAccessDialogBuilder> dialogBuilderProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  /**
   * Private, so construction goes through create, which passes the six providers in this exact
   * parameter order.
   */
  private GrantAccessViewModel_Factory(
      Provider<GrantAccessDialogBuilder> dialogBuilderProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public GrantAccessViewModel get() {
    // Construction comes first because member injection needs an existing object, so the base
    // members are still unset while the constructor runs.
    GrantAccessViewModel instance = newInstance(dialogBuilderProvider.get(), userSessionFeatureApiProvider.get());
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // The analytics dependency is forwarded as its provider rather than a resolved value, so get
    // obtains no AnalyticsApi itself.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  public static GrantAccessViewModel_Factory create(
      Provider<GrantAccessDialogBuilder> dialogBuilderProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    return new GrantAccessViewModel_Factory(dialogBuilderProvider, userSessionFeatureApiProvider, personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  /**
   * Skips member injection; a caller using this alone must apply
   * GrantAccessViewModel_MembersInjector, or the four base members stay unset.
   */
  public static GrantAccessViewModel newInstance(GrantAccessDialogBuilder dialogBuilder,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new GrantAccessViewModel(dialogBuilder, userSessionFeatureApi);
  }
}
