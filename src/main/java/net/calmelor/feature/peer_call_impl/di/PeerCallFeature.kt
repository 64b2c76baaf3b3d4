/*
 * Dagger scope for bindings that live once per PeerCallComponent instance.
 */
package net.calmelor.feature.peer_call_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PeerCallFeature
