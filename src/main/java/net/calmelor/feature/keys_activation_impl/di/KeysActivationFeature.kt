/*
 * Scope annotation marking bindings that exist once per keys activation component.
 */
package net.calmelor.feature.keys_activation_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KeysActivationFeature
