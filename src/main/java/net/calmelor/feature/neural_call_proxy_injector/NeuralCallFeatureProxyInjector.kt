/*
 * Exposes the neural call feature by handing the Application to
 * NeuralCallComponentProvider.initAndGet on each getFeature call and returning its NeuralCallApi.
 */
package net.calmelor.feature.neural_call_proxy_injector

import android.app.Application

import net.calmelor.feature.neural_call_api.NeuralCallApi
import net.calmelor.feature.neural_call_impl.di.NeuralCallComponentProvider

object NeuralCallFeatureProxyInjector {
    fun getFeature(app: Application): NeuralCallApi = NeuralCallComponentProvider.initAndGet(app)
}
