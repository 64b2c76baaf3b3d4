package net.calmelor.component.personalization_impl.presentation.address_alias.onboarding

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorage
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * Onboarding of address aliases: the picture comes from remote settings, and closing the sheet
 * marks the onboarding as seen so the change-address sheet does not show it again.
 */
internal class AliasOnboardingViewModel @Inject constructor(
    private val aliasOnboardingStorage: AliasOnboardingStorage,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    val imageUrl: String
        get() = remoteSettingsConfigManager.getAliasOnboardingImageUrl()

    fun onOnboardingViewed() {
        aliasOnboardingStorage.setOnboardingViewed()
    }
}
