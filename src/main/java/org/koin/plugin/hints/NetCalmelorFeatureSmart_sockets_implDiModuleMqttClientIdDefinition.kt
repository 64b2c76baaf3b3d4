/*
 * Marks MqttClientId as a Koin qualifier through a hidden signature whose body only throws.
 */
package org.koin.plugin.hints

import net.calmelor.feature.smart_sockets_impl.di.module.MqttClientId

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: MqttClientId): Unit = error("Stub!")
