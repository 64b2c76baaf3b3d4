package net.calmelor.feature.neural_call_impl.di

import javax.inject.Scope

/**
 * One instance per NeuralCallComponent, and the provider keeps that component process-wide.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NeuralCallFeature
