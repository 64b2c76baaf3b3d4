/*
 * Maps advertising screen keys read from JSON to screen names. Gson matches a snake_case key
 * against the @SerializedName values and yields that constant, whose screenName holds the
 * CamelCase name of the target screen. Gson's enum adapter gives null for a key listed here by no
 * annotation.
 */
package net.calmelor.library.core_navigation.advertising

import com.google.gson.annotations.SerializedName

enum class AdvertisingScreen(val screenName: String) {
    @SerializedName("start_screen") START_SCREEN("StartScreen"),
    @SerializedName("profile") PROFILE("Profile"),
    @SerializedName("services") SERVICES("Services"),
    @SerializedName("call") CALL("Call"),
    @SerializedName("personal_account_section_lk") PERSONAL_ACCOUNT_SECTION_LK("PersonalAccount"),
    /**
     * The key, the constant name and screenName need not agree:
     * "personal_account_section_invoice_details" reads as this constant, yet its screenName is
     * "DetailHistory", as PromisedPay is for promised payment below.
     */
    @SerializedName("personal_account_section_invoice_details") PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS("DetailHistory"),
    @SerializedName("personal_account_section_service_management") PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT("ServiceManagement"),
    @SerializedName("streets_online") STREETS_ONLINE("StreetsOnline"),
    @SerializedName("personal_account_section_promised_payment") PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT("PromisedPay"),
    @SerializedName("scheduler") SCHEDULER("Scheduler"),
    @SerializedName("domofons") DOMOFONS("Domofons"),
    @SerializedName("yard_parking") YARD_PARKING("YardParking"),
    @SerializedName("profile_sharing_access") PROFILE_SHARING_ACCESS("ProfileSharingAccess"),
    @SerializedName("profile_manage_address") PROFILE_MANAGE_ADDRESS("ProfileManageAddress"),
    @SerializedName("keys") KEYS("Keys"),
    @SerializedName("search") SEARCH("Search"),
    @SerializedName("yard") YARD("Yard"),
    @SerializedName("tv") TV("Tv"),
    @SerializedName("parking") PARKING("Parking")
}
