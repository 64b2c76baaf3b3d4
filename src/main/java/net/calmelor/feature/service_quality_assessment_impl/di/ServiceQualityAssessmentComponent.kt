/*
 * Dagger component for the service quality assessment feature, built from the feature module and a
 * dependencies interface. It extends the feature's public API, so one instance serves both as that
 * API and as the injector for four fragment types. The provider builds it only through the factory
 * below.
 */
package net.calmelor.feature.service_quality_assessment_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.service_quality_assessment_api.ServiceQualityAssessmentFeatureApi
import net.calmelor.feature.service_quality_assessment_impl.di.module.ServiceQualityAssessmentModule
import net.calmelor.feature.service_quality_assessment_impl.presenter.base.BaseBottomSheetFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing.IncidentVoteProcessingFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.processingbottomsheet.TipsPaymentProcessingFragment

@ServiceQualityAssessmentFeature
@Component(
    modules = [ServiceQualityAssessmentModule::class],
    dependencies = [ServiceQualityAssessmentDependencies::class]
)
abstract class ServiceQualityAssessmentComponent : ServiceQualityAssessmentFeatureApi {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance app: Application,
            deps: ServiceQualityAssessmentDependencies
        ): ServiceQualityAssessmentComponent
    }

    internal abstract fun inject(fr: BaseBottomSheetFragment)
    internal abstract fun inject(fr: IncidentVoteProcessingFragment)
    internal abstract fun inject(fr: TipsPaymentProcessingFragment)
    internal abstract fun inject(fragment: EvaluationFragment)
}
