/*
 * Module-internal event carrying an error message that may be null when no text is available.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Event

internal data class ActionIntercomOpenFailed(
    val errorMessage: String?
): Event
