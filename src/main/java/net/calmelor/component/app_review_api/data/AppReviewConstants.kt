/*
 * Groups the fixed values the review feature uses: string tags for review sources, delays in
 * milliseconds, and names of the review types.
 */
package net.calmelor.component.app_review_api.data

object AppReviewConstants {
    object ReviewSource {
        const val OPEN_DOMOFON = "openDomofon"
        const val TV = "tv"
        const val ACTIVATE_DOMOFON_INVITE = "activateDomofonInvite"
        const val INTERCOM_HISTORY = "intercomHistory"
        const val YARD_TEMPORARY_ACCESS_GRANT = "yardTemporaryAccessGrant"
        const val YARD_PERMANENT_ACCESS_GRANT = "yardPermanentAccessGrant"
        const val PROMISED_PAY = "promisedPay"
        const val STREETS_ONLINE = "streetsOnline"
        const val PARENTAL_CONTROL = "parentalControl"
    }

    object ReviewInterval {
        /**
         * Equals 120 days, which is 120 × 86,400,000 ms.
         */
        const val AFTER_SHOWING_DEFAULT_DELAY_MS = 10368000000L // 4 месяца
        /**
         * Equals 20 × 86,400,000 ms, the same value as AFTER_IN_APP_SUGGESTING_DELAY_MS below.
         */
        const val AFTER_CANCELLING_DEFAULT_DELAY_MS = 1728000000L // 20 дней
        const val AFTER_IN_APP_SUGGESTING_DELAY_MS = 1728000000L // 20 дней
    }

    object ReviewType {

        const val CUSTOM = "custom"
        const val IN_APP = "in_app"
    }
}
