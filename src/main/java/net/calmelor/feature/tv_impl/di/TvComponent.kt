/*
 * Defines the TV feature's Dagger graph and exposes it through the TvFeatureApi contract. The
 * graph is built from a TvDependencies instance plus the Application, and it combines the TV,
 * view-model and worker modules under the TvFeature scope. Fragments then pass themselves to the
 * matching inject method to receive their fields.
 */
package net.calmelor.feature.tv_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.tv_api.TvFeatureApi
import net.calmelor.feature.tv_impl.di.module.TvModule
import net.calmelor.feature.tv_impl.di.module.TvViewModelModule
import net.calmelor.feature.tv_impl.di.module.TvWorkerModule
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment
import net.calmelor.feature.tv_impl.presentation.pages.categories.composable.TvCategoriesNewFragment
import net.calmelor.feature.tv_impl.presentation.pages.channels.compose.TvChannelsNewFragment
import net.calmelor.feature.tv_impl.presentation.player.TvPlayerFragment

@TvFeature
@Component(
    dependencies = [TvDependencies::class],
    modules = [TvModule::class, TvViewModelModule::class, TvWorkerModule::class]
)
internal abstract class TvComponent : TvFeatureApi {

    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: TvDependencies): Builder

        @BindsInstance
        fun application(app: Application): Builder

        fun build(): TvComponent
    }

    internal abstract fun inject(fragment: TvChannelsNewFragment)

    internal abstract fun inject(fragment: TvPlayerFragment)

    internal abstract fun inject(fragment: BaseTvFragment)

    internal abstract fun inject(fragment: TvCategoriesNewFragment)
}
