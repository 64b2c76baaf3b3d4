/*
 * Stand-in for resaca's viewModelScoped (com.sebaslogen.resaca), which no registry here serves.
 * A ViewModel scoped to the composable that asks for it: built once per key by the builder,
 * kept across recompositions, and cleared when the call leaves composition or its key changes.
 * (The real library also keeps it across configuration changes; this stand-in does not.)
 */
package com.sebaslogen.resaca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisallowComposableCalls
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

@Composable
inline fun <reified T : ViewModel> viewModelScoped(
    key: Any? = null,
    noinline builder: @DisallowComposableCalls (SavedStateHandle) -> T,
): T = remember(key) { ScopedViewModelStore() }.get(T::class.java, builder)

/** Holds the ViewModelStore of one viewModelScoped call; clears it when forgotten. */
class ScopedViewModelStore : RememberObserver {
    private val store = ViewModelStore()

    fun <T : ViewModel> get(type: Class<T>, builder: (SavedStateHandle) -> T): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = builder(SavedStateHandle()) as VM
        })[type]

    override fun onRemembered() = Unit
    override fun onForgotten() = store.clear()
    override fun onAbandoned() = store.clear()
}
