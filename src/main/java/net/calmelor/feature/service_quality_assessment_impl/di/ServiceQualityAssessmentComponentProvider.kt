/*
 * Lazily builds and caches one feature component per process, first assembling its outside
 * dependencies from the core and notifications injectors. initAndGet must run before get or
 * component, because both throw IllegalArgumentException through requireNotNull while the field is
 * null. reset only clears the field, so the next initAndGet builds a fresh component with new
 * scoped instances.
 */
package net.calmelor.feature.service_quality_assessment_impl.di

import android.app.Application

import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.service_quality_assessment_api.ServiceQualityAssessmentFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object ServiceQualityAssessmentComponentProvider :
    ComponentProvider<ServiceQualityAssessmentFeatureApi, ServiceQualityAssessmentDependencies> {

    @Volatile
    private var featureComponent: ServiceQualityAssessmentComponent? = null

    override fun initAndGet(app: Application): ServiceQualityAssessmentFeatureApi {
        // Double-checked locking. The outer check skips the lock once the component exists. The
        // inner check stops two threads that both saw null from building two components.
        if (featureComponent == null) {
            synchronized(ServiceQualityAssessmentComponentProvider::class.java) {
                if (featureComponent == null) {
                    featureComponent = DaggerServiceQualityAssessmentComponent.factory().create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    /**
     * The cast cannot fail, since the component type extends ServiceQualityAssessmentFeatureApi.
     */
    override fun get(): ServiceQualityAssessmentFeatureApi =
        component as ServiceQualityAssessmentFeatureApi

    override fun reset() {
        featureComponent = null
    }

    internal val component: ServiceQualityAssessmentComponent get() = requireNotNull(featureComponent)

    /**
     * Each builder setter matches one dependency declared on the dependencies component. All four
     * must be set, or the generated build() throws. The network entry passes networkClientApi()
     * from the network component, not the component itself.
     */
    private fun initDependencies(app: Application): ServiceQualityAssessmentDependencies =
        DaggerServiceQualityAssessmentDependenciesComponent
            .builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .build()
}
