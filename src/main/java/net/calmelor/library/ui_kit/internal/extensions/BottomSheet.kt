/*
 * Shows Compose content as a modal bottom sheet over the current activity window. Both entry
 * points find the activity's android.R.id.content container and add a new ComposeView to it. That
 * view hosts a wrapper whose sheet state starts Hidden. A LaunchedEffect keyed on the sheet's
 * current value drives both opening the sheet and detaching the view.
 */
package net.calmelor.library.ui_kit.internal.extensions

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetDivider
import timber.log.Timber

private fun Activity.showAsBottomSheet(title: String?, content: @Composable () -> Unit) {
    val rootView = findViewById<ViewGroup>(android.R.id.content)
    rootView.addContentToView(title, content)
}

private fun Fragment.showAsBottomSheet(title: String, content: @Composable () -> Unit) {
    // The sheet goes into the hosting activity's content root, not the fragment's own view;
    // requireActivity throws if the fragment is not attached.
    val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
    rootView.addContentToView(title, content)
}

private fun ViewGroup.addContentToView(title: String?, content: @Composable () -> Unit) {
    val contentView = ComposeView(context).apply {
        setContent {
            // The parent and the ComposeView itself are passed in so the wrapper can remove its
            // own host view once the sheet closes.
            BottomSheetWrapper(viewGroup = this@addContentToView, view = this, title, content)
        }
    }
    this.addView(contentView)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetWrapper(
    viewGroup: ViewGroup,
    view: ComposeView,
    title: String?,
    content: @Composable () -> Unit
) {
    // Used only as the log tag for sheet state changes.
    val viewName = viewGroup::class.java.name

    val sheetState = rememberBottomSheetState(initialValue = SheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Tells the initial Hidden value apart from the Hidden reached after the sheet has been shown
    // and closed.
    var isSheetOpened by remember { mutableStateOf(false) }

    App {
        // A dismiss request only animates the sheet to hidden; detaching the view is left to the
        // effect below.
        ModalBottomSheet(
            onDismissRequest = remember(scope, sheetState) {
                { scope.launch { sheetState.hide() } }
            },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
            dragHandle = { BottomSheetDivider(title = title) },
        ) {
            content()
        }
    }

    val sheetValue = sheetState.currentValue

    // При первом скрытом состоянии шторка открывается, после её закрытия view удаляется из родителя
    LaunchedEffect(sheetValue) {
        if (sheetState.currentValue == SheetValue.Hidden) {
            if (isSheetOpened) {
                viewGroup.removeView(view)
            } else {
                // Set before show(), because a change of the effect key during the animation
                // cancels this coroutine, and anything after show() would then be skipped.
                isSheetOpened = true
                sheetState.show()
            }
        } else {
            // Values other than Hidden only produce a log line.
            Timber.tag(viewName).i("Bottom sheet ${sheetState.currentValue} state")
        }
    }
}
