/*
 * Declares the Dagger graph for the balance feature. It is built from BalanceModule and
 * BalanceViewModelModule plus the external APIs in BalanceDependencies. It exposes
 * BalanceFeatureApi to other modules and injects BalanceFragment.
 */
package net.calmelor.feature.balance_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.feature.balance_impl.di.module.BalanceModule
import net.calmelor.feature.balance_impl.di.module.BalanceViewModelModule
import net.calmelor.feature.balance_impl.presenter.BalanceFragment

/**
 * Компонент зависимостей модуля Баланс
 */
@BalanceFeature
@Component(
    modules = [
        BalanceModule::class,
        BalanceViewModelModule::class
    ],
    dependencies = [BalanceDependencies::class]
)
internal abstract class BalanceComponent : BalanceFeatureApi {

    internal abstract fun inject(fragment: BalanceFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        // Both application and dependencies must be set before build, or the generated builder
        // throws.
        fun dependencies(dependencies: BalanceDependencies): Builder
        fun build(): BalanceComponent
    }
}
