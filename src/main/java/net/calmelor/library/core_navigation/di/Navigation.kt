package net.calmelor.library.core_navigation.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Аннотация для внутренних компонентов модуля "навигация"
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Navigation
