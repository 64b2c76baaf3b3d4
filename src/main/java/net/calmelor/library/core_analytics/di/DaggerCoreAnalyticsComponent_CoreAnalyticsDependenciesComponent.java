/*
 * Builds an object that exposes a network client taken from a NetworkApi. The builder requires a
 * non-null NetworkApi before build. The built object asks that NetworkApi again on each
 * networkClient() call and keeps no copy of the result.
 */
package net.calmelor.library.core_analytics.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class DaggerCoreAnalyticsComponent_CoreAnalyticsDependenciesComponent {
  private DaggerCoreAnalyticsComponent_CoreAnalyticsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkApi networkApi;

    private Builder() {
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public CoreAnalyticsComponent.CoreAnalyticsDependenciesComponent build() {
      // Build fails if networkApi(...) was never called.
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      return new CoreAnalyticsDependenciesComponentImpl(networkApi);
    }
  }

  private static final class CoreAnalyticsDependenciesComponentImpl implements CoreAnalyticsComponent.CoreAnalyticsDependenciesComponent {
    private final CoreAnalyticsDependenciesComponentImpl coreAnalyticsDependenciesComponentImpl = this;

    private final NetworkApi networkApi;

    CoreAnalyticsDependenciesComponentImpl(NetworkApi networkApiParam) {
      this.networkApi = networkApiParam;
    }

    @Override
    public NetworkClientApi networkClient() {
      // A null from networkClientApi() is rejected on every call, not only the first.
      return Preconditions.checkNotNullFromComponent(networkApi.networkClientApi());
    }
  }
}
