/*
 * Event with no fields, so only its type tells it apart from other events.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Event

class ActionScreenRefreshFinished : Event
