/*
 * Assembles a component that holds six feature and library APIs and returns each one through its
 * getter. A caller gets a Builder from builder(), supplies every API through its setter in any
 * order, then calls build(). build() checks that all six were set and passes them to the private
 * implementation. The implementation only stores the references and returns them unchanged, so
 * each getter on one component gives back the same instance every time.
 */
package net.calmelor.feature.keys_activation_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * The private constructor stops this class from being instantiated, so its only use is the static
 * builder() entry point.
 */
public final class DaggerKeysActivationDependenciesComponent {
  private DaggerKeysActivationDependenciesComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so builders obtained separately never share setter
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the six dependencies. A field that is still null means its setter was not called, and
   * build() rejects that.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkClientApi networkClientApi;

    private NavigationApi navigationApi;

    private KeysSellingFeatureApi keysSellingFeatureApi;

    private RemoteSettingsApi remoteSettingsApi;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so a bad argument fails at the
     * call site and not later in build(). Calling a setter twice keeps only the last value.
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

    public Builder keysSellingFeatureApi(KeysSellingFeatureApi keysSellingFeatureApi) {
      this.keysSellingFeatureApi = Preconditions.checkNotNull(keysSellingFeatureApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    /**
     * The checks run in a fixed order. If several APIs are missing, the IllegalStateException
     * names the first unset one in this list, for example CommonApi before AnalyticsApi.
     */
    public KeysActivationDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(keysSellingFeatureApi, KeysSellingFeatureApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      // The constructor takes commonApi first even though the fields are declared in another
      // order, so arguments must follow its parameter order and not the setter order.
      return new KeysActivationDependenciesComponentImpl(commonApi, analyticsApi, networkClientApi, navigationApi, keysSellingFeatureApi, remoteSettingsApi);
    }
  }

  /**
   * Holds the references handed over by the builder and serves them back without copying or
   * wrapping them.
   */
  private static final class KeysActivationDependenciesComponentImpl implements KeysActivationDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final NetworkClientApi networkClientApi;

    private final CommonApi commonApi;

    private final KeysSellingFeatureApi keysSellingFeatureApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final KeysActivationDependenciesComponentImpl keysActivationDependenciesComponentImpl = this;

    KeysActivationDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NetworkClientApi networkClientApiParam,
        NavigationApi navigationApiParam, KeysSellingFeatureApi keysSellingFeatureApiParam,
        RemoteSettingsApi remoteSettingsApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.networkClientApi = networkClientApiParam;
      this.commonApi = commonApiParam;
      this.keysSellingFeatureApi = keysSellingFeatureApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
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
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public KeysSellingFeatureApi getKeysSellingFeatureApi() {
      return keysSellingFeatureApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }
  }
}
