/*
 * Forwards to PersonalAccountComponentProvider: getFeature returns what initAndGet yields for the
 * application, and resetFeature calls reset.
 */
package net.calmelor.feature.personal_account_proxy_injector

import android.app.Application

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider

object PersonalAccountFeatureProxyInjector {

    fun getFeature(app: Application): PersonalAccountFeatureApi {
        return PersonalAccountComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        PersonalAccountComponentProvider.reset()
    }
}
