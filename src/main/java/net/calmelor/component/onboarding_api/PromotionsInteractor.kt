package net.calmelor.component.onboarding_api

import android.app.Activity

/**
 * Suspends, so it must be called from a coroutine. Onboarding is shown in the given activity.
 */
interface PromotionsInteractor {
    /**
     * отобразить онбординг с акциями при необходимоти
     *
     * @param activity активити для отображения
     */
    suspend fun showOnBoarding(activity: Activity)
}
