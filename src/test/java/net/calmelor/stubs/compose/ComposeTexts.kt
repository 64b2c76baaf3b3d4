package net.calmelor.stubs.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Compose screens read as a user sees them, without the Compose test library: their texts and taps.
 * As that library does before each read, state written outside composition (a loaded value, a tap)
 * is first sent on to the recomposer: under Robolectric's looper Compose's own sender does not always
 * run, and a screen then never redraws with data it gets after its first frame.
 */
private fun View.semanticsNodes(): List<SemanticsNode> {
    Snapshot.sendApplyNotifications()
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(view: View) {
        if (view is ViewRootForTest) roots += view
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(this)
    val nodes = mutableListOf<SemanticsNode>()
    fun collect(node: SemanticsNode) {
        nodes += node
        node.children.forEach(::collect)
    }
    roots.forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
    return nodes
}

private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

/** Every text the Compose content under this view shows. */
fun View.composeTexts(): List<String> = semanticsNodes().mapNotNull { it.text() }

/** Taps the clickable that holds the text; false if no such text is shown. */
fun View.tapText(text: String): Boolean {
    var node: SemanticsNode? = semanticsNodes().firstOrNull { it.text() == text } ?: return false
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/** The taps of the clickables shown, in layout order (for those that show no text, e.g. images). */
fun View.clickables(): List<() -> Boolean> =
    semanticsNodes().mapNotNull { node -> node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { tap -> { tap() } } }
