/*
 * Registers the feature's two ViewModels in a Dagger map keyed by class, and binds
 * FaceIdViewModelFactory as the ViewModelFactory that receives that map. Both entries are
 * feature-scoped, like the factory.
 */
package net.calmelor.feature.face_id_impl.di.modules

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.calmelor.feature.face_id_impl.di.components.FaceIdFeature
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdViewModel
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlViewModel

@Module
abstract class ViewModelModule {

    @FaceIdFeature
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: FaceIdViewModelFactory):
            ViewModelFactory

    @Binds
    @IntoMap
    @ViewModelKey(AddFaceIdViewModel::class)
    @FaceIdFeature
    abstract fun bindAddFaceIdViewModel(viewModel: AddFaceIdViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaceIdControlViewModel::class)
    @FaceIdFeature
    abstract fun bindFaceIdControlViewModel(viewModel: FaceIdControlViewModel): ViewModel

}
