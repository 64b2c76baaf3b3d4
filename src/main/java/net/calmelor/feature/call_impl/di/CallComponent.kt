/*
 * Declares the Dagger component for the call feature and acts as the CallFeatureApi handed to
 * other code. It combines ten modules with the bindings exposed by CallDependencies. Its builder
 * needs both the dependencies object and the Application before build. The inject methods fill
 * fields in the call screens.
 */
package net.calmelor.feature.call_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_impl.di.module.CallFeatureModule
import net.calmelor.feature.call_impl.di.module.DatabaseModule
import net.calmelor.feature.call_impl.di.module.EventStreamModule
import net.calmelor.feature.call_impl.di.module.OrderCallModule
import net.calmelor.feature.call_impl.di.module.TdCrmModule
import net.calmelor.feature.call_impl.di.module.ViewModelModule
import net.calmelor.feature.call_impl.di.module.VoipLoggerModule
import net.calmelor.feature.call_impl.di.module.VoipModule
import net.calmelor.feature.call_impl.di.module.VoipSettingsModule
import net.calmelor.feature.call_impl.di.module.VoipWorkerModule
import net.calmelor.feature.call_impl.presenter.CallActivity
import net.calmelor.feature.call_impl.presenter.CallFragment
import net.calmelor.feature.call_impl.presenter.missed.PhotoFragment
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallFragment
import net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity

/**
 * Implements the public feature API; its inputs are CallDependencies and the Application bound
 * when it is built.
 */
@CallFeature
@Component(
    modules = [
        CallFeatureModule::class,
        DatabaseModule::class,
        EventStreamModule::class,
        OrderCallModule::class,
        TdCrmModule::class,
        ViewModelModule::class,
        VoipLoggerModule::class,
        VoipModule::class,
        VoipSettingsModule::class,
        VoipWorkerModule::class
    ],
    dependencies = [
        CallDependencies::class,
    ]
)
/**
 * Carries the CallFeature scope, so scoped bindings live as long as this component.
 * CallComponentProvider keeps one instance at a time.
 */
internal abstract class CallComponent : CallFeatureApi {

    @Component.Builder
    interface Builder {

        /**
         * Required before build. Dagger's generated builder throws IllegalStateException at build
         * when it is missing.
         */
        fun dependencies(dependencies: CallDependencies): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): CallComponent

    }

    internal abstract fun inject(activity: CallActivity)

    internal abstract fun inject(fragment: CallFragment)

    internal abstract fun inject(fragment: OrderCallFragment)

    internal abstract fun inject(activity: UnifiedCallActivity)

    internal abstract fun inject(fragment: PhotoFragment)

}
