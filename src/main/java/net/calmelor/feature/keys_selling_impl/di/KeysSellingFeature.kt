/*
 * Scope annotation shared by both of the feature's Dagger components.
 */
package net.calmelor.feature.keys_selling_impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class KeysSellingFeature
