/*
 * Implements the injected notification-model API by passing the given context straight to the
 * shared builder; the class holds no state of its own.
 */
package net.calmelor.feature.tv_impl.domain.notifications

import android.content.Context

import javax.inject.Inject

import net.calmelor.feature.tv_api.NotificationModelApi
import net.calmelor.feature.tv_impl.data.TvNotificationModelBuilder
import net.calmelor.library.core_common.notifications.NotificationModel

class NotificationModelApiImpl @Inject constructor() : NotificationModelApi {
    override fun invoke(context: Context): NotificationModel {
        return TvNotificationModelBuilder.build(context)
    }
}
