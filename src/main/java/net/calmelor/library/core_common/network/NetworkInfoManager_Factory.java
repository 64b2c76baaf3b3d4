/*
 * Builds a NetworkInfoManager from three repositories: Wi-Fi details, IP address and connection
 * type. create() stores one provider for each, and every get() call asks all three providers and
 * passes the results to a new manager. newInstance does the same with instances the caller already
 * has.
 */
package net.calmelor.library.core_common.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.network.connect_type.ConnectTypeRepository;
import net.calmelor.library.core_common.network.ip_address.IpAddressRepository;
import net.calmelor.library.core_common.network.wifi.WifiDetailsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkInfoManager_Factory implements Factory<NetworkInfoManager> {
  // The constructor parameter this feeds is named wifiDetails, not wifiDetailsRepository.
  private final Provider<WifiDetailsRepository> wifiDetailsProvider;

  private final Provider<IpAddressRepository> ipAddressRepositoryProvider;

  private final Provider<ConnectTypeRepository> connectTypeRepositoryProvider;

  private NetworkInfoManager_Factory(Provider<WifiDetailsRepository> wifiDetailsProvider,
      Provider<IpAddressRepository> ipAddressRepositoryProvider,
      Provider<ConnectTypeRepository> connectTypeRepositoryProvider) {
    this.wifiDetailsProvider = wifiDetailsProvider;
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
    this.connectTypeRepositoryProvider = connectTypeRepositoryProvider;
  }

  @Override
  public NetworkInfoManager get() {
    // Java evaluates the arguments left to right, so the providers are called in the order Wi-Fi,
    // IP address, connection type. If one of them throws, the later ones are not called and no
    // manager is built.
    return newInstance(wifiDetailsProvider.get(), ipAddressRepositoryProvider.get(), connectTypeRepositoryProvider.get());
  }

  public static NetworkInfoManager_Factory create(
      Provider<WifiDetailsRepository> wifiDetailsProvider,
      Provider<IpAddressRepository> ipAddressRepositoryProvider,
      Provider<ConnectTypeRepository> connectTypeRepositoryProvider) {
    // The three providers are only stored here; none of them is called until get().
    return new NetworkInfoManager_Factory(wifiDetailsProvider, ipAddressRepositoryProvider, connectTypeRepositoryProvider);
  }

  public static NetworkInfoManager newInstance(WifiDetailsRepository wifiDetails,
      IpAddressRepository ipAddressRepository, ConnectTypeRepository connectTypeRepository) {
    // The arguments go to the constructor in the same order as the parameters.
    return new NetworkInfoManager(wifiDetails, ipAddressRepository, connectTypeRepository);
  }
}
