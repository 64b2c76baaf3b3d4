/*
 * Base bottom sheet for the autostart and permission help screens. It inflates the layout id given
 * by the subclass, applies a transparent style and opens fully expanded. Two helpers launch
 * settings intents from IntercomUtils. Before a launch they store false for the autostart "need
 * show" preference, and if the launch throws they show a snackbar.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calmelor.android.feature.yard_impl.R as YardR
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils

open class BaseYardXiaomiSetting(val layout: Int) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect on
        // that dialog.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the dialog attaches it.
        return inflater.inflate(layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded, without a collapsed state
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    internal fun toAutoStartSettings() {
        openAutoStartSettings(IntercomUtils.getXiaomiAppSettingIntent())
    }

    internal fun toPermissionSettings() {
        openAutoStartSettings(IntercomUtils.getXiaomiPermissionIntent())
    }

    private fun openAutoStartSettings(intent: Intent) {
        try {
            // The flag is stored before startActivity, so it is cleared even when the launch then
            // fails.
            VoipPreferences.storeAutoStartNeedShow(false)
            startActivity(intent)
        } catch (e: Exception) {
            showOnTopSnackbar(YardR.string.yard_autostart_error)
        }
    }
}
