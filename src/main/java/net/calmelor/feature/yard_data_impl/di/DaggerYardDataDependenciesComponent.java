/*
 * Builds a Dagger component that holds seven upstream feature APIs and hands each one back through
 * a getter. A caller gets a Builder from builder(), passes each API to its setter, then calls
 * build(). build() stops if any of the seven was never set. The resulting implementation keeps the
 * references in final fields. There is no logic beyond storing and returning them, so each getter
 * returns exactly the instance given to the matching builder method.
 */
package net.calmelor.feature.yard_data_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class DaggerYardDataDependenciesComponent {
  /**
   * The private constructor blocks instantiation, so builder() is the only way in.
   */
  private DaggerYardDataDependenciesComponent() {
  }

  /**
   * Each call returns a fresh, empty Builder, so separate builds never share half-filled state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, with the last value winning. Every
   * field stays null until its setter runs, and build() depends on that null to detect a missing
   * dependency.
   */
  public static final class Builder {
    private UserSessionNetworkFeatureApi userSessionNetworkFeatureApi;

    private AddressFeatureApi addressFeatureApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private StreetsFeatureApi streetsFeatureApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NetworkClientApi networkClientApi;

    private CommonApi commonApi;

    private Builder() {
    }

    public Builder userSessionNetworkFeatureApi(UserSessionNetworkFeatureApi userSessionNetworkFeatureApi) {
      // checkNotNull throws a NullPointerException as soon as null is passed, so a null argument
      // fails here rather than surfacing later in build(). The same rule holds for every setter
      // below.
      this.userSessionNetworkFeatureApi = Preconditions.checkNotNull(userSessionNetworkFeatureApi);
      return this;
    }

    public Builder addressFeatureApi(AddressFeatureApi addressFeatureApi) {
      this.addressFeatureApi = Preconditions.checkNotNull(addressFeatureApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public Builder streetsFeatureApi(StreetsFeatureApi streetsFeatureApi) {
      this.streetsFeatureApi = Preconditions.checkNotNull(streetsFeatureApi);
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

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    /**
     * Each field is checked in the listed order, so the first unset one is the one reported.
     * checkBuilderRequirement throws IllegalStateException naming the missing class. For example,
     * if only commonApi was skipped, the first six checks pass and the last one throws.
     */
    public YardDataDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(userSessionNetworkFeatureApi, UserSessionNetworkFeatureApi.class);
      Preconditions.checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(streetsFeatureApi, StreetsFeatureApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      // The argument order here differs from the field order in the builder. It must match the
      // constructor's parameter list, because several of these types could be swapped silently if
      // the order were changed carelessly.
      return new YardDataDependenciesComponentImpl(userSessionNetworkFeatureApi, addressFeatureApi, userSessionFeatureApi, streetsFeatureApi, remoteSettingsApi, networkClientApi, commonApi);
    }
  }

  /**
   * An immutable holder: every field is final and is assigned once in the constructor, and the
   * getters only read them. A built component therefore keeps returning the same instances for its
   * whole life.
   */
  private static final class YardDataDependenciesComponentImpl implements YardDataDependenciesComponent {
    private final CommonApi commonApi;

    private final NetworkClientApi networkClientApi;

    private final UserSessionNetworkFeatureApi userSessionNetworkFeatureApi;

    private final AddressFeatureApi addressFeatureApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final StreetsFeatureApi streetsFeatureApi;

    /**
     * Holds a reference to this same instance, assigned during field initialisation before the
     * constructor body runs.
     */
    private final YardDataDependenciesComponentImpl yardDataDependenciesComponentImpl = this;

    YardDataDependenciesComponentImpl(UserSessionNetworkFeatureApi userSessionNetworkFeatureApiParam,
        AddressFeatureApi addressFeatureApiParam, UserSessionFeatureApi userSessionFeatureApiParam,
        StreetsFeatureApi streetsFeatureApiParam, RemoteSettingsApi remoteSettingsApiParam,
        NetworkClientApi networkClientApiParam, CommonApi commonApiParam) {
      this.commonApi = commonApiParam;
      this.networkClientApi = networkClientApiParam;
      this.userSessionNetworkFeatureApi = userSessionNetworkFeatureApiParam;
      this.addressFeatureApi = addressFeatureApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.streetsFeatureApi = streetsFeatureApiParam;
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
    public UserSessionNetworkFeatureApi getUserSessionNetworkFeatureApi() {
      return userSessionNetworkFeatureApi;
    }

    @Override
    public AddressFeatureApi getAddressFeatureApi() {
      return addressFeatureApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public StreetsFeatureApi getStreetsFeatureApi() {
      return streetsFeatureApi;
    }
  }
}
