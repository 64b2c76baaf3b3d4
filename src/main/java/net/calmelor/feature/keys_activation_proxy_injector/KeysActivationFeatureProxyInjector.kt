/*
 * Gives callers the keys-activation feature: getFeature initialises the component through
 * KeysActivationComponentProvider and returns it as the feature API, while resetFeature hands off
 * to the provider's reset.
 */
package net.calmelor.feature.keys_activation_proxy_injector

import android.app.Application

import net.calmelor.feature.keys_activation_api.KeysActivationFeatureApi
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider

object KeysActivationFeatureProxyInjector {

    fun getFeature(app: Application): KeysActivationFeatureApi = KeysActivationComponentProvider
        .initAndGet(
            app
        )

    fun resetFeature() = KeysActivationComponentProvider.reset()
}
