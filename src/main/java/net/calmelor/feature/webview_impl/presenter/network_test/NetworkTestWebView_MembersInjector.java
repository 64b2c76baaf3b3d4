/*
 * Assigns the network test screen's two manager fields from the providers kept by create.
 * injectMembers resolves the network info manager first and the ping manager second, each with
 * get(), and hands each value to a static setter that writes the field directly. Other code can
 * call these setters too.
 */
package net.calmelor.feature.webview_impl.presenter.network_test;

import dagger.MembersInjector;
import dagger.internal.Provider;
import net.calmelor.library.core_common.network.NetworkInfoManager;
import net.calmelor.library.core_common.network.ping.PingManager;

/**
 * Sets the network test screen's network info and ping managers.
 */
public final class NetworkTestWebView_MembersInjector implements MembersInjector<NetworkTestWebView> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<PingManager> pingManagerProvider;

  private NetworkTestWebView_MembersInjector(Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<PingManager> pingManagerProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.pingManagerProvider = pingManagerProvider;
  }

  public static MembersInjector<NetworkTestWebView> create(Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<PingManager> pingManagerProvider) {
    return new NetworkTestWebView_MembersInjector(networkInfoManagerProvider, pingManagerProvider);
  }

  @Override
  public void injectMembers(NetworkTestWebView instance) {
    // Both values come from new get() calls, so an instance injected twice gets whatever the
    // bindings return the second time.
    injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    injectPingManager(instance, pingManagerProvider.get());
  }

  public static void injectNetworkInfoManager(NetworkTestWebView instance, NetworkInfoManager networkInfoManager) {
    instance.networkInfoManager = networkInfoManager;
  }

  public static void injectPingManager(NetworkTestWebView instance, PingManager pingManager) {
    instance.pingManager = pingManager;
  }
}
