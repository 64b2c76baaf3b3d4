/*
 * Collects the seven outside APIs that the auto-pay feature draws on and bundles them into one
 * object. A builder takes each API through its own setter, rejecting null at once, and build()
 * fails if any of the seven was never supplied. The resulting component only stores the references
 * and hands each back unchanged through a getter. Several getter names, such as getNetworkApi and
 * getRemoteSettingsApi, match the calls the auto-pay component makes on its dependencies.
 */
package net.calmelor.feature.auto_pay_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.pay_api.PayFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * Not instantiable; construction goes only through builder().
 */
public final class DaggerAutoPayDependenciesComponent {
  private DaggerAutoPayDependenciesComponent() {
  }

  /**
   * Each call returns an independent, empty Builder, so separate builds share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts null and stays null until its setter is called; build() treats null as
     * not set.
     */
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private PayFeatureApi payFeatureApi;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException immediately; calling a setter twice keeps the
     * last value.
     */
    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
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

    public Builder payFeatureApi(PayFeatureApi payFeatureApi) {
      this.payFeatureApi = Preconditions.checkNotNull(payFeatureApi);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the class of the first API still unset, in
     * the order listed, so only one missing API is reported per attempt.
     */
    public AutoPayDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(payFeatureApi, PayFeatureApi.class);
      return new AutoPayDependenciesComponentImpl(commonApi, analyticsApi, networkApi, navigationApi, remoteSettingsApi, personalizationFeatureApi, payFeatureApi);
    }
  }

  /**
   * Holds plain references, with no providers or caching; every getter returns the exact instance
   * given to the builder.
   */
  private static final class AutoPayDependenciesComponentImpl implements AutoPayDependenciesComponent {
    private final AutoPayDependenciesComponentImpl autoPayDependenciesComponentImpl = this;

    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final PayFeatureApi payFeatureApi;

    /**
     * Arguments were already checked non-null by the builder, so no check is repeated here.
     */
    AutoPayDependenciesComponentImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        NetworkApi networkApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam,
        PersonalizationFeatureApi personalizationFeatureApiParam,
        PayFeatureApi payFeatureApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
      this.payFeatureApi = payFeatureApiParam;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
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
    public PayFeatureApi getPayFeatureApi() {
      return payFeatureApi;
    }
  }
}
