/*
 * Supplies the feature's ViewModel factory by passing the injected map of ViewModel classes to
 * providers straight to ViewModelFactory.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.factory

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class ShareVideoViewModelFactory @Inject constructor(
    creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelFactory(creators)
