/*
 * Event carrying a camera name; as a data class, two events with the same name are equal.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Event

data class ActionNewCameraName(val currentCamName: String): Event
