/*
 * Assembles the personal-account feature's dependency component from eight external APIs: common,
 * analytics, network client, navigation, remote settings, personalization, app review and pay. A
 * caller gets a Builder, sets each API once through its setter, then calls build. build checks
 * that all eight were set and returns a private implementation holding them. That implementation
 * does no wiring of its own. Each getter returns the object that was passed to the builder.
 */
package net.calmelor.feature.personal_account_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.pay_api.PayFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerPersonalAccountDependenciesComponent {
  /**
   * Private and empty, so the class is only used through its static builder.
   */
  private DaggerPersonalAccountDependenciesComponent() {}

  /**
   * Each call gives a new, empty Builder. Builders share no state, so two components can be
   * assembled independently.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may run in any order and may be repeated, with the last value kept. build may also be
   * called more than once, giving separate components that share the same API objects.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkClientApi networkClientApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private AppReviewFeatureApi appReviewFeatureApi;

    private PayFeatureApi payFeatureApi;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once for a null argument. A bad
     * value is therefore caught at the setter, not later inside build.
     */
    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder personalizationFeatureApi(PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    public Builder appReviewFeatureApi(AppReviewFeatureApi appReviewFeatureApi) {
      this.appReviewFeatureApi = Preconditions.checkNotNull(appReviewFeatureApi);
      return this;
    }

    public Builder payFeatureApi(PayFeatureApi payFeatureApi) {
      this.payFeatureApi = Preconditions.checkNotNull(payFeatureApi);
      return this;
    }

    /**
     * Every one of the eight APIs is required. checkBuilderRequirement throws an
     * IllegalStateException naming the class of the first field still null, checked in the order
     * listed. Example: setting every API except payFeatureApi passes the first seven checks and
     * fails on PayFeatureApi.class.
     */
    public PersonalAccountDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(appReviewFeatureApi, AppReviewFeatureApi.class);
      Preconditions.checkBuilderRequirement(payFeatureApi, PayFeatureApi.class);
      // The arguments follow the implementation constructor's parameter order, not the order of
      // the builder's fields.
      return new PersonalAccountDependenciesComponentImpl(commonApi, analyticsApi, networkClientApi, navigationApi, remoteSettingsApi, personalizationFeatureApi, appReviewFeatureApi, payFeatureApi);
    }
  }

  /**
   * Holds the eight APIs in final fields for the component's lifetime and returns them unchanged
   * through the interface getters.
   */
  private static final class PersonalAccountDependenciesComponentImpl implements PersonalAccountDependenciesComponent {
    private final CommonApi commonApi;

    private final NetworkClientApi networkClientApi;

    private final NavigationApi navigationApi;

    private final PayFeatureApi payFeatureApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final AppReviewFeatureApi appReviewFeatureApi;

    private final AnalyticsApi analyticsApi;

    private final PersonalAccountDependenciesComponentImpl personalAccountDependenciesComponentImpl = this;

    /**
     * The parameters arrive in builder order but are assigned in a different order. Each one goes
     * to the field of its own type, so the order has no effect.
     */
    PersonalAccountDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkClientApi networkClientApiParam,
        NavigationApi navigationApiParam, RemoteSettingsApi remoteSettingsApiParam,
        PersonalizationFeatureApi personalizationFeatureApiParam,
        AppReviewFeatureApi appReviewFeatureApiParam, PayFeatureApi payFeatureApiParam) {
      this.commonApi = commonApiParam;
      this.networkClientApi = networkClientApiParam;
      this.navigationApi = navigationApiParam;
      this.payFeatureApi = payFeatureApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
      this.appReviewFeatureApi = appReviewFeatureApiParam;
      this.analyticsApi = analyticsApiParam;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public NetworkClientApi getHttpClient() {
      return networkClientApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public PayFeatureApi getPayFeatureApi() {
      return payFeatureApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      return personalizationFeatureApi;
    }

    @Override
    public AppReviewFeatureApi getAppReviewFeatureApi() {
      return appReviewFeatureApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }
  }
}
