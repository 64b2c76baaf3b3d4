/*
 * Declares an empty, hidden hint function over a required NotificationServiceManager parameter
 * from yard_api.
 */
package org.koin.plugin.hints

import net.calmelor.feature.yard_api.service.NotificationServiceManager

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `callsite`(required: NotificationServiceManager) {
}
