/*
 * Component API that exposes the advertising bottom sheet provider to callers.
 */
package net.calmelor.component.advertising_api

import net.calmelor.library.core_injector.BaseApi

interface AdvertisingComponentApi: BaseApi {
    fun advertisingBottomSheetProvider() : AdvertisingBottomSheetProvider
}
