/*
 * Hidden, empty hint function whose name references KoinCommonModule and whose only parameter is
 * Events.
 */
package org.koin.plugin.hints

import io.sellmair.evas.Events

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `componentscanfunc_net_calmelor_library_core_common_di_KoinCommonModule_single`(contributed: Events) {
}
