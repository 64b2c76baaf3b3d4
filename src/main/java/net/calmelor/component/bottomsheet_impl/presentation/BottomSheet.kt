/*
 * Shows bottom sheet dialog fragments from any Context and keeps the one most recently shown in a
 * single shared field that dismiss and isVisible act on. Each show method resolves the activity's
 * fragment manager and returns silently if there is none. It then builds the fragment, shows it
 * allowing state loss and stores it. A new show overwrites the stored reference without dismissing
 * the previous sheet.
 */
package net.calmelor.component.bottomsheet_impl.presentation

import android.content.Context
import android.text.SpannableString
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.calmelor.extensions.activity
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetMenuRow
import net.calmelor.component.bottomsheet_impl.presentation.outline.ReasonUi
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

object BottomSheet {

    /**
     * Null before any show and after dismiss, otherwise the last sheet shown.
     */
    private var instance: AppCompatDialogFragment? = null

    fun dismiss() {
        // Allowing state loss means this does not fail once the host has saved its state, and
        // clearing the field makes isVisible return false.
        instance?.dismissAllowingStateLoss()
        instance = null
    }

    @Deprecated("use showBottomSheet")
    fun showBottomSheetMenu(context: Context, menuRows: ArrayList<BottomSheetMenuRow>) {
        // When no usable manager is found, nothing is shown and instance keeps its previous value.
        getFragmentManagerOrNull(context)?.let { fm ->
            instance = BottomSheetFragment.newInstance(menuRows)
                .apply { showAllowingStateLoss(fm, tag) }
        }
    }

    /**
     * Every argument goes unchanged to BottomSheetFragment.newInstance, so nulls and defaults are
     * handled there.
     */
    fun showBottomSheet(
        context: Context,
        title: String? = null,
        actions: List<BottomSheetActionType>? = null,
        actionsWithCheck: List<BottomSheetActionWithCheckIcon>? = null,
        divider: Boolean = true,
        checkActionsWithConfirm: Boolean = false,
        dismissAction: (() -> Unit)? = null
    ) {
        getFragmentManagerOrNull(context)?.let { fm ->
            instance = BottomSheetFragment.newInstance(
                title,
                actions,
                actionsWithCheck,
                divider,
                checkActionsWithConfirm,
                dismissAction
            ).apply {
                showAllowingStateLoss(fm, tag)
            }
        }
    }

    fun showExtendedBottomSheet(context: Context, content: ExtendedBottomSheetContent) {
        getFragmentManagerOrNull(context)?.let { fm ->
            instance = ExtendedBottomSheetFragment.newInstance(content)
                .apply { showAllowingStateLoss(fm, tag) }
        }
    }

    data class ExtendedBottomSheetContent(
        val title: String? = null,
        val iconId: Int?,
        val iconUrl: String?,
        val list: List<ReasonUi>,
        val rules: SpannableString? = null,
        val buttonText: String,
        val buttonIconId: Int? = null,
        val buttonClickAction: () -> Unit = {}
    )

    /**
     * The field is not cleared when a sheet closes some other way, so this reads the fragment's
     * own visibility.
     */
    fun isVisible(): Boolean = instance?.isVisible ?: false

    /**
     * A destroyed manager yields null, so the show methods never target a torn-down activity.
     */
    private fun getFragmentManagerOrNull(context: Context): FragmentManager? {
        return context.activity()?.supportFragmentManager?.let { fm ->
            if (!fm.isDestroyed) fm
            else null
        }
    }
}
