/*
 * Assembles a CommonComponentDependencies that carries a single NetworkApi. The call order is
 * builder(), then networkApi(...), then build(); build() refuses to run if networkApi(...) was
 * never called.
 */
package net.calmelor.library.core_common.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_network.di.NetworkApi;

@SuppressWarnings("ALL")
public final class DaggerCommonComponentDependencies {
  private DaggerCommonComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkApi networkApi;

    private Builder() {
    }

    public Builder networkApi(NetworkApi networkApi) {
      // A null argument is rejected at once with a NullPointerException; calling this again
      // replaces the earlier value.
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public CommonComponentDependencies build() {
      // Throws IllegalStateException if networkApi(...) was never called.
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      return new CommonComponentDependenciesImpl(networkApi);
    }
  }

  private static final class CommonComponentDependenciesImpl implements CommonComponentDependencies {
    private final CommonComponentDependenciesImpl commonComponentDependenciesImpl = this;

    private final NetworkApi networkApi;

    CommonComponentDependenciesImpl(NetworkApi networkApiParam) {
      this.networkApi = networkApiParam;
    }

    @Override
    public NetworkApi getNetworkApi() {
      // Returns the same NetworkApi that was passed to the builder on every call.
      return networkApi;
    }
  }
}
