/*
 * Declares the auth feature's Dagger graph: the four modules supply use cases, repositories,
 * mappers, the API service and view models, and AuthDependencies supplies the core APIs they use.
 * The Builder needs the Application and an AuthDependencies before build, and the inject methods
 * fill the fields of the listed fragments from this graph.
 */
package net.calmelor.feature.auth_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.auth_api.AuthFeatureApi
import net.calmelor.feature.auth_impl.di.module.AuthApiModule
import net.calmelor.feature.auth_impl.di.module.AuthMappersModule
import net.calmelor.feature.auth_impl.di.module.AuthModule
import net.calmelor.feature.auth_impl.di.module.AuthViewModelModule
import net.calmelor.feature.auth_impl.presenter.address.FaqFragment
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthFragment
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserFragment
import net.calmelor.feature.auth_impl.presenter.picker.PickerTypeAuthFragment

@Component(
    modules = [
        AuthModule::class,
        AuthViewModelModule::class,
        AuthMappersModule::class,
        AuthApiModule::class
    ],
    dependencies = [AuthDependencies::class]
)
@AuthFeature
internal abstract class AuthComponent : AuthFeatureApi {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(authDependencies: AuthDependencies): Builder

        fun build(): AuthComponent
    }

    /**
     * Members injection works on the declared type, so a subclass passed here gets only the fields
     * declared up to BaseAuthFragment.
     */
    internal abstract fun inject(baseAuthFragment: BaseAuthFragment)

    internal abstract fun inject(faqFragment: FaqFragment)

    internal abstract fun inject(confirmByUserFragment: ConfirmByUserFragment)

    internal abstract fun inject(fragment: PickerTypeAuthFragment)
}
