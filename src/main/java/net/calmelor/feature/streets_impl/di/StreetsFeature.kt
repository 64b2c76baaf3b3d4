/*
 * Scope annotation: bindings marked with it are created once per StreetsComponent instance.
 */
package net.calmelor.feature.streets_impl.di

import javax.inject.Scope

@Scope
annotation class StreetsFeature
