/*
 * Dagger component for the pay feature. It is built from an `Application` and a `PayDependencies`
 * object, and it combines the three listed modules. It also serves as the feature's public
 * `PayFeatureApi`, so other features reach pay bindings through it. Its `inject` methods fill the
 * `@Inject` fields of each screen fragment, so a fragment can be injected only if it has a method
 * here.
 */
package net.calmelor.feature.pay_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.feature.pay_impl.di.module.PayClientConfigModule
import net.calmelor.feature.pay_impl.di.module.PayModule
import net.calmelor.feature.pay_impl.di.module.PayViewModelModule
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendFragment
import net.calmelor.feature.pay_impl.presenter.methods.PayMethodsFragment
import net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.filters.PayPlacesFiltersFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.main.PayPlacesMainFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesMapFragment
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationFragment
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListFragment
import net.calmelor.feature.pay_impl.presenter.sbp.SbpPaymentWaitingFragment

@PayFeature
@Component(dependencies = [PayDependencies::class],
    modules = [PayModule::class, PayViewModelModule::class, PayClientConfigModule::class])
abstract class PayComponent : PayFeatureApi {

    /**
     * Only this module can call these methods, because they are internal; fragments reach them
     * through `PayComponentProvider.getComponent()`.
     */
    internal abstract fun inject(payMainFragment: PayMainFragment)

    internal abstract fun inject(fragment: PayAccountFragment)

    internal abstract fun inject(fragment: PayFriendFragment)

    internal abstract fun inject(payMethodsFragment: PayMethodsFragment)

    internal abstract fun inject(payMethodFragment: PayMethodFragment)

    internal abstract fun inject(payPlacesDetailFragment: PayPlacesDetailFragment)

    internal abstract fun inject(payPlacesFiltersFragment: PayPlacesFiltersFragment)

    internal abstract fun inject(payPlacesMainFragment: PayPlacesMainFragment)

    internal abstract fun inject(payPlacesListFragment: PayPlacesListFragment)

    internal abstract fun inject(payPlacesMapFragment: PayPlacesMapFragment)

    internal abstract fun inject(payQRCodeGenerationFragment: PayQRCodeGenerationFragment)

    internal abstract fun inject(sbpListFragment: SbpListFragment)

    /**
     * Adding a new fragment type means adding a matching `inject` overload here.
     */
    internal abstract fun inject(fr:SbpPaymentWaitingFragment)

    /**
     * The generated builder throws `IllegalStateException` from `build` if `application` or
     * `dependencies` was not set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(dependencies: PayDependencies): Builder

        fun build(): PayComponent
    }
}
