/*
 * Receives Dagger's map from ViewModel class to provider, filled by ViewModelModule;
 * @JvmSuppressWildcards keeps its Java signature matching the multibound map type.
 */
package net.calmelor.feature.face_id_impl.di.modules

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class FaceIdViewModelFactory @Inject constructor(
    creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
