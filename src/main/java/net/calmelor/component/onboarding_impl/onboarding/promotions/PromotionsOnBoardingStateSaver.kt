/*
 * Stores the time at which the promotions onboarding may next appear, as an epoch-millisecond
 * value in private SharedPreferences. The shown or not-shown state comes from comparing that value
 * with the current clock.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingStateSaver
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingState
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

class PromotionsOnBoardingStateSaver @Inject constructor(
    context: Context,
    private val remoteConfigApi: RemoteConfigApi,
    private val appConfig: AppConfig,
) : OnBoardingStateSaver {

    companion object {

        private const val STORAGE_NAME = "PROMOTIONS_ON_BOARDING_STORAGE"
        private const val KEY_NEXT_SHOW_PROMOTIONS_TIME = "KEY_NEXT_SHOW_PROMOTIONS_TIME"

    }

    private val storage: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    private fun getNextShowPromoTime(): Long {
        // A missing key yields -1, which the current clock exceeds, so a fresh install reports
        // NOT_SHOWN.
        return storage.getLong(KEY_NEXT_SHOW_PROMOTIONS_TIME, -1L)
    }

    private fun setNextShowPromoTime(value: Long) {
        storage.edit {
            putLong(KEY_NEXT_SHOW_PROMOTIONS_TIME, value)
        }
    }

    override fun setState(onBoarding: OnBoarding, state: OnBoardingState) {
        // Recording a state moves the next allowed time forward by the remote-config delay. For
        // example, a call at 1,000,000 with a delay of 3,600,000 stores 4,600,000.
        val delay = remoteConfigApi.getRC(
            isDebugMode = appConfig.isDebugMode(),
        ).getPromotionsOnBoardingDelay()
        setNextShowPromoTime(System.currentTimeMillis() + delay)
    }

    override fun getState(onBoarding: OnBoarding): OnBoardingState {
        // The comparison is strictly greater, so the state is still SHOWN at exactly the stored
        // time; in the example above it becomes NOT_SHOWN from 4,600,001.
        return if (System.currentTimeMillis() > getNextShowPromoTime()) {
            OnBoardingState.NOT_SHOWN
        } else {
            OnBoardingState.SHOWN
        }
    }

}
