/*
 * Helpers for yard screens: a fade-in for views, parsing of intercom address strings, a navigation
 * lookup that tolerates detached fragments, and checks on DomofonRelays. Both address functions
 * first cut the string at the street-type prefix picked by calculateStartIndex. If the indexes are
 * out of range, safeSubstring falls back to the whole string. Every DomofonRelays check returns
 * false for a null receiver.
 */
package net.calmelor.feature.yard_data_api.api.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.toBool
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

const val MAX_YARD_LIST_SIZE = 5
const val YARD_INTERCOM_PAGE_SIZE = 40
const val DEFAULT_VALUE = -1
private const val SHOW_DURATION = 200L
private const val START_ALPHA = 0f
private const val END_ALPHA = 1f

fun View.showView() {
    // Skips a view that is already visible, so its alpha is not reset to 0 and the fade is not
    // replayed; setListener(null) drops any listener left on the view's shared animator.
    if (visibility == View.VISIBLE) return
    alpha = START_ALPHA
    setVisible()
    animate()
        .alpha(END_ALPHA)
        .setDuration(SHOW_DURATION)
        .setListener(null)
}

/**
 * Example: "Town, ул. Main, 5, п. 2" is cut to "ул. Main, 5, п. 2", the last ", п." trims it to
 * "ул. Main, 5", and the split gives ["ул. Main", "5"].
 */
fun trimIntercomAddress(address: String): List<String> {
    val res = address.safeSubstring(calculateStartIndex(address), address.length)
    val pNumberStart = res.lastIndexOf(", п.", ignoreCase = true)
    val adrShort = if (pNumberStart > -1) res.safeSubstring(0, pNumberStart) else res
    return adrShort.split(", ", limit = 2)
}

// Index where the street part of the address begins, by the first matching street type prefix.
private fun calculateStartIndex(address: String): Int {
    // List order wins over position: "ул." is chosen even when "пер." appears earlier in the
    // string.
    val startList = listOf("пр-кт.", "ул.", "б-р.", "кв-л.", "мкр.", "пер.", "проезд.")
    startList.forEach {
        val index = address.indexOf(it, ignoreCase = true)
        if (index > -1) {
            return index
        }
    }
    return 0
}

fun trimIntercomCity(address: String): String {
    return address.safeSubstring(calculateStartIndex(address), address.length)
}

private fun String.safeSubstring(startIndex: Int, endIndex: Int): String {
    return try {
        this.substring(startIndex = startIndex, endIndex = endIndex)
    } catch (e: Exception) {
        this
    }
}

fun Fragment.findNavControllerOrNull(): NavController? = if (isAdded) findNavController() else null

fun DomofonRelays?.isSmartIntercom(): Boolean = isMainIntercom() && isVideoAvailable()
fun DomofonRelays?.isMainIntercom(): Boolean = this != null && main.toBool()
fun DomofonRelays?.isVideoAvailable(): Boolean = this != null && hasVideo.toBool()
fun DomofonRelays?.isSnapshotAvailable(): Boolean = !this?.imageUrl.isNullOrEmpty()
fun DomofonRelays?.isUuidAvailable(): Boolean = !this?.uuid.isNullOrEmpty()
fun DomofonRelays?.intercomHasTrouble(): Boolean = this != null && statusCode != INTERCOM_STATUS_OK
fun DomofonRelays?.isSmartIntercomPerAPI(): Boolean = this != null && smartIntercom.toBool()
