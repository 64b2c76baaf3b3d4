package net.calmelor.feature.user_devices_impl.di.modules

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.feature.user_devices_impl.di.components.UserDevicesFeature

/**
 * Фабрика вью моделей для фичи
 */
@UserDevicesFeature
internal class UserDevicesViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
