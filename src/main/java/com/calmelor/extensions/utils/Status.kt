/*
 * Defines the three response states and a deprecated extension that runs one of three callbacks
 * for the current state.
 */
package com.calmelor.extensions.utils

/**
 * Перечисление возможных состояний ответа.
 * */
enum class Status {
    /** Загрузка */
    LOADING,

    /** Успех */
    SUCCESS,

    /** Ошибка */
    ERROR
}

/**
 * Unlike Resource.handleState, these callbacks get no data, message or code.
 */
@Deprecated("Use Resource::handleState")
fun Status.handle(loading: () -> Unit, onSuccess: () -> Unit, onError: () -> Unit) {
    when (this) {
        Status.LOADING -> loading()
        Status.SUCCESS -> onSuccess()
        Status.ERROR -> onError()
    }
}
