package net.calmelor.library.core_common.utils

import android.os.Build

/**
 * Выполняет `action` только на версии операционной системы не ниже указанной `version`.
 *
 * @param version версия операционной системы
 * @param action действие, выполняемое только на версии операционной системы не ниже указанной `version`
 */
inline fun withOS(version: Int, action: () -> Unit) {
    // Inclusive: action runs when SDK_INT equals version too.
    if (Build.VERSION.SDK_INT >= version) action.invoke()
}
