/*
 * Dagger scope that binds scoped objects to one SimpleAddressComponent instance.
 */
package net.calmelor.simpleaddress.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SimpleAddressFeature
