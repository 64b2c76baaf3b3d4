/*
 * Turns the device stream from GetUserDevicesUseCase into list rows. The device whose token
 * matches the session bearer token goes first under a primary header. The rest follow a revoke-all
 * row and a secondary header. Each device is mapped to a UserDeviceUI whose description is either
 * the session address or a last-check time, shown as relative text or a formatted date. Load and
 * revoke calls go straight to their use cases.
 */
package net.calmelor.feature.user_devices_impl.domain

import androidx.annotation.StringRes

import com.calmelor.extensions.apiTimeStampToDate

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

import net.calmelor.android.feature.user_devices_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.dto.RevokedDevice
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice
import net.calmelor.feature.user_devices_impl.data.dto.UserDeviceUI
import net.calmelor.feature.user_devices_impl.domain.getuserdevices.GetUserDevicesUseCase
import net.calmelor.feature.user_devices_impl.domain.loaduserdevices.LoadUserDevicesUseCase
import net.calmelor.feature.user_devices_impl.domain.revokeall.RevokeAllDevicesUseCase
import net.calmelor.feature.user_devices_impl.domain.revokebydevice.RevokeByDeviceUseCase
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class UserDevicesScenarioImpl @Inject constructor(
    private val loadUserDevicesUseCase: LoadUserDevicesUseCase,
    private val getUserDevicesUseCase: GetUserDevicesUseCase,
    private val revokeByDeviceUseCase: RevokeByDeviceUseCase,
    private val revokeAllDevicesUseCase: RevokeAllDevicesUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    userSessionFeatureApi: UserSessionFeatureApi,
) : UserDevicesScenario {

    /**
     * Read once at construction, so a later token change is not seen by the primary-device match
     * or by getDescription.
     */
    private val bearerToken: String = userSessionFeatureApi.authorizationUserInfo
        .invoke().bearerToken
    /**
     * Null when the session has no address; the current device then shows the now-online string
     * instead.
     */
    private val address: String? = userSessionFeatureApi.addressUserInfo
        .invoke().address?.flatString


    override suspend fun loadDevices() = loadUserDevicesUseCase()

    /**
     * An empty input emits an empty list with no headers. Example: three devices, one matching
     * bearerToken, give primary header, that device, revoke-all row, secondary header and two
     * devices, six items in all.
     */
    override fun getUserDevicesItems(): Flow<List<UserDeviceItem>> = getUserDevicesUseCase().transform {
        if (it.isEmpty()) {
            emit(emptyList())
            return@transform
        }
        val list = mutableListOf<UserDeviceItem>()
        // Mutable copy, so the primary device can be removed without touching the upstream list.
        val otherDevices = it.toMutableList()
        // The device of the current session is shown first, under its own header
        val primaryDevice = otherDevices.find { device -> device.token == bearerToken }

        if (primaryDevice != null) {
            list.add(getHeaderItem(R.string.user_devices_list_title_primary))
            list.add(UserDeviceItem.DeviceItem(device = mapToUi(primaryDevice)))
            // find returns only the first token match, so any other device with the same token
            // stays here and is listed as secondary.
            otherDevices.remove(primaryDevice)
        }

        // The revoke-all row and secondary header appear only when a non-current device exists, so
        // a lone current device gets no revoke-all option.
        if (otherDevices.isNotEmpty()) {
            list.add(UserDeviceItem.RevokeAllItem)
            list.add(
                getHeaderItem(
                    R.string.user_devices_list_title_secondary,
                    R.string.user_devices_list_description
                )
            )
            otherDevices.forEach { device ->
                list.add(UserDeviceItem.DeviceItem(device = mapToUi(device = device)))
            }
        }

        emit(list)
    }

    override suspend fun revokeByDevice(device: UserDeviceUI): Result<DefaultResult> {
        // The request is built from the UI model's token and userId.
        val body = RevokedDevice(token = device.token, userId = device.userId)
        return revokeByDeviceUseCase(body = body)
    }

    override suspend fun revokeAllDevices(): Result<DefaultResult> {
        return revokeAllDevicesUseCase()
    }

    /**
     * The description stays null when no resource is passed, as for the primary header.
     */
    private fun getHeaderItem(@StringRes textResId: Int, @StringRes descResId: Int? = null) =
        UserDeviceItem.HeaderItem(
            text = resourceProvider.string(textResId),
            description = descResId?.run { resourceProvider.string(this) }
        )

    /**
     * fullDeviceName joins model and OS version with a comma, for example "X" and "13" give "X,
     * 13".
     */
    private fun mapToUi(device: UserDevice) = UserDeviceUI(
        fullDeviceName = "${device.deviceModel}, ${device.osVersion}",
        deviceModel = device.deviceModel,
        authType = device.authType,
        description = getDescription(device.lastCheckDate, device.token),
        deviceId = device.deviceId,
        userId = device.userId.toInt(),
        token = device.token,
    )

    /**
     * The current-session device skips timestamp parsing. For other devices, the absolute gap
     * between now and lastCheckDate picks the text, so a future timestamp counts the same as a
     * past one.
     */
    private fun getDescription(lastCheckDate: String, token: String): String {
        if (token == bearerToken) return address ?: resourceProvider.string(R.string.user_devices_now_online)
        return try {
            val date = lastCheckDate.apiTimeStampToDate()
            val date2 = Date()
            val difference = abs(date2.time - date.time)
            // Both counts truncate: a gap of 119 minutes gives 119 minutes and 1 hour.
            val differenceDates: Long = TimeUnit.MILLISECONDS.toMinutes(difference)
            val differenceHour: Long = TimeUnit.MILLISECONDS.toHours(difference)

            when {
                // A gap under one minute, which also covers a timestamp a few seconds in the
                // future.
                differenceDates == 0L -> resourceProvider.string(R.string.user_devices_just_now)

                // Gaps of 1 to 59 minutes; the count picks the plural form.
                differenceDates < MINUTES_IN_HOUR -> {
                    val minutesAgo = differenceDates.toInt()
                    resourceProvider.quantityString(
                        R.plurals.user_devices_minutes_plurals,
                        minutesAgo,
                        minutesAgo
                    )
                }

                // Reached only at 60 minutes or more, so hoursAgo is 1 to 5; for example, 150
                // minutes gives 2 hours.
                differenceHour < SIX_HOURS -> {
                    val hoursAgo = differenceHour.toInt()
                    resourceProvider.quantityString(
                        R.plurals.user_devices_hours_plurals,
                        hoursAgo,
                        hoursAgo
                    )
                }

                // A gap of 6 to 11 hours shows only the clock time, which hides whether it was the
                // same day; 12 hours or more shows the date.
                differenceHour < TWELVE_HOURS -> formatDate(date, HOURS_DATE_FORMAT)
                else -> formatDate(date, DAYS_DATE_FORMAT)
            }
        } catch (ex: Exception) {
            // Any failure while parsing or formatting falls back to the raw timestamp string.
            lastCheckDate
        }
    }

    /**
     * Builds a new formatter on each call, using the default locale and time zone.
     */
    private fun formatDate(date: Date, pattern: String) =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * The hour thresholds are compared against the truncated hour count, and MINUTES_IN_HOUR
     * against the truncated minute count.
     */
    companion object {
        private const val MINUTES_IN_HOUR = 60
        private const val SIX_HOURS = 6
        private const val TWELVE_HOURS = 12
        private const val HOURS_DATE_FORMAT = "HH:mm"
        private const val DAYS_DATE_FORMAT = "dd.MM.yyyy"
    }
}
