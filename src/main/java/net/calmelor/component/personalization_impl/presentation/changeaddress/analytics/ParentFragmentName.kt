/*
 * Pairs each listed fragment with its class-name string, so that a caller holding only the string
 * can recover the entry.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress.analytics

enum class ParentFragmentName(val nameClass: String) {
    HOME_FRAGMENT("HomeFragment"),
    YARD_MAIN_FRAGMENT("YardMainFragment"),
    PROFILE_MAIN_FRAGMENT("ProfileMainFragment"),
    PROFILE_MAIN_FRAGMENT_MENU("ProfileMainFragmentMenu"),
    TECH_SUPPORT_FRAGMENT("TechSupportFragment"),
    PAY_ACCOUNT_FRAGMENT("PayAccountFragment"),
    PERSONAL_ACCOUNT_FRAGMENT("PersonalAccountFragment"),
    PARENTAL_CONTROL_FRAGMENT("ParentalControlFragment");

    companion object {
        /**
         * Exact, case-sensitive match over all entries; returns null when none matches.
         */
        fun getEnumEntry(nameClass: String) : ParentFragmentName? = entries.find {
            it.nameClass == nameClass
        }
    }
}
