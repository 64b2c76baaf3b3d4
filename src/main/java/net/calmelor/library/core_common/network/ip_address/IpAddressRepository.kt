/*
 * Supplies gateway, local and external IPv4 addresses. The first two come from link properties
 * read once at construction; the third comes from a remote service on the IO dispatcher. Failures
 * become null, except coroutine cancellation.
 */
package net.calmelor.library.core_common.network.ip_address

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.library.core_common.api.ExternalIpService
import net.calmelor.library.core_common.network.LinkPropertiesCommon

class IpAddressRepository @Inject constructor(
  private val externalIpService: ExternalIpService,
  linkPropertiesCommon: LinkPropertiesCommon,
) {

  /**
   * Captured once, so this instance never sees later network changes.
   */
  private val linkProperties = linkPropertiesCommon.getValue()

  fun getGatewayIp(): String? {
    return runCatching {
      linkProperties
        ?.routes
        ?.find { routeInfo -> routeInfo.isDefaultRoute && routeInfo.gateway?.hostAddress?.isLikelyIpv4() == true }
        ?.gateway
        ?.hostAddress
    }.getOrNull()
  }

  fun getLocalIp(): String? {
    return runCatching {
      linkProperties
        ?.linkAddresses
        ?.mapNotNull { it.address?.hostAddress }
        ?.firstOrNull { it.isLikelyIpv4() }
    }.getOrNull()
  }

  suspend fun getExternalIp(): String? {
    return runCatching { requestExternalIp() }
      .onFailure { if (it is CancellationException) throw it }
      .getOrNull()
  }

  private suspend fun requestExternalIp(): String? {
    return withContext(Dispatchers.IO) {
      externalIpService.getExternalIp()?.ip
    }
  }
}
