/*
 * Hidden hint function recording a required Events parameter; its body does nothing.
 */
package org.koin.plugin.hints

import io.sellmair.evas.Events

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `callsite`(required: Events) {
}
