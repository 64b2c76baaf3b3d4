/*
 * Dagger builds the notifications feature graph from four modules and one
 * NotificationsDependencies object. The resulting component is itself the NotificationsFeatureApi
 * that other code receives. The inject methods fill @Inject fields from this graph, so each
 * @NotificationsFeature-scoped object is shared by all fragments injected from one component
 * instance.
 */
package net.calmelor.feature.notifications_impl.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.notifications_impl.di.modules.NotificationsApiModule
import net.calmelor.feature.notifications_impl.di.modules.NotificationsDatabaseModule
import net.calmelor.feature.notifications_impl.di.modules.NotificationsFeatureModule
import net.calmelor.feature.notifications_impl.di.modules.NotificationsViewModelModule
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListFragment
import net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuFragment

@Component(
    modules = [
        NotificationsFeatureModule::class, NotificationsApiModule::class,
        NotificationsDatabaseModule::class, NotificationsViewModelModule::class,
    ],
    dependencies = [
        NotificationsDependencies::class,
    ]
)
@NotificationsFeature
abstract class NotificationsComponent : NotificationsFeatureApi {

    /**
     * Dagger picks a members-injection method by the argument's static type, so a subclass passed
     * here gets only the fields declared in BaseNotificationsFragment and its supertypes.
     */
    internal abstract fun inject(fragment: BaseNotificationsFragment)

    internal abstract fun inject(fragment: NotificationsMenuFragment)

    internal abstract fun inject(fragment: NotificationsListFragment)

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance application: Application,
            dependencies: NotificationsDependencies,
        ): NotificationsComponent
    }
}
