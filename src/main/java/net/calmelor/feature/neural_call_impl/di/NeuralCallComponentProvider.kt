package net.calmelor.feature.neural_call_impl.di

import android.app.Application
import net.calmelor.feature.neural_call_api.NeuralCallApi

object NeuralCallComponentProvider {

    /** Set by the first [initAndGet] of the process; read by the call screen to inject itself. */
    @Volatile
    lateinit var component: NeuralCallComponent
        private set

    fun initAndGet(app: Application): NeuralCallApi {
        if (!::component.isInitialized) {
            synchronized(this) {
                if (!::component.isInitialized) {
                    component = DaggerNeuralCallComponent.builder().application(app).build()
                }
            }
        }
        return component.neuralCallApi()
    }
}
