/*
 * Runs one onboarding flow. It takes the first onboarding from the factory whose type matches,
 * reads its saved state, and asks the present manager whether to show it. If not, the DI component
 * is reset. If so, the onboarding is presented, the screen is tracked, and the state is saved as
 * SHOWN, in that order.
 */
package net.calmelor.component.onboarding_impl.onboarding.core

import android.app.Activity
import net.calmelor.component.onboarding_impl.di.OnBoardingComponent
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingState
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType
import net.calmelor.library.core_analytics.di.TrackApi

interface OnBoardingClient {
    val onBoardingFactory: OnBoardingFactory
    val stateSaver: OnBoardingStateSaver
    val presentManager: OnBoardingPresentManager
    val presenter: OnBoardingPresenter
    val tracker: OnBoardingTracker

    suspend fun showOnBoarding(activity: Activity, onBoardingType: OnBoardingType, trackApi: TrackApi) {
        // When no onboarding matches, the call ends without resetting the component.
        val onBoarding = onBoardingFactory.create().firstOrNull { it.type == onBoardingType } ?: return
        val state = stateSaver.getState(onBoarding)
        val needPresent = presentManager.isNeedPresent(state)
        if (!needPresent) {
            OnBoardingComponent.resetComponent()
        } else {
            presenter.present(activity, onBoarding)
            tracker.track(trackApi)
            stateSaver.setState(onBoarding, OnBoardingState.SHOWN)
        }
    }
}
