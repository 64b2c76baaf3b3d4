package net.calmelor.library.core_common.utils

import android.os.Build

/**
 * Проверяет, используется ли Robolectric для запуска Android тестов.
 */
fun isRobolectric() = "robolectric" == Build.FINGERPRINT
