/*
 * Creates NetworkInteractorImpl objects from a ConnectivityManager. get() resolves the manager
 * from its provider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package net.calmelor.feature.free_wifi_impl.domain;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkInteractorImpl_Factory implements Factory<NetworkInteractorImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private NetworkInteractorImpl_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkInteractorImpl get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkInteractorImpl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkInteractorImpl_Factory(connectivityManagerProvider);
  }

  public static NetworkInteractorImpl newInstance(ConnectivityManager connectivityManager) {
    // Unlike the module-backed factories above, no null check wraps this call, so the constructor
    // receives whatever ConnectivityManager it is given.
    return new NetworkInteractorImpl(connectivityManager);
  }
}
