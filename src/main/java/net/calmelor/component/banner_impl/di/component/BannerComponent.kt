/*
 * Dagger graph for the banner feature, built from the Application and a BannerDependencies
 * instance, applying BannerModule and exposing the two banner ViewModels alongside the
 * BannerComponentApi surface; @BannerFeature bindings live as long as one built instance.
 */
package net.calmelor.component.banner_impl.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.banner_api.BannerComponentApi
import net.calmelor.component.banner_impl.di.module.BannerModule
import net.calmelor.component.banner_impl.presentation.selling.SellingBannerViewModel
import net.calmelor.component.banner_impl.presentation.start_screen.StartScreenBannerViewModel

@BannerFeature
@Component(
    dependencies = [BannerDependencies::class],
    modules = [BannerModule::class]
)
internal interface BannerComponent: BannerComponentApi {

    /*ViewModels*/
    fun getSellingBannerViewModel(): SellingBannerViewModel
    fun getStartScreenBannerViewModel(): StartScreenBannerViewModel


    /**
     * Factory для создания [BannerComponent] с динамической зависимостью (context)
     */
    @Component.Factory
    interface Factory {
        /**
         * The Application is bound directly into the graph, so any binding here can request it,
         * while dependencies supplies the other features' APIs.
         */
        fun create(@BindsInstance application: Application, dependencies: BannerDependencies): BannerComponent
    }

}
