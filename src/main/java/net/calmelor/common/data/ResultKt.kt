/*
 * Bridges Result into presentation types by pushing a UIState into LiveData or by converting it to
 * a FragmentResult.
 */
@file:JvmName("ResultKt")

package net.calmelor.common.data

import androidx.lifecycle.MutableLiveData
import net.calmelor.common.presentation.UIState

/**
 * Set UI state for success | failure | no internet
 */
fun <T> Result<T>.toLiveDataUIState(data: MutableLiveData<UIState<T>>) {
    when (this) {
        is Result.Success -> {
            data.postValue(UIState.Success(value))
        }
        is Result.Failure -> {
            data.postValue(UIState.Failure(errorMessage))
        }
        is Result.NoInternet -> {
            // No internet is posted as a Failure without a message, so observers see it like any
            // error; postValue allows calling this from a background thread.
            data.postValue(UIState.Failure())
        }
    }
}

fun <T> Result<T>.mapToFragmentResult() : FragmentResult<T> {
    return when(this) {
        is Result.Success -> FragmentResult.Success(this.value)
        is Result.Failure -> FragmentResult.Failure(errorMessage)
        is Result.NoInternet -> FragmentResult.NoInternet
    }
}
