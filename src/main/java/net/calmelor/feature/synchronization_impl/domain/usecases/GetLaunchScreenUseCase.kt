/*
 * Contract for a callable that returns the Fragment to show at launch.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases

import androidx.fragment.app.Fragment

internal interface GetLaunchScreenUseCase {

    operator fun invoke(): Fragment
}
