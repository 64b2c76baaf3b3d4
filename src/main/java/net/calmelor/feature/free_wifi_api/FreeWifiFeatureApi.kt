/*
 * Public contract of the free Wi-Fi feature, adding nothing to BaseApi.
 */
package net.calmelor.feature.free_wifi_api

import net.calmelor.library.core_injector.BaseApi

interface FreeWifiFeatureApi : BaseApi {
}
