/*
 * uiMode values for previews, each the normal UI type with the night flag on or off.
 */
package net.calmelor.library.core_common_ui.annotation

import android.content.res.Configuration

internal object PreviewConfiguration {
    const val DARK_THEME = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES

    const val LIGHT_THEME = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
}
