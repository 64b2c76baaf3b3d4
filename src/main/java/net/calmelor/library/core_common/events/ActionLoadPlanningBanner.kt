/*
 * Module-internal singleton event with no data; the data object gives it a readable toString.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Event

internal data object ActionLoadPlanningBanner: Event
