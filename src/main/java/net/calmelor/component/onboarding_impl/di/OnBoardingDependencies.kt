/*
 * Lists what onboarding needs from outside: an analytics tracker and a remote config source.
 */
package net.calmelor.component.onboarding_impl.di

import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

interface OnBoardingDependencies : BaseDependencies {
    fun analytics(): TrackApi

    fun remoteConfigApi(): RemoteConfigApi
}
