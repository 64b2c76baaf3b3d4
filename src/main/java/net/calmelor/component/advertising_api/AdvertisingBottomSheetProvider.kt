/*
 * Contract for showing advertising UI, a bottom sheet or an onboarding, from a String model and a
 * Context.
 */
package net.calmelor.component.advertising_api

import android.content.Context

interface AdvertisingBottomSheetProvider {
    fun showAdvertisingBottomSheet(bottomSheetModel: String, context: Context)

    fun showAdvertisingOnBoarding(onBoardingModel: String, context: Context)
}
