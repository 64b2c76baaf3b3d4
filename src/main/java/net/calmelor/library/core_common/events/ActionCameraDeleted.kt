/*
 * Event with no fields; as a plain class, each instance is equal only to itself.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Event

class ActionCameraDeleted: Event
