/*
 * Callable contract that builds a NotificationModel from an Android Context.
 */
package net.calmelor.feature.tv_api

import android.content.Context
import net.calmelor.library.core_common.notifications.NotificationModel

interface NotificationModelApi {
    operator fun invoke (context: Context) : NotificationModel
}
