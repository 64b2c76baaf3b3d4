/*
 * Builds the object that supplies the network and analytics APIs to the user-session network
 * component. The builder takes both values, and each setter rejects null. build() throws unless
 * both values were set. The resulting object hands back the stored instances from its getters, so
 * the same two references come back on every call.
 */
package net.calmelor.library.user_session_network_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_network.di.NetworkApi;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserSessionNetworkComponentDependencies {
  private DaggerUserSessionNetworkComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkApi networkApi;

    private AnalyticsApi analyticsApi;

    private Builder() {
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when networkApi or analyticsApi was
     * never set. The setters may be called in either order.
     */
    public UserSessionNetworkComponentDependencies build() {
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      return new UserSessionNetworkComponentDependenciesImpl(networkApi, analyticsApi);
    }
  }

  private static final class UserSessionNetworkComponentDependenciesImpl extends UserSessionNetworkComponentDependencies {
    private final UserSessionNetworkComponentDependenciesImpl userSessionNetworkComponentDependenciesImpl = this;

    private final NetworkApi networkApi;

    private final AnalyticsApi analyticsApi;

    UserSessionNetworkComponentDependenciesImpl(NetworkApi networkApiParam,
        AnalyticsApi analyticsApiParam) {

      this.networkApi = networkApiParam;
      this.analyticsApi = analyticsApiParam;

    }

    @Override
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }
  }
}
