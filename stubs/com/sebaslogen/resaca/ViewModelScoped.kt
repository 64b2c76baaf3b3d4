/*
 * Stand-in for resaca's viewModelScoped (com.sebaslogen.resaca), which no registry serves: the
 * view model a composable builds is kept in the nearest ViewModelStoreOwner under the type and the
 * key, so recompositions get the same instance, and it is cleared with that owner (resaca clears it
 * when the composable leaves composition for good).
 */
package com.sebaslogen.resaca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisallowComposableCalls
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified T : ViewModel> viewModelScoped(
    key: Any? = null,
    noinline builder: @DisallowComposableCalls () -> T,
): T = viewModel(key = "${T::class.java.name}:$key") { builder() }
