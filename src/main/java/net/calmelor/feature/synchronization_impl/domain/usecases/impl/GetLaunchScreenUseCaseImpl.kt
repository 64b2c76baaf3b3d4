/*
 * Chooses the launch screen from the remote splash-animation setting. The factory maps that value
 * to a variant, the variant is initialized, and then its screen is read.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases.impl

import androidx.fragment.app.Fragment

import javax.inject.Inject

import net.calmelor.feature.synchronization_impl.domain.usecases.GetLaunchScreenUseCase
import net.calmelor.feature.synchronization_impl.domain.variants.factory.SynchronizationVariantFactory
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

internal class GetLaunchScreenUseCaseImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager
) : GetLaunchScreenUseCase {

    override fun invoke(): Fragment {
        // Each call builds a variant anew. The shown variants create their fragment in a getter,
        // so callers get a fresh instance each time.
        return SynchronizationVariantFactory
            .create(remoteConfigManager.getSplashAnimation())
            .init()
            .screen
    }
}
