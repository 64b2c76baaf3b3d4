/*
 * Supplies ManageAddressViewModel instances to Dagger in two phases. Four providers, for the UI
 * mapper, user session, dialog builder and remote settings manager, feed the constructor through
 * newInstance; four more are applied afterwards through the shared
 * BaseProfileViewModel_MembersInjector helpers. The factory is built only through create, and each
 * get call resolves the providers and returns a newly constructed view model. The member phase
 * repeats the one in ManageAddressViewModel_MembersInjector and ProfileMainViewModel_Factory, so a
 * change to the base members has to be kept in step across all three.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.feature.profile_impl.presenter.manage_address.dialog.ManageAddressDialogBuilder;
import net.calmelor.feature.profile_impl.presenter.manage_address.mapper.ProfileUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ManageAddressViewModel_Factory implements Factory<ManageAddressViewModel> {
  private final Provider<ProfileUiMapper> profileMapperProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ManageAddressDialogBuilder> dialogBuilderProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  /**
   * This provider and the following three fill base-class members after construction and are never
   * passed to the constructor.
   */
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  private ManageAddressViewModel_Factory(Provider<ProfileUiMapper> profileMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ManageAddressDialogBuilder> dialogBuilderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.profileMapperProvider = profileMapperProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ManageAddressViewModel get() {
    // Arguments are resolved in the order newInstance declares them: mapper, session, dialog
    // builder, remote settings. Each of these parameters has a different declared type, so unlike
    // the two dispatchers in ProfileMainViewModel_Factory, no two arguments share a type.
    ManageAddressViewModel instance = newInstance(profileMapperProvider.get(), userSessionFeatureApiProvider.get(), dialogBuilderProvider.get(), remoteSettingsConfigManagerProvider.get());
    // These setters run after the constructor returns, so the ManageAddressViewModel constructor
    // and any base constructor see the four members before their injected values are set.
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // The analytics Provider is handed over unresolved, leaving the receiver to decide when, or
    // whether, to obtain an AnalyticsApi.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  /**
   * Parameter order is the four constructor providers first, then the four member providers.
   */
  public static ManageAddressViewModel_Factory create(
      Provider<ProfileUiMapper> profileMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ManageAddressDialogBuilder> dialogBuilderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new ManageAddressViewModel_Factory(profileMapperProvider, userSessionFeatureApiProvider, dialogBuilderProvider, remoteSettingsConfigManagerProvider, personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  /**
   * Performs construction only; an instance made here directly lacks the four base members until
   * ManageAddressViewModel_MembersInjector or equivalent helper calls supply them.
   */
  public static ManageAddressViewModel newInstance(ProfileUiMapper profileMapper,
      UserSessionFeatureApi userSessionFeatureApi, ManageAddressDialogBuilder dialogBuilder,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new ManageAddressViewModel(profileMapper, userSessionFeatureApi, dialogBuilder, remoteSettingsConfigManager);
  }
}
