/*
 * Keeps one lazily built TariffsComponent for the process and hands it out as TariffsFeatureApi.
 * initAndGet must run first, because get and getComponent throw while no component exists. reset
 * clears the component, so the next initAndGet builds a new one from freshly gathered core
 * dependencies.
 */
package net.calmelor.feature.tariffs_impl.di

import android.app.Application

import net.calmelor.feature.tariffs_api.TariffsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

/**
 * Компонент покупки/смены тарифов
 */
object TariffsComponentProvider : ComponentProvider<TariffsFeatureApi, TariffsDependencies> {

    /**
     * Volatile so that the unlocked null check in initAndGet sees a component written by another
     * thread.
     */
    @Volatile
    private var tariffsComponent: TariffsComponent? = null

    override fun initAndGet(app: Application): TariffsFeatureApi {
        if (tariffsComponent == null) {
            synchronized(TariffsComponentProvider::class.java) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one component.
                if (tariffsComponent == null) {
                    tariffsComponent = DaggerTariffsComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): TariffsFeatureApi {
        return getComponent()
    }

    override fun reset() {
        tariffsComponent = null
    }

    internal fun getComponent(): TariffsComponent {
        // Throws IllegalArgumentException if initAndGet has not run since start or since the last
        // reset.
        return requireNotNull(tariffsComponent)
    }

    /**
     * Инициализировать зависимости Компонента
     *
     * @param app приложение
     *
     * @return зависимости компонента
     */
    private fun initDependencies(app: Application): TariffsDependencies {
        return DaggerTariffsDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi((CoreProxyInjector.getNavigationComponent(app)))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .build()
    }
}
