/*
 * Marks IsApi as a Koin qualifier; internal visibility limits this hint to its own module.
 */
package org.koin.plugin.hints

import net.calmelor.feature.parental_control_impl.di.modules.IsApi

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
internal fun qualifier(contributed: IsApi): Unit = error("Stub!")
