/*
 * Maps enabled and disabled icon states to PackageManager component state constants.
 */
package com.calmelor.lk.core.appicon

import android.content.pm.PackageManager

internal enum class AppIconState(val state: Int) {
    ENABLED(PackageManager.COMPONENT_ENABLED_STATE_ENABLED),
    DISABLED(PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
}
