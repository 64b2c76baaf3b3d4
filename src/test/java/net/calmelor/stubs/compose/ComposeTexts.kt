package net.calmelor.stubs.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Compose screens read as a user sees them, without the Compose test library: their texts and taps. */
private fun View.semanticsNodes(): List<SemanticsNode> {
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

/** Taps the clickable that an icon with this description shows (e.g. a call button); false if none is shown. */
fun View.tapDescribed(description: String): Boolean {
    var node: SemanticsNode? = semanticsNodes().firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } ?: return false
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/** The middle of the shown text in its window, where a finger taps it; null if no such text is shown. */
fun View.composeTextCenter(text: String): android.graphics.PointF? =
    semanticsNodes().firstOrNull { it.text() == text }?.boundsInWindow?.center?.let { android.graphics.PointF(it.x, it.y) }

/** The middle of the icon with this description in its window; null if none is shown. */
fun View.composeDescribedCenter(description: String): android.graphics.PointF? =
    semanticsNodes().firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        ?.boundsInWindow?.center?.let { android.graphics.PointF(it.x, it.y) }

/** The texts the text fields shown hold. */
fun View.fieldTexts(): List<String> = semanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

/** Types text into the first text field shown (as the keyboard does); false if there is none. */
fun View.enterText(text: String): Boolean =
    semanticsNodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
        ?.action?.invoke(androidx.compose.ui.text.AnnotatedString(text)) ?: false

/** The taps of the clickables shown, in layout order (for those that show no text, e.g. images). */
fun View.clickables(): List<() -> Boolean> =
    semanticsNodes().mapNotNull { node -> node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { tap -> { tap() } } }

/** Runs the main looper with the clock moving one frame (20 ms). */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
