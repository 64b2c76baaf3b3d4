/*
 * Builds the dialog states used while a video is prepared and shared: an immediate dismiss, a
 * loading state with a resource message, and a failure state with resource texts and two buttons.
 * The two setters store button callbacks and return the same builder, so they can be chained
 * before building.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.state

import javax.inject.Inject

import net.calmelor.android.feature.yard_share_video_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

/**
 * Класс для формирования состояний диалога с ошибками при сжатии и отправке видео.
 */
class ShareVideoStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : ShareVideoStateBuilder {

    /**
     * Both delegates start as no-op lambdas, so a failure button tapped before its setter was
     * called does nothing instead of failing.
     */
    private var errorChangeDelegate: () -> Unit = { }
    private var errorCancelDelegate: () -> Unit = { }

    override fun setErrorChangeDelegate(delegate: () -> Unit): ShareVideoStateBuilder {
        errorChangeDelegate = delegate
        return this
    }

    override fun setErrorCancelDelegate(delegate: () -> Unit): ShareVideoStateBuilder {
        errorCancelDelegate = delegate
        return this
    }

    override fun buildDismissState(): DialogState.Dismiss {
        return DialogState.Dismiss
    }

    override fun buildLoadingState(): DialogState.Loading {
        return DialogState.Loading(resourceProvider.string(R.string.video_loading_message))
    }

    /**
     * Each button wraps a lambda that reads the delegate field when tapped, not when the state is
     * built, so a delegate set after this call still reaches an already built failure state.
     */
    override fun buildErrorState(): DialogState.Failure {
        return DialogState.Failure(
            title = resourceProvider.string(R.string.video_too_long_message),
            subtitle = resourceProvider.string(R.string.video_time_limit_text),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.change_button_text),
                buttonDelegate = { errorChangeDelegate.invoke() }
            ),
            secondaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.cancel_button_text),
                buttonDelegate = { errorCancelDelegate.invoke() }
            )
        )
    }
}
