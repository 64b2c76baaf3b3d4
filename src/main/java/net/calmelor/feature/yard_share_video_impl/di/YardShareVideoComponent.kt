/*
 * Dagger component for the share-video feature. It is built from an Application and a
 * YardShareVideoDependencies instance. It serves the feature's public API by implementing
 * YardShareVideoFeatureApi, and it fills the injected fields of the feature's fragments and bottom
 * sheet.
 */
package net.calmelor.feature.yard_share_video_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi
import net.calmelor.feature.yard_share_video_impl.di.modules.YardShareVideoModule
import net.calmelor.feature.yard_share_video_impl.presentation.ShareVideoFragment
import net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.LinkNotAvailableBottomSheet
import net.calmelor.feature.yard_share_video_impl.presentation.preview_screen.PreviewVideoFragment

@Component(
    dependencies = [
        YardShareVideoDependencies::class
    ],
    modules = [YardShareVideoModule::class]
)
@YardShareVideoFeature
abstract class YardShareVideoComponent : YardShareVideoFeatureApi {

    /**
     * Each fragment or sheet must call its own inject overload before using injected fields, and
     * the internal modifier keeps these calls inside this module.
     */
    internal abstract fun inject(fragment: ShareVideoFragment)
    internal abstract fun inject(fragment: PreviewVideoFragment)
    internal abstract fun inject(fragment: LinkNotAvailableBottomSheet)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(dependencies: YardShareVideoDependencies): Builder

        fun build(): YardShareVideoComponent
    }
}
