/*
 * Passes the Dagger-built map from ViewModel class to Provider on to ViewModelFactory, and
 * @JvmSuppressWildcards keeps the Java type of that map the same as the one Dagger binds.
 */
package net.calmelor.feature.chat_impl.di.factory

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

class ChatViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory(creators)
