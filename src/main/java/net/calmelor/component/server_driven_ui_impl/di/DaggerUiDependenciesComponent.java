/*
 * Builds a UiDependenciesComponent that holds a CommonApi and a NetworkClientApi given to its
 * builder and returns them unchanged from its getters. Both must be set, and neither may be null,
 * before build() succeeds. The getters return the same stored object on every call.
 */
package net.calmelor.component.server_driven_ui_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUiDependenciesComponent {
  private DaggerUiDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private NetworkClientApi networkClientApi;

    private Builder() {
    }

    /**
     * A null argument fails here at once; calling the method again replaces the value stored
     * before.
     */
    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
      return this;
    }

    /**
     * If either setter was never called, build() fails here and names the missing type.
     */
    public UiDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      return new UiDependenciesComponentImpl(commonApi, networkClientApi);
    }
  }

  private static final class UiDependenciesComponentImpl implements UiDependenciesComponent {
    private final UiDependenciesComponentImpl uiDependenciesComponentImpl = this;

    private final CommonApi commonApi;

    private final NetworkClientApi networkClientApi;

    private UiDependenciesComponentImpl(CommonApi commonApiParam,
        NetworkClientApi networkClientApiParam) {
      this.commonApi = commonApiParam;
      this.networkClientApi = networkClientApiParam;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    /**
     * The method is named for an HTTP client but returns the NetworkClientApi that was passed to
     * networkClientApi() on the builder.
     */
    @Override
    public NetworkClientApi getHttpClient() {
      return networkClientApi;
    }
  }
}
