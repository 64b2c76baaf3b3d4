/*
 * Scope annotation: each binding marked with it is created once per component instance.
 */
package net.calmelor.feature.service_quality_assessment_impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceQualityAssessmentFeature
