/*
 * Dagger component that builds the face ID feature graph from four modules plus an external
 * FaceIdDependencies object, and exposes the result as FaceIdFeatureApi. Its factory binds the
 * Application as an instance, so modules can request it directly, as FaceIdModule does to supply a
 * Context. Each binding marked @FaceIdFeature is created once per component instance. The two
 * inject methods fill the injected fields of the add and control fragments.
 */
package net.calmelor.feature.face_id_impl.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.feature.face_id_impl.di.modules.FaceIdApiModule
import net.calmelor.feature.face_id_impl.di.modules.FaceIdModule
import net.calmelor.feature.face_id_impl.di.modules.ViewModelModule
import net.calmelor.feature.face_id_impl.di.modules.WorkerModule
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlFragment

@Component(
    dependencies = [FaceIdDependencies::class],
    modules = [
        FaceIdModule::class,
        ViewModelModule::class,
        FaceIdApiModule::class,
        WorkerModule::class
    ]
)
@FaceIdFeature
abstract class FaceIdComponent: FaceIdFeatureApi {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application, dependencies: FaceIdDependencies): FaceIdComponent
    }

    /**
     * Internal, so only this module can request injection; a fragment must call it before reading
     * its injected fields.
     */
    internal abstract fun inject(fragment: AddFaceIdFragment)
    internal abstract fun inject(fragment: FaceIdControlFragment)
}
