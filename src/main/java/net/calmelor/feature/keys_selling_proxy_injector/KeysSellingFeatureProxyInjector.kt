/*
 * Gives access to the keys selling feature through KeysSellingComponentProvider: getFeature
 * initialises the provider with the Application and returns its API, and resetFeature calls the
 * provider's reset.
 */
package net.calmelor.feature.keys_selling_proxy_injector

import android.app.Application
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.feature.keys_selling_impl.di.KeysSellingComponentProvider

object KeysSellingFeatureProxyInjector {
    fun getFeature(app: Application): KeysSellingFeatureApi =
        KeysSellingComponentProvider.initAndGet(app)

    fun resetFeature() {
        KeysSellingComponentProvider.reset()
    }
}
