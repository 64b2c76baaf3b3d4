/*
 * Holds one face ID component for the process, creating it on the first initAndGet call and
 * building its dependencies from the shared core components. initAndGet must run before get or
 * getComponent, because both throw IllegalArgumentException while the field is null. reset clears
 * the field, so the next initAndGet builds a fresh graph.
 */
package net.calmelor.feature.face_id_impl.di.components

import android.app.Application
import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object FaceIdComponentProvider : ComponentProvider<FaceIdFeatureApi, FaceIdDependencies> {

    /**
     * Volatile, so the unlocked first null check sees a component that another thread has
     * published.
     */
    @Volatile
    private var featureComponent: FaceIdComponent? = null

    override fun initAndGet(app: Application): FaceIdFeatureApi {
        if (featureComponent == null) {
            synchronized(FaceIdComponentProvider::class.java) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two components.
                if (featureComponent == null) {
                    featureComponent =
                        DaggerFaceIdComponent.factory().create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    override fun get(): FaceIdFeatureApi {
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): FaceIdComponent = requireNotNull(featureComponent)

    private fun initDependencies(app: Application): FaceIdDependencies {
        return DaggerFaceIdDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }
}
