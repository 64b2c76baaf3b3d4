/*
 * Holds one string key constant in a class that cannot be instantiated.
 */
package com.calmelor.lk.services.messaging.notification

class PlatformNotificationHandler private constructor() {

    companion object {
        const val NOTIFICATION_OPEN_FAIL_KEY = "item_name"
    }
}
