/*
 * Converts a Result into the app's other outcome types: a UIState posted to LiveData, a
 * FragmentResult, or a bare value that throws or yields null. Each function handles Success,
 * Failure and NoInternet, and only Success carries a value through.
 */
@file:JvmName("ResultKt")

package net.calmelor.library.core_common.models

import androidx.lifecycle.MutableLiveData

private const val NO_INTERNET_MESSAGE = "Отсутствует интернет соедиение"

/**
 * Uses postValue, so it may be called off the main thread. NoInternet posts a Failure with no
 * message, not NO_INTERNET_MESSAGE.
 */
fun <T : Any> Result<T>.toLiveDataUIState(data: MutableLiveData<UIState<T>>) = with(data) {
    when (this@toLiveDataUIState) {
        is Result.Success -> postValue(UIState.Success(this@toLiveDataUIState.value))
        is Result.Failure -> postValue(UIState.Failure(errorMessage))
        is Result.NoInternet -> postValue(UIState.Failure())
    }
}

fun <T : Any> Result<T>.mapToFragmentResult(): FragmentResult<T> =
        when (this) {
            is Result.Success -> FragmentResult.Success(value)
            is Result.Failure -> FragmentResult.Failure(errorMessage)
            is Result.NoInternet -> FragmentResult.NoInternet
        }

fun <T : Any> Result<T>.getOrThrow(isBodyMessage: Boolean = false): T =
    when (this) {
        is Result.Success -> value
        is Result.Failure -> {
            error((if (isBodyMessage) errorBodyMessage else errorMessage).orEmpty())
        }
        Result.NoInternet -> error(NO_INTERNET_MESSAGE)
    }

fun <T : Any> Result<T>.getOrNull(): T? =
    when (this) {
        is Result.Success -> value
        else -> null
    }
