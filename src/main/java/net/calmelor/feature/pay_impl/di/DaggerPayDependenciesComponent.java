/*
 * Assembles the pay feature's outward dependencies into one PayDependenciesComponent. Callers
 * obtain a Builder, supply all seven APIs through its setters in any order, then call build. build
 * checks that each one was set and hands them to the private implementation. That implementation
 * stores the APIs and returns them from its getters, except RemoteConfigApi, which it reads from
 * RemoteSettingsApi on each call.
 */
package net.calmelor.feature.pay_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.balance_api.BalanceFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * The static builder() is the only entry point; the private constructor prevents instantiation.
 */
public final class DaggerPayDependenciesComponent {
  private DaggerPayDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector of the seven dependency APIs. Each field stays null until its setter runs,
   * and a setter called twice keeps the last value.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NetworkClientApi networkClientApi;

    private BalanceFeatureApi balanceFeatureApi;

    private NavigationApi navigationApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull rejects null immediately with a NullPointerException, so a null
     * never reaches build; each setter below follows the same rule.
     */
    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
      return this;
    }

    public Builder balanceFeatureApi(BalanceFeatureApi balanceFeatureApi) {
      this.balanceFeatureApi = Preconditions.checkNotNull(balanceFeatureApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder personalizationFeatureApi(
        PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    /**
     * Each requirement check throws IllegalStateException naming the type if its field is still
     * null, so the first unset API in this order aborts the build. On success, every call creates
     * a new component that shares the same API objects.
     */
    public PayDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(balanceFeatureApi, BalanceFeatureApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      return new PayDependenciesComponentImpl(commonApi, analyticsApi, remoteSettingsApi, networkClientApi, balanceFeatureApi, navigationApi, personalizationFeatureApi);
    }
  }

  /**
   * Holds the seven APIs in final fields; six getters return the stored objects as they are.
   */
  private static final class PayDependenciesComponentImpl implements PayDependenciesComponent {
    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NetworkClientApi networkClientApi;

    private final BalanceFeatureApi balanceFeatureApi;

    private final NavigationApi navigationApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final PayDependenciesComponentImpl payDependenciesComponentImpl = this;

    /**
     * Fields are assigned in a different order from the parameters, which has no effect because
     * each step is a plain copy.
     */
    PayDependenciesComponentImpl(CommonApi commonApi, AnalyticsApi analyticsApi,
        RemoteSettingsApi remoteSettingsApi, NetworkClientApi networkClientApi,
        BalanceFeatureApi balanceFeatureApi, NavigationApi navigationApi,
        PersonalizationFeatureApi personalizationFeatureApi) {

      this.commonApi = commonApi;
      this.analyticsApi = analyticsApi;
      this.networkClientApi = networkClientApi;
      this.navigationApi = navigationApi;
      this.remoteSettingsApi = remoteSettingsApi;
      this.balanceFeatureApi = balanceFeatureApi;
      this.personalizationFeatureApi = personalizationFeatureApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public NetworkClientApi getOkHttpClient() {
      return networkClientApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    /**
     * Not stored: each call asks remoteSettingsApi again. checkNotNullFromComponent throws a
     * NullPointerException if that call returns null.
     */
    @Override
    public RemoteConfigApi getRemoteConfigApi() {
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }

    @Override
    public BalanceFeatureApi getBalanceFeatureApi() {
      return balanceFeatureApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      return personalizationFeatureApi;
    }
  }
}
