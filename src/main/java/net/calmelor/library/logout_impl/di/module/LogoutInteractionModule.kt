/*
 * Provides the other feature APIs the logout graph depends on. Each one is fetched with the
 * Application bound in the component builder. Most go through their feature's proxy injector; chat
 * instead calls ChatComponentProvider.initAndGet. Every provider is scoped with LogoutFeature, so
 * each lookup runs at most once per LogoutComponent and the result is reused, including by the
 * cleaner providers in ClearDataModule.
 */
package net.calmelor.library.logout_impl.di.module

import android.app.Application
import dagger.Module
import dagger.Provides
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.chat_impl.di.components.ChatComponentProvider
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.promotions_proxy_injector.PromotionsFeatureProxyInjector
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.feature.user_devices_proxy_injector.UserDevicesFeatureProxyInjector
import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.feature.widget_proxy_injector.WidgetFeatureProxyInjector
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.library.logout_impl.di.LogoutFeature
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
interface LogoutInteractionModule {

    /**
     * The providers live in a companion object because an interface module cannot hold concrete
     * methods; Dagger calls them on the companion.
     */
    companion object {
        /**
         * Because of the scope, after LogoutComponentProvider.reset() the new component repeats
         * this lookup instead of reusing the earlier instance.
         */
        @Provides
        @LogoutFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @Provides
        @LogoutFeature
        fun provideUserSessionNetworkFeatureApi(app: Application): UserSessionNetworkFeatureApi {
            return UserSessionNetworkFeatureProxyInjector.getFeature(app)
        }

        @Provides
        @LogoutFeature
        fun providePromotionsFeatureApi(app: Application): PromotionsFeatureApi {
            return PromotionsFeatureProxyInjector.getFeature(app)
        }

        /**
         * The pay API is exposed to this graph for injection but feeds no cleaner in
         * ClearDataModule.
         */
        @Provides
        @LogoutFeature
        fun providePayFeatureApi(app: Application): PayFeatureApi {
            return PayFeatureProxyInjector.getFeature(app)
        }

        @Provides
        @LogoutFeature
        fun provideCallFeatureApi(application: Application): CallFeatureApi {
            return CallFeatureProxyInjector.getFeature(application)
        }

        @Provides
        @LogoutFeature
        fun provideYardFeatureApi(application: Application): YardFeatureApi {
            return YardFeatureProxyInjector.getFeature(application)
        }

        /**
         * Chat is obtained from its component provider rather than a proxy injector. initAndGet
         * takes the Application, the same argument the proxy injectors receive.
         */
        @Provides
        @LogoutFeature
        fun provideChatFeatureApi(application: Application): ChatFeatureApi {
            return ChatComponentProvider.initAndGet(application)
        }


        @Provides
        @LogoutFeature
        fun provideStreetsFeatureApi(application: Application): StreetsFeatureApi {
            return StreetsFeatureProxyInjector.getFeature(application)
        }

        @Provides
        @LogoutFeature
        fun provideNotificationsFeatureApi(application: Application): NotificationsFeatureApi {
            return NotificationsFeatureProxyInjector.getFeature(application)
        }

        /**
         * Like pay, the widget API is provided to the graph but contributes no Clear entry.
         */
        @Provides
        @LogoutFeature
        fun provideWidgetFeatureApi(application: Application): WidgetFeatureApi {
            return WidgetFeatureProxyInjector.getFeature(application)
        }

        @Provides
        @LogoutFeature
        fun provideParkingFeatureApi(application: Application): ParkingFeatureApi {
            return ParkingFeatureProxyInjector.getFeature(application)
        }

        /**
         * This instance feeds providesUserDevicesDataCleaner in ClearDataModule.
         */
        @Provides
        @LogoutFeature
        fun provideUserDevicesFeatureApi(application: Application): UserDevicesFeatureApi {
            return UserDevicesFeatureProxyInjector.getFeature(application)
        }
    }
}
