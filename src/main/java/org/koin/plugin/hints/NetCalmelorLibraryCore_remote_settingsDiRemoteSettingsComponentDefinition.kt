/*
 * Marks RemoteSettingsComponent as a single definition, and binding0 pairs it with
 * RemoteSettingsApi as a further type it is bound to.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun definition_single(contributed: RemoteSettingsComponent, binding0: RemoteSettingsApi): Unit =
    error("Stub!")
