/*
 * Shows a fixed FAQ layout inside a bottom sheet that uses the shared common bottom-sheet theme.
 */
package net.calmelor.feature.notifications_impl.presenter.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.calmelor.android.library.core_common_ui.R

class NotificationsFaqDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is created, or the theme is
        // not applied to it.
        setStyle(
            STYLE_NORMAL,
            R.style.Common_BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(
            net.calmelor.android.feature.notifications_impl.R.layout.notifications_faq_dialog,
            container,
            false
        )
    }
}
