package net.calmelor.feature.neural_call_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.neural_call_api.NeuralCallApi
import net.calmelor.feature.neural_call_impl.ui.ChatGptCallFragment

/**
 * Built through Builder with the Application bound as an instance.
 */
@NeuralCallFeature
@Component(modules = [NeuralCallAppModule::class])
interface NeuralCallComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): NeuralCallComponent
    }

    fun neuralCallApi(): NeuralCallApi

    fun inject(fragment: ChatGptCallFragment)
}
