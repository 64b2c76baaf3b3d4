/*
 * Builds the loading and failure dialog states for the call-history screen from string resources.
 * Callers register finish and refresh callbacks through the chained setters; buildErrorState wires
 * retry to the refresh callback and cancel, which also dismisses, to the finish callback.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import android.content.Context
import javax.inject.Inject
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

internal class HistoryStateBuilderImpl @Inject constructor(context: Context) : HistoryStateBuilder {

    private val resources = ResourceProvider.Extension(context)

    /**
     * Starts as a no-op, so clicking before any delegate is set does nothing.
     */
    private var finishDelegate: () -> Unit = { }

    private var refreshDelegate: () -> Unit = { }

    override fun setFinishDelegate(delegate: () -> Unit): HistoryStateBuilder {
        finishDelegate = delegate
        return this
    }

    override fun setRefreshDelegate(delegate: () -> Unit): HistoryStateBuilder {
        refreshDelegate = delegate
        return this
    }

    override fun buildLoadingState(): DialogState.Loading {
        return DialogState.Loading(subtitle = resources.string(R.string.yard_intercom_history_loading))
    }

    /**
     * The button lambdas read the fields when clicked, so a delegate set after this state is built
     * is still the one invoked.
     */
    override fun buildErrorState(): DialogState.Failure {
        return DialogState.Failure(
            title = resources.string(R.string.yard_loading_failed),
            subtitle = resources.string(R.string.yard_loading_failed_info),
            primaryButton = DialogStateButton(resources.string(R.string.yard_btn_retry)) { refreshDelegate() },
            secondaryButton = DialogStateButton(resources.string(R.string.yard_btn_cancel), requiredDismiss = true) { finishDelegate() }
        )
    }
}
