/*
 * Implements AdvertisingBottomSheetProvider by building a fragment from a serialized model string
 * and showing it with showAllowingStateLoss and a null tag. Both show methods resolve the fragment
 * manager through getFragmentManagerOrNull.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet.provider

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.calmelor.extensions.activity

import javax.inject.Inject

import net.calmelor.component.advertising_api.AdvertisingBottomSheetProvider
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.fragment.AdvertisingBottomSheetFragment
import net.calmelor.component.advertising_impl.presentation.on_boarding.fragment.AdvertisingOnBoardingFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

internal class AdvertisingBottomSheetProviderImpl @Inject constructor() :
    AdvertisingBottomSheetProvider {

    override fun showAdvertisingBottomSheet(bottomSheetModel: String, context: Context) {
        AdvertisingBottomSheetFragment
            .newInstance(bottomSheetModel)
            .showAllowingStateLoss(context.activity()?.getFragmentManagerOrNull(), null)
    }

    override fun showAdvertisingOnBoarding(onBoardingModel: String, context: Context) {
        AdvertisingOnBoardingFragment
            .newInstance(onBoardingModel)
            .showAllowingStateLoss(context.activity()?.getFragmentManagerOrNull(), null)
    }

    /**
     * Yields null when the context resolves to no AppCompatActivity, or when its manager is
     * already destroyed, so a destroyed manager is never passed on.
     */
    private fun AppCompatActivity?.getFragmentManagerOrNull(): FragmentManager? {
        return this?.supportFragmentManager?.takeIf { !it.isDestroyed }
    }
}
