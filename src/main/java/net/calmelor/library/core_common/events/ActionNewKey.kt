/*
 * Event carrying two flags, isNfc and isFree; as a plain class, it has no value equality.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Event

class ActionNewKey(val isNfc: Boolean, val isFree: Boolean): Event
