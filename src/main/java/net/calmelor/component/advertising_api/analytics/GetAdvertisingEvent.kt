/*
 * Builds analytics event names by putting a per-screen prefix in front of a base event name.
 */
package net.calmelor.component.advertising_api.analytics

import com.calmelor.extensions.empty

import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

/**
 * The when has no else branch, so it must cover every AdvertisingScreen case, and a new case will
 * not compile until it gets a prefix. Some prefixes do not echo their case name, for example KEYS
 * maps to "Transport_Card_".
 */
fun getBaseAdvertisingEvent(screen: AdvertisingScreen?, event: String): String {
    val prefix = when (screen) {
        // Without a screen the prefix comes from String.empty().
        null -> String.empty()
        AdvertisingScreen.START_SCREEN -> "Main_Screen_"
        AdvertisingScreen.TV -> "Tv_"
        AdvertisingScreen.PARKING -> "Parking_"
        AdvertisingScreen.CALL -> "Call_"
        AdvertisingScreen.SERVICES -> "Services_"
        AdvertisingScreen.PROFILE -> "Profile_"
        AdvertisingScreen.SEARCH -> "Search_"
        AdvertisingScreen.YARD -> "Yard_"
        AdvertisingScreen.KEYS -> "Transport_Card_"
        AdvertisingScreen.PROFILE_MANAGE_ADDRESS -> "Address_Management_"
        AdvertisingScreen.PROFILE_SHARING_ACCESS -> "Sharing_"
        AdvertisingScreen.YARD_PARKING -> "Yard_Parking_"
        AdvertisingScreen.DOMOFONS -> "Get_Access_"
        AdvertisingScreen.SCHEDULER -> "Yard_Schedule_"
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT -> "Lk_Promised_Payment_"
        AdvertisingScreen.STREETS_ONLINE -> "Streets_Online_"
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT -> "Lk_Service_Management_"
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS -> "Lk_Expenses_Payments_"
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_LK -> "Lk_"
    }
    // For example, PARKING with event "Show" gives "Parking_Show".
    return prefix + event
}
