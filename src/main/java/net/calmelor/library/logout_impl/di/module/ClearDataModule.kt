/*
 * Collects Clear implementations into one Set<Clear> multibinding for the logout graph. Three come
 * from cleaner classes in this library through @Binds. The rest are taken from other feature APIs,
 * which LogoutInteractionModule provides. Adding a cleaner means adding one more @IntoSet method
 * here.
 */
package net.calmelor.library.logout_impl.di.module

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import net.calmelor.common.Clear
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.library.logout_impl.manager.cleardata.RemoteConfigDataCleaner
import net.calmelor.library.logout_impl.manager.cleardata.StoriesDataCleaner
import net.calmelor.library.logout_impl.manager.cleardata.SubscriptionDataCleaner
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
interface ClearDataModule {

    @Multibinds
    fun bindsClearDataManager(): Set<Clear>

    @Binds
    @IntoSet
    fun bindsSubscriptionDataCleaner(cleaner: SubscriptionDataCleaner): Clear

    @Binds
    @IntoSet
    fun bindsStoriesDataCleaner(cleaner: StoriesDataCleaner): Clear

    @Binds
    @IntoSet
    fun bindsRemoteConfigDataCleaner(cleaner: RemoteConfigDataCleaner): Clear

    companion object {

        /**
         * The streets cleaner is whatever database() returns, and that object must itself
         * implement Clear.
         */
        @Provides
        @IntoSet
        fun providesStreetsDataCleaner(featureApi: StreetsFeatureApi): Clear {
            return featureApi.database()
        }

        @Provides
        @IntoSet
        fun provideChatDataCleaner(featureApi: ChatFeatureApi): Clear {
            return featureApi.chatLogout()
        }

        @Provides
        @IntoSet
        fun providesYardDataCleaner(featureApi: YardFeatureApi): Clear {
            return featureApi.yardDataCleaner()
        }

        @Provides
        @IntoSet
        fun providesPromotionsDataCleaner(featureApi: PromotionsFeatureApi): Clear {
            return featureApi.promotionsDataCleaner()
        }

        @Provides
        @IntoSet
        fun providesNotificationDataCleaner(featureApi: NotificationsFeatureApi): Clear {
            return featureApi.dataCleaner()
        }

        /**
         * User session data is cleared through the same set as the other feature cleaners; nothing
         * here orders it relative to them.
         */
        @Provides
        @IntoSet
        fun providesUserDataDataCleaner(featureApi: UserSessionFeatureApi): Clear {
            return featureApi.userSessionDataCleaner()
        }

        @Provides
        @IntoSet
        fun providesParkingDataCleaner(featureApi: ParkingFeatureApi): Clear {
            return featureApi.parkingDataCleaner()
        }

        @Provides
        @IntoSet
        fun providesCallDataCleaner(featureApi: CallFeatureApi): Clear {
            return featureApi.callFeatureDataCleaner()
        }

        @Provides
        @IntoSet
        fun providesUserDevicesDataCleaner(featureApi: UserDevicesFeatureApi): Clear {
            return featureApi.userDevicesDataCleaner()
        }
    }
}
