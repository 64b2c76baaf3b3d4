/*
 * Qualifier that marks which String binding is the MQTT client id.
 */
package net.calmelor.feature.smart_sockets_impl.di.module

import javax.inject.Qualifier

@Qualifier
annotation class MqttClientId
