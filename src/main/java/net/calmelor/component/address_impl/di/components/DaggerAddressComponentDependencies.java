/*
 * Bundles a NetworkApi and a CommonApi into one AddressComponentDependencies object. The Builder
 * accepts each through a setter that rejects null. build refuses to proceed unless both were
 * given. The resulting object returns the stored instances from its getters, so the same
 * NetworkApi and CommonApi are handed back on every call.
 */
package net.calmelor.component.address_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkApi;

public final class DaggerAddressComponentDependencies {
  private DaggerAddressComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkApi networkApi;

    private CommonApi commonApi;

    private Builder() {
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public AddressComponentDependencies build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped. The checks
      // run in this order, so networkApi is reported first when both are absent.
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      return new AddressComponentDependenciesImpl(networkApi, commonApi);
    }
  }

  private static final class AddressComponentDependenciesImpl implements AddressComponentDependencies {
    private final AddressComponentDependenciesImpl addressComponentDependenciesImpl = this;

    private final NetworkApi networkApi;

    private final CommonApi commonApi;

    AddressComponentDependenciesImpl(NetworkApi networkApiParam,
        CommonApi commonApiParam) {
      this.networkApi = networkApiParam;
      this.commonApi = commonApiParam;
    }

    @Override
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }
  }
}
