/*
 * Fetches two notification counts, the user's own and the city's, and stores each through the
 * shared storage after the factory turns the response into its stored form. load switches to the
 * IO dispatcher and runs the two fetches one after the other, the user's own count first. Each
 * fetch is handled on its own: a failed result, or a successful result with a null body, is only
 * logged as a warning and that count is skipped, so a failure of the first does not stop the
 * second.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.loader

import com.calmelor.api.result.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.notifications_impl.data.NotificationsCountData
import net.calmelor.feature.notifications_impl.data.Saldo
import net.calmelor.feature.notifications_impl.data.network.CityService
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult
import net.calmelor.feature.notifications_impl.domain.scenario.NotificationsCountFactory
import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage

import timber.log.Timber

class NotificationsCountLoader @Inject constructor(
    private val api: NotificationsServiceWithApiResult,
    private val cityApi: CityService,
    private val storage: NotificationsCountStorage,
    private val factory: NotificationsCountFactory
) {


    suspend fun load() {
        withContext(Dispatchers.IO) {
            loadNotificationsCount()
            loadCityNotificationsCount()
        }
    }

    private suspend fun loadNotificationsCount() {
        when (val response = api.getNotificationsCount()) {
            is ApiResult.Success -> saveCountNotifications(data = response.value)
            is ApiResult.Failure<*> -> onError("load notifications count", response)
        }
    }


    private suspend fun saveCountNotifications(data: NotificationsCountData?) {
        if (data == null) {
            Timber.w("Error on save count notifications. Data is null")
            return
        }
        // The factory has an overload for each response type, so both the user's and the city's
        // counts go through the same create-then-save path.
        val countData = factory.create(data)
        storage.save(countData)
    }

    private suspend fun loadCityNotificationsCount() {
        when (val response = cityApi.getNotificationsCount()) {
            is ApiResult.Success -> saveCityCountNotifications(countData = response.value)
            is ApiResult.Failure<*> -> onError("load city notifications count", response)
        }
    }

    private suspend fun saveCityCountNotifications(countData: Saldo?) {
        if (countData == null) {
            Timber.w("Error on save notifications count from city. Data is null")
            return
        }
        val data = factory.create(countData)
        storage.save(data)
    }


    private fun onError(action: String, apiResult: ApiResult.Failure<*>) {
        // Only logs; nothing is rethrown or saved, so callers of load see no failure and storage
        // is not touched for that count.
        Timber.w(apiResult.error, "Error on $action")
    }

}
