/*
 * Declares the root singleton Dagger graph of the app, assembled from the listed modules, with the
 * Application bound as an instance at build time. Android-created classes such as the application,
 * receivers, activities and fragments call its inject methods to have their fields filled. Other
 * code pulls the payment and subscription component factories and the worker factory straight from
 * the graph. Because the component extends MessagingInjection, whatever that interface declares is
 * served by this same graph.
 */
package com.calmelor.lk.di.component

import android.app.Application

import com.calmelor.lk.MainApplication
import com.calmelor.lk.di.MessagingModule
import com.calmelor.lk.di.module.AppDaggerModule
import com.calmelor.lk.di.module.CoroutinesModule
import com.calmelor.lk.di.module.DeviceModule
import com.calmelor.lk.di.module.DynamicLinkModule
import com.calmelor.lk.di.module.GeoPositionUtilsModule
import com.calmelor.lk.di.module.HomeModule
import com.calmelor.lk.di.module.HttpModule
import com.calmelor.lk.di.module.MessagingInjection
import com.calmelor.lk.di.module.MorePageModule
import com.calmelor.lk.di.module.NetworkModule
import com.calmelor.lk.di.module.RootModule
import com.calmelor.lk.di.module.StatusModule
import com.calmelor.lk.di.module.StoryModule
import com.calmelor.lk.di.module.StoryModuleBinder
import com.calmelor.lk.di.module.SubcomponentsModule
import com.calmelor.lk.di.module.UtilsModule
import com.calmelor.lk.di.module.WorkerBindingModule
import com.calmelor.lk.receivers.ScreenReceiver
import com.calmelor.lk.receivers.StartupReceiver
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.lk.ui.launch.LaunchActivity
import com.calmelor.lk.ui.player.StreamPlayerFragment
import com.calmelor.lk.ui.root.RootActivity
import com.calmelor.lk.ui.root.screens.home.HomeContentFragment
import com.calmelor.lk.ui.root.screens.home.HomeFragment
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoBottomSheet
import com.calmelor.lk.worker.MainWorkerFactory
import com.calmelor.payments.di.component.PaymentComponent
import com.calmelor.subscriptions.di.components.SubscriptionComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import net.calmelor.component.bottomsheet_impl.presentation.BottomSheetFragment

/**
 * Singleton-scoped bindings from these modules live as long as this component instance, so there
 * is one of each per graph.
 */
@Singleton
@Component(
    modules = [
        SubcomponentsModule::class,
        AppDaggerModule::class,
        CoroutinesModule::class,
        HttpModule::class,
        DeviceModule::class,
        NetworkModule::class,
        UtilsModule::class,
        GeoPositionUtilsModule::class,
        WorkerBindingModule::class,
        MessagingModule::class,
        HomeModule::class,
        RootModule::class,
        StoryModule::class,
        StoryModuleBinder::class,
        StatusModule::class,
        MorePageModule::class,
        DynamicLinkModule::class,
    ]
)
interface AppComponent : MessagingInjection {

    fun inject(app: MainApplication)
    fun inject(receiver: ScreenReceiver)
    fun inject(receiver: StartupReceiver)

    fun inject(activity: SectionActivity)
    fun inject(activity: LaunchActivity)
    fun inject(fragment: StreamPlayerFragment)
    fun inject(activity: RootActivity)
    fun inject(fragment: HomeContentFragment)
    fun inject(fragment: HomeFragment)

    fun inject(fragment: OrderInfoBottomSheet)
    fun inject(fragment: BottomSheetFragment)

    /**
     * Returns a factory so callers can build the payment component at run time, supplying its own
     * inputs when they are known.
     */
    fun paymentComponentFactory(): PaymentComponent.Factory

    fun subscriptionComponentFactory(): SubscriptionComponent.Factory

    /**
     * Provision method that hands the graph-built factory to code that cannot receive it by
     * injection.
     */
    fun workerFactory(): MainWorkerFactory

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here is what every module receives when it asks for Application;
         * the generated build() throws IllegalStateException if this was never called.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
