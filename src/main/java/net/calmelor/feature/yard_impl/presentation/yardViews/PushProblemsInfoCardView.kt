/*
 * Hosts the Compose PushProblemsInfoCard inside a classic view hierarchy. Problems are copied into
 * a state list the view owns, so Content recomposes when setProblemsList replaces them; showChat
 * is a plain field read during composition.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AbstractComposeView

import net.calmelor.feature.yard_impl.data.model.PushProblem

open class PushProblemsInfoCardView(context: Context, attrs: AttributeSet) : AbstractComposeView(context, attrs) {
    private val problemsState: SnapshotStateList<PushProblem> = mutableStateListOf()

    var showChat = false

    var openChatAction: () -> Unit = {}

    fun setProblemsList(pushProblems: SnapshotStateList<PushProblem>) {
        problemsState.clear()
        problemsState.addAll(pushProblems)
    }

    @Composable
    override fun Content() {
        // The wrapper lambda reads openChatAction at click time, so a later assignment still takes
        // effect.
        PushProblemsInfoCard(problemsState, showChat = showChat, onOpenChatAction = { openChatAction() })
    }
}
