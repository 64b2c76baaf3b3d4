/*
 * Maps the integer ids used in older stored data to the string names of current services, so a
 * migration can turn a legacy id into its new name. INTERCOM (4) and FAKE_INTERCOM (20) both
 * resolve to "FakeIntercom".
 */
package net.calmelor.library.services_impl.data.db.factory.migrator

internal enum class LegacyServicesIds(val legacyId: Int, val newName: String) {
    WIFI(0, "WiFi"),
    TV(2, "Tv"),
    LK(3, "LK"),
    INTERCOM(4, "FakeIntercom"),
    FAKE_INTERCOM(20, "FakeIntercom"),
    PARENTAL_CONTROL(6, "ParentalControl"),
    CITY(7, "Gorod"),
    STREET_ONLINE(8, "StreetsOnline"),
    SMART_PARKING(9, "Parking"),
    DOCTOR(10, "Doctor"),
    KEYS(11, "Keys"),
    KURGAN_ZHKH(12, "kurganZHKH"),
    ZHKH(15, "Appeals"),
    GARBAGE_ID(18, "Garbage"),
    SMART_SOCKETS(22, "SmartSockets"),
    SCHOOL_MEAL(24, "SchoolMeal"),
    INVITE_FRIEND_ID(27, "InviteFriend"),
    HOME_CHAT(28, "HomeChat"),
    TECH_SUPPORT(17, "TechSupport");

    companion object {
        /**
         * Searches every entry by legacyId: getService(20) returns FAKE_INTERCOM, while an
         * unlisted id such as 1 returns null, so callers must handle a missing mapping.
         */
        internal fun getService(id: Int) =
            entries.toTypedArray().lastOrNull { it.legacyId == id }
    }
}
