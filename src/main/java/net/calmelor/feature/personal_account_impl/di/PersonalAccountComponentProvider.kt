/*
 * Holds the process-wide PersonalAccountComponent and builds it lazily on the first initAndGet.
 * Building first assembles PersonalAccountDependencies from the core, personalization, app review
 * and pay injectors. Those dependencies and the Application then go to the Dagger builder. get and
 * getComponent only read the stored instance, so they throw IllegalArgumentException before
 * initAndGet has run or after reset.
 */
package net.calmelor.feature.personal_account_impl.di

import android.app.Application

import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.pay_api.PayFeatureProxyBridge
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object PersonalAccountComponentProvider : ComponentProvider<PersonalAccountFeatureApi, PersonalAccountDependencies> {

    /**
     * Volatile lets the first check outside the lock see a component another thread has published.
     * Without it, a thread could see the reference before the object is fully built.
     */
    @Volatile
    private var featureComponent: PersonalAccountComponent? = null

    /**
     * After reset, the next initAndGet builds a fresh component with new scoped instances. Code
     * that still holds the old component keeps using it.
     */
    override fun reset() {
        featureComponent = null
    }

    override fun initAndGet(app: Application): PersonalAccountFeatureApi {
        if (featureComponent == null) {
            synchronized(PersonalAccountComponentProvider::class.java) {
                // The second check, made under the lock, stops two threads that both passed the
                // first check from building two components.
                if (featureComponent == null) {
                    featureComponent = DaggerPersonalAccountComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): PersonalAccountFeatureApi = getComponent()

    internal fun getComponent(): PersonalAccountComponent = requireNotNull(featureComponent)

    /**
     * Only runs inside the lock while the component is built, so it creates the dependencies
     * component once per build.
     */
    private fun initDependencies(app: Application): PersonalAccountDependencies =
        DaggerPersonalAccountDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .appReviewFeatureApi(AppReviewFeatureProxyInjector.getFeature(app))
            .payFeatureApi(PayFeatureProxyBridge.getFeature(app))
            .build()
}
