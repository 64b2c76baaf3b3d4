/*
 * Scope annotation. Bindings marked with it are created once per UserSessionNetworkComponent
 * instance.
 */
package net.calmelor.library.user_session_network_impl.di

import javax.inject.Scope

@Scope
@Retention
internal annotation class UserSessionNetworkFeature
