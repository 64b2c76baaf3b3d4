/*
 * Assembles a dependency component from four APIs supplied from outside. The nested Builder takes
 * each API through its own setter and rejects null at once. build() then checks that all four were
 * set and passes them to the implementation class. That class stores them and hands them back from
 * its getters. Three getters return a stored API unchanged, but the remote config getter asks the
 * stored RemoteSettingsApi again on every call. The setters can be called in any order, but
 * build() works only after all four have been called.
 */
package net.calmelor.feature.smart_sockets_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerSmartSocketsDependenciesComponent {
  private DaggerSmartSocketsDependenciesComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four APIs given to build() and does no further wiring; its fields are final, so what
   * each getter returns is fixed once the component exists.
   */
  private static final class SmartSocketsDependenciesComponentImpl implements SmartSocketsDependenciesComponent {
    private final CommonApi commonApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NavigationApi navigationApi;

    private final NetworkClientApi networkClientApi;

    private final SmartSocketsDependenciesComponentImpl smartSocketsDependenciesComponentImpl = this;

    /**
     * The parameters come in the same order as the call in build(), with the network client before
     * navigation. The assignments match each parameter to its field by name, and since all four
     * types differ, passing two arguments in the wrong order fails to compile.
     */
    SmartSocketsDependenciesComponentImpl(CommonApi commonApiParam, RemoteSettingsApi remoteSettingsApiParam, NetworkClientApi networkClientApiParam, NavigationApi navigationApiParam) {
      this.commonApi = commonApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.navigationApi = navigationApiParam;
      this.networkClientApi = networkClientApiParam;
    }

    @Override
    public NetworkClientApi getHttpClient() {
      return networkClientApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    /**
     * Nothing is cached here: each call asks remoteSettingsApi for its RemoteConfigApi, and if
     * that is null, an exception is thrown instead of returning null.
     */
    @Override
    public RemoteConfigApi getRemoteConfigApi() {
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }
  }

  /**
   * Each setter rejects null straight away and returns this same builder for chaining; calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NetworkClientApi networkClientApi;

    private NavigationApi navigationApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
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

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    /**
     * The four checks run in setter order, so if several APIs are missing, the exception names the
     * first unset type, e.g. CommonApi before NavigationApi.
     */
    public SmartSocketsDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      return new SmartSocketsDependenciesComponentImpl(commonApi, remoteSettingsApi, networkClientApi, navigationApi);
    }
  }
}
