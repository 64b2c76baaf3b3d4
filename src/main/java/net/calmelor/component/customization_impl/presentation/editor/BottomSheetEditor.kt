/*
 * Opens the bottom-sheet editor fragment from any Context whose activity can be resolved. It keeps
 * only a weak reference to the last fragment shown. When no activity or fragment manager is found,
 * nothing is shown and the stored reference is left as it was.
 */
package net.calmelor.component.customization_impl.presentation.editor

import android.content.Context

import java.lang.ref.WeakReference

import androidx.appcompat.app.AppCompatDialogFragment

import com.calmelor.extensions.activity

import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorType
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

internal object BottomSheetEditor {

    /**
     * Weak so that this object does not keep a closed fragment alive. It is replaced on every
     * successful show.
     */
    private var instance: WeakReference<AppCompatDialogFragment>? = null

    internal fun showEditor(
        context: Context,
        type: EditorType,
        analyticsType: EditorAnalyticsType? = null,
        onDismissAction: (() -> Unit)? = null,
    ) {
        (context.activity()?.supportFragmentManager)?.let { fragmentManager ->
            instance = WeakReference(BottomSheetEditorFragment()
                .apply {
                    // The editor and analytics types are assigned before the show call, so they
                    // are set when the fragment is added.
                    editorAnalyticsType = analyticsType
                    editorType = type
                    showAllowingStateLoss(fragmentManager, tag)
                    this.onDismissAction = onDismissAction
                })
        }
    }
}
