/*
 * Holds the one onboarding component for the process. initAndGet must run before get, because get
 * and getComponent throw while nothing is built. init first builds the dependencies from
 * CoreProxyInjector's analytics and remote settings components, then builds the feature component.
 * After reset, the next initAndGet builds it again.
 */
package net.calmelor.component.onboarding_impl.di

import android.app.Application

import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object OnBoardingComponentProvider : ComponentProvider<OnBoardingFeatureApi, OnBoardingDependencies> {

    /**
     * Volatile so that a component written inside the lock is seen by threads that read it through
     * get without locking.
     */
    @Volatile
    private var featureComponent: OnBoardingComponent? = null

    override fun initAndGet(app: Application): OnBoardingFeatureApi {
        init(app)
        return get()
    }

    override fun get(): OnBoardingFeatureApi = getComponent()

    override fun reset() {
        featureComponent = null
    }

    /**
     * requireNotNull throws IllegalArgumentException if init has not run or reset has cleared the
     * field.
     */
    internal fun getComponent(): OnBoardingComponent = requireNotNull(featureComponent)

    /**
     * Создание фиче компонента с инъекцией зависимостей
     */
    private fun init(app: Application) {
        synchronized(OnBoardingComponentProvider::class.java) {
            // Checked under the lock so that concurrent first calls build only one component.
            if (featureComponent == null) {
                reset()
                featureComponent = initComponent(app = app)
            }
        }
    }

    /**
     * Создание фиче компонента с указанием зависимостей
     */
    private fun initComponent(app: Application): OnBoardingComponent =
        DaggerOnBoardingComponent.factory().create(
            application = app,
            dependencies = initDependencies(app)
        )

    /**
     * Инициализация зависимостей фиче компонента
     */
    private fun initDependencies(app: Application): OnBoardingDependencies =
        DaggerOnBoardingComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app = app))
            .build()
}
