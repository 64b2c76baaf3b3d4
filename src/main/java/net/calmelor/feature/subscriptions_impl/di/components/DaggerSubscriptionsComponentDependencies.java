/*
 * Builds the SubscriptionsComponentDependencies object that exposes a NetworkClientApi. The
 * builder must receive a non-null NetworkClientApi before build(), and the result stores it and
 * returns that same instance from getNetworkClientApi().
 */
package net.calmelor.feature.subscriptions_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class DaggerSubscriptionsComponentDependencies {
  private DaggerSubscriptionsComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SubscriptionsComponentDependenciesImpl implements SubscriptionsComponentDependencies {
    private final SubscriptionsComponentDependenciesImpl subscriptionsComponentDependenciesImpl = this;

    private final NetworkClientApi networkClientApi;

    SubscriptionsComponentDependenciesImpl(NetworkClientApi networkClientApiParam) {
      this.networkClientApi = networkClientApiParam;
    }

    @Override
    public NetworkClientApi getNetworkClientApi() {
      return networkClientApi;
    }
  }

  /**
   * The constructor is private, so instances come only from builder().
   */
  public static final class Builder {
    private NetworkClientApi networkClientApi;

    private Builder() {
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      // A null argument fails here at once with NullPointerException.
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
      return this;
    }

    public SubscriptionsComponentDependencies build() {
      // Throws IllegalStateException if networkClientApi() was never called.
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      return new SubscriptionsComponentDependenciesImpl(networkClientApi);
    }
  }
}
