/*
 * Gathers a one-off snapshot of the device's network state by asking the IP, connection-type and
 * Wi-Fi repositories in turn and packing the answers into one NetworkInfoModel. Every field except
 * the VPN flag can come back null when its source yields nothing.
 */
package net.calmelor.library.core_common.network

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import net.calmelor.library.core_common.network.connect_type.ConnectTypeModel
import net.calmelor.library.core_common.network.connect_type.ConnectTypeRepository
import net.calmelor.library.core_common.network.ip_address.IpAddressRepository
import net.calmelor.library.core_common.network.wifi.WifiDetailsModel
import net.calmelor.library.core_common.network.wifi.WifiDetailsRepository

class NetworkInfoManager @Inject constructor(
    private val wifiDetails: WifiDetailsRepository,
    private val ipAddressRepository: IpAddressRepository,
    private val connectTypeRepository: ConnectTypeRepository
) {

    suspend fun getInfo(): NetworkInfoModel {
        val localIp: String? = ipAddressRepository.getLocalIp()
        val externalIp: String? = ipAddressRepository.getExternalIp()
        val connectTypeModel: ConnectTypeModel? = connectTypeRepository.getConnectTypeModel()
        // Non-null here, though the model's field is nullable.
        val vpnConnected: Boolean = connectTypeRepository.isVpnConnected()
        // Takes only the first Wi-Fi emission. It waits for that value and gets null if the flow
        // completes empty.
        val wifiModel: WifiDetailsModel? = wifiDetails.data.firstOrNull()

        return NetworkInfoModel(
            externalIp = externalIp,
            localIp = localIp,
            wifiSecurityType = wifiModel?.securityType,
            isVpnConnected = vpnConnected,
            connectType = connectTypeModel?.value,
            bssid = wifiModel?.bssid
        )
    }

}
