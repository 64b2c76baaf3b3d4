/*
 * Custom Dagger scope marking bindings kept once per personalization component.
 */
package net.calmelor.component.personalization_impl.di.component

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PersonalizationFeature
