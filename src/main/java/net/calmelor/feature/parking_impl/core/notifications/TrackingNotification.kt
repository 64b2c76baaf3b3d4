/*
 * A concrete subclass that adds nothing, so the builder can be instantiated.
 */
package net.calmelor.feature.parking_impl.core.notifications

import android.content.Context

class TrackingNotification(
    context: Context
) : ManagerLocalNotification(context)
