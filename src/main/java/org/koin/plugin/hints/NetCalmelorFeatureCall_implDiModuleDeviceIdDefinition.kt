/*
 * Marks DeviceId as a Koin qualifier through a hidden signature that throws if run.
 */
package org.koin.plugin.hints

import net.calmelor.feature.call_impl.di.module.DeviceId

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: DeviceId): Unit = error("Stub!")
