/*
 * Declares the Dagger graph for the feature: seven modules supply its own bindings, and
 * ZhkhDependencies supplies objects taken from other components. The generated class also serves
 * as ZhkhFeatureApi, so outside callers see only that interface. Fragments get their fields
 * through the inject overloads. The graph can be built only through Factory, which takes the
 * Application, an AddressActions and the dependencies object.
 */
package net.calmelor.feature.zhkh_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.address_api.AddressActions
import net.calmelor.feature.zhkh_api.ZhkhFeatureApi
import net.calmelor.feature.zhkh_impl.di.modules.DatabaseModule
import net.calmelor.feature.zhkh_impl.di.modules.GarbageModule
import net.calmelor.feature.zhkh_impl.di.modules.GarbageViewModelModule
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhApiModule
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhModule
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhViewModelModule
import net.calmelor.feature.zhkh_impl.di.modules.ZhkhWorkerModule
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen.GarbageReopenAppealFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealFragmentNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.AppealDetailsFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsFragmentNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.DamagesFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.debt.DebtFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhFragmentNew

/**
 * Each binding marked with the ZhkhFeature scope is created once per component instance and shared
 * by every fragment injected from that instance. A component made anew by the factory starts with
 * fresh scoped objects, and bindings without a scope are created per request.
 */
@ZhkhFeature
@Component(
    modules = [
        DatabaseModule::class,
        ZhkhViewModelModule::class,
        ZhkhModule::class,
        ZhkhApiModule::class,
        GarbageModule::class,
        GarbageViewModelModule::class,
        ZhkhWorkerModule::class
    ],
    dependencies = [
        ZhkhDependencies::class
    ]
)
abstract class ZhkhComponent : ZhkhFeatureApi {

    internal abstract fun inject(fragment: GarbageFragment)
    internal abstract fun inject(fragment: GarbageAppealsMapFragment)
    internal abstract fun inject(fragment: GarbageAppealDetailsFragment)
    internal abstract fun inject(fragment: GarbageReopenAppealFragment)
    internal abstract fun inject(fragment: GarbageAppealSetRatingFragment)
    internal abstract fun inject(fragment: GarbageNewAppealFragment)
    internal abstract fun inject(fragment: AppealCommentsFragment)
    internal abstract fun inject(fragment: AddAppealFragment)
    internal abstract fun inject(fragment: AddAppealFragmentNew)
    internal abstract fun inject(fragment: AppealDetailsFragment)
    internal abstract fun inject(fragment: AppealDetailsFragmentNew)
    internal abstract fun inject(fragment: AppealReopenFragment)
    internal abstract fun inject(fragment: AppealsFragment)
    internal abstract fun inject(fragment: DamagesFragment)
    internal abstract fun inject(fragment: DebtFragment)
    internal abstract fun inject(fragment: ZhkhFragment)
    internal abstract fun inject(fragment: ZhkhFragmentNew)

    @Component.Factory
    interface Factory {
        // The two @BindsInstance parameters become bindings for Application and AddressActions
        // inside the graph, so modules can inject them directly. The dependencies argument
        // contributes each property of ZhkhDependencies as a binding of its type.
        fun create(
            @BindsInstance application: Application,
            @BindsInstance profileAddressAction: AddressActions,
            dependencies: ZhkhDependencies
        ): ZhkhComponent
    }
}
