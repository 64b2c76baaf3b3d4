/*
 * Builds ProfileEditViewModel instances for Dagger in two stages. The constructor gets the I/O
 * dispatcher, the user-session API and the synchronization API. Then
 * BaseProfileViewModel_MembersInjector sets the personalization API, the logout API, the analytics
 * provider and ProfileUtils on the new object. The seven providers are fixed by create and queried
 * again on every get call, so each get builds a fresh view model. newInstance does only the
 * constructor step and leaves the four base members unset.
 */
package net.calmelor.feature.profile_impl.presenter.edit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings("unchecked")
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  /**
   * Only the first three providers feed the constructor, in the same order as the newInstance
   * parameters; the other four serve the member injections that run after construction.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private ProfileEditViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.synchronizationFeatureApiProvider = synchronizationFeatureApiProvider;
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Constructor arguments are resolved first, and the base members below are set only once the
    // object exists, so the constructor and its initializers cannot rely on them.
    ProfileEditViewModel instance = newInstance(ioDispatcherProvider.get(), userSessionFeatureApiProvider.get(), synchronizationFeatureApiProvider.get());
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Unlike the other three members, the analytics dependency is handed over as the provider
    // itself rather than a resolved instance, so get obtains no AnalyticsApi here.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  public static ProfileEditViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    return new ProfileEditViewModel_Factory(ioDispatcherProvider, userSessionFeatureApiProvider, synchronizationFeatureApiProvider, personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  /**
   * Builds the view model without member injection; a caller using this directly must inject the
   * four base members itself, for example through ProfileEditViewModel_MembersInjector.
   */
  public static ProfileEditViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UserSessionFeatureApi userSessionFeatureApi,
      SynchronizationFeatureApi synchronizationFeatureApi) {
    return new ProfileEditViewModel(ioDispatcher, userSessionFeatureApi, synchronizationFeatureApi);
  }
}
