/*
 * Lazily creates a single UserDevicesComponent, keeps it in a volatile field until reset clears
 * it, and shares it between callers. initAndGet first collects six external APIs through proxy
 * injectors into a dependencies component. It then creates the feature component with the
 * Application. get and getComponent only read the field, and requireNotNull makes them throw if
 * initAndGet has not run or reset has cleared the field.
 */
package net.calmelor.feature.user_devices_impl.di.components

import android.app.Application

import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * Провайдер компонента фичи
 */
internal object UserDevicesComponentProvider : ComponentProvider<UserDevicesFeatureApi, UserDevicesDependencies> {

    /**
     * Volatile makes the assignment done inside the synchronized block visible to the unlocked
     * null check that other threads run first.
     */
    @Volatile
    private var featureComponent: UserDevicesComponent? = null

    /**
     * Получает зависимости фичи, инициализирует и отдает [UserDevicesFeatureApi]
     */
    override fun initAndGet(app: Application): UserDevicesFeatureApi {
        if (featureComponent == null) synchronized(UserDevicesComponentProvider::class.java) {
            // The field is checked again under the lock because another thread may have created
            // the component while this one waited. Without this check, two components with
            // separate scoped singletons could be built.
            if (featureComponent == null) {
                featureComponent = DaggerUserDevicesComponent.factory().create(app, initDependencies(app))
            }
        }
        return get()
    }

    /**
     * Отдает наружу [UserDevicesFeatureApi]
     */
    override fun get(): UserDevicesFeatureApi = requireNotNull(featureComponent)

    /**
     * Очищает ссылки
     */
    override fun reset() {
        // After reset, get and getComponent throw until initAndGet builds a new component, whose
        // scoped objects are also new.
        featureComponent = null
    }

    /**
     * Получает внутренний компонент фичи
     */
    internal fun getComponent(): UserDevicesComponent =
        requireNotNull(featureComponent)

    /**
     * Инициализирует зависимости
     */
    private fun initDependencies(app: Application): UserDevicesDependencies {
        return DaggerUserDevicesDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .build()
    }
}
