/*
 * Connects the parking screen to its repositories and analytics. The screen reads `settings` and
 * `qid`, and it observes `getParkingById`. It triggers loads and favorite updates, each of which
 * runs in a coroutine on `viewModelScope`. Those coroutines are cancelled when the ViewModel is
 * cleared. Analytics are sent either through the screen tracker or through an `AnalyticsApi` that
 * is fetched from its `Provider` at call time.
 */
package net.calmelor.feature.parking_impl.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreen
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics
import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository
import net.calmelor.feature.parking_impl.core.repositories.SettingsRepository
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.maps.utils.Position

/**
 * `remoteSettingsConfigManager` is not kept as a field, because it is only read once while the
 * object is constructed.
 */
internal class ParkingViewModel @Inject constructor(
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
    private val analytics: Provider<AnalyticsApi>,
    private val settingsRepository: SettingsRepository,
    private val parkingListRepository: ParkingListRepository,
    private val favoriteRepository: FavoriteRepository,
    private val parkingScreenAnalytics: ParkingScreenAnalytics,
) : ViewModel() {
    /**
     * The LiveData is obtained once, at construction, and its value may be null.
     */
    val settings: LiveData<Settings?> = settingsRepository.getSettings()
    /**
     * This is read once at construction, so a remote value that changes later does not reach this
     * instance.
     */
    val qid: String = remoteSettingsConfigManager.getSmartParkingQid()

    /**
     * Each launcher here returns its `Job`, which lets a caller join or cancel that single
     * operation.
     */
    internal fun addSettings() = viewModelScope.launch { settingsRepository.addSettings() }

    /**
     * The repository saves the position and then loads parking near it.
     */
    internal fun loadParkingByGeo(position: Position) = viewModelScope.launch {
        parkingListRepository.saveAndLoadByGeo(position)
    }

    internal fun updateFavoriteParking(position: Position) = viewModelScope.launch {
        favoriteRepository.updateDataOfFavoriteParking(position)
    }

    /**
     * No coroutine is used here, because the repository's LiveData is returned as is and the
     * observer's lifecycle controls its updates.
     */
    fun getParkingById(id: Int): LiveData<Parking?> =
        parkingListRepository.getParkingById(id)

    internal fun trackScreen() {
        parkingScreenAnalytics.trackScreen(ParkingScreen.PARKING)
    }

    /**
     * `analytics.get()` runs on every call. The default argument creates a new empty `Bundle` each
     * time.
     */
    internal fun trackAnalytics(event: BaseEvent, bundle: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
