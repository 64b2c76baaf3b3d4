/*
 * Exposes the DAO's current settings as one LiveData, created at construction and shared by every
 * getSettings caller. Suspend writes add a default Settings row or update the map-first-tab value.
 */
package net.calmelor.feature.parking_impl.core.repositories

import androidx.lifecycle.LiveData
import javax.inject.Inject
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.core.db.settings.SettingsDao

class SettingsRepository @Inject constructor(
    private val settingsDao: SettingsDao
) {
    private val settings: LiveData<Settings?> = settingsDao.getCurrentSettings()

    fun getSettings() = settings

    suspend fun addSettings() {
        settingsDao.addSettings(Settings())
    }

    suspend fun updateIsMapFirstTabItem(access: Int) {
        settingsDao.updateIsMapFirstTabItem(access)
    }
}
