/*
 * Dagger scope that keeps one instance of each binding marked with it, per component carrying it.
 */
package net.calmelor.feature.personal_account_impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PersonalAccountFeature
