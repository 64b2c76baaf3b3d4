/*
 * Dagger component of the pay offer feature, bound to PayOfferComponentScope and built from
 * PayOfferDependencies plus the Application bound as an instance.
 */
package net.calmelor.component.pay_offer_impl.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.pay_offer_api.PayOfferComponentApi
import net.calmelor.component.pay_offer_impl.ui.PayOfferFragment

@PayOfferComponentScope
@Component(
    dependencies = [
        PayOfferDependencies::class
    ]
)
interface PayOfferComponent : PayOfferComponentApi {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: PayOfferDependencies
        ): PayOfferComponent
    }

    fun inject(payOfferFragment: PayOfferFragment)

}
