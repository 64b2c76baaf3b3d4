/*
 * Builds the dialogs shown around deleting a key and reports their analytics. setKey and
 * setDeleteDelegate store state in the builder. The question and failure dialogs read that state
 * only when their delete button is pressed, so both setters must run before the press, and a later
 * setKey changes which key an already built dialog acts on. Building either of those dialogs sends
 * an alert-shown event, and each of their buttons sends a click event tagged with dialog and
 * button names. The success dialog sends none.
 */
package net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete

import android.os.Bundle

import androidx.core.os.bundleOf

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.keys_selling_impl.analytics.KeysSellingEvent
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.library.core_analytics.di.AnalyticsApi

class DeleteKeyStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val analytics: Provider<AnalyticsApi>
) : DeleteKeyStateBuilder {

    /**
     * Null until setKey is called; while it is null, the delete buttons skip the delegate but
     * still send their click event.
     */
    private var key: Key? = null
    /**
     * No-op by default, so a press before setDeleteDelegate deletes nothing.
     */
    private var deleteDelegate: (Key) -> Unit = {}

    /**
     * Returns this same builder so calls can be chained; all callers holding it share the stored
     * key and delegate.
     */
    override fun setKey(key: Key): DeleteKeyStateBuilder = apply {
        this.key = key
    }

    override fun setDeleteDelegate(delegate: (Key) -> Unit): DeleteKeyStateBuilder = apply {
        this.deleteDelegate = delegate
    }

    /**
     * Sends the shown event at build time, so each call counts as one showing; the primary button
     * retries by calling the delegate again with whatever key is stored at press time.
     */
    override fun buildFail(): DialogState.Failure {
        trackEvent(KeysSellingEvent.KEYS_ALERT_SHOW, bundleOf(ANALYTICS_ALERT_KEY to ANALYTICS_KEY_DELETE_FAILED))
        return DialogState.Failure(
            title = resourceProvider.string(R.string.key_fail_title),
            subtitle = resourceProvider.string(R.string.key_delete_fail),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.key_delete),
                buttonDelegate = {
                    key?.let { deleteDelegate(it) }
                    trackEvent(
                        KeysSellingEvent.KEYS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            ANALYTICS_ALERT_KEY to ANALYTICS_KEY_DELETE_FAILED,
                            ANALYTICS_BUTTON_KEY to ANALYTICS_KEY_RETRY_BTN
                        )
                    )
                }
            ),
            secondaryButton = DialogStateButton(
                resourceProvider.string(R.string.key_cancel),
                true,
                buttonDelegate = {
                    trackEvent(
                        KeysSellingEvent.KEYS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            ANALYTICS_ALERT_KEY to ANALYTICS_KEY_DELETE_FAILED,
                            ANALYTICS_BUTTON_KEY to ANALYTICS_KEY_CANCEL_BTN
                        )
                    )
                }
            )
        )
    }

    /**
     * Same layout as buildFail, but tagged ANALYTICS_KEY_DELETE, and the primary button reports
     * the delete button rather than retry.
     */
    override fun buildQuestionState(): DialogState.Question {
        trackEvent(KeysSellingEvent.KEYS_ALERT_SHOW, bundleOf(ANALYTICS_ALERT_KEY to ANALYTICS_KEY_DELETE))
        return DialogState.Question(
            title = resourceProvider.string(R.string.key_delete_title),
            subtitle = resourceProvider.string(R.string.key_delete_text),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.key_delete),
                buttonDelegate = {
                    key?.let { deleteDelegate(it) }
                    trackEvent(
                        KeysSellingEvent.KEYS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            ANALYTICS_ALERT_KEY to ANALYTICS_KEY_DELETE,
                            ANALYTICS_BUTTON_KEY to ANALYTICS_KEY_DELETE_BTN
                        )
                    )
                }
            ),
            secondaryButton = DialogStateButton(
                resourceProvider.string(R.string.key_cancel),
                true,
                buttonDelegate = {
                    trackEvent(
                        KeysSellingEvent.KEYS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            ANALYTICS_ALERT_KEY to ANALYTICS_KEY_DELETE,
                            ANALYTICS_BUTTON_KEY to ANALYTICS_KEY_CANCEL_BTN
                        )
                    )
                }
            )
        )
    }

    /**
     * The only dialog here that sends no analytics; its button has an empty action.
     */
    override fun buildSuccessState() = DialogState.Success(
        title = resourceProvider.string(R.string.key_delete_success),
        primaryButton = DialogStateButton(resourceProvider.string(R.string.key_ok), true) {}
    )

    /**
     * The AnalyticsApi is fetched from the Provider on every event, not at construction.
     */
    private fun trackEvent(event: KeysSellingEvent, bundle: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    companion object {

        /**
         * Bundle keys: the first names the dialog, the second the pressed button.
         */
        private const val ANALYTICS_ALERT_KEY = "modul"
        private const val ANALYTICS_BUTTON_KEY = "button"

        /**
         * Dialog tags: the failure dialog uses ANALYTICS_KEY_DELETE_FAILED and the question dialog
         * uses ANALYTICS_KEY_DELETE.
         */
        private const val ANALYTICS_KEY_DELETE = "key_delete"
        private const val ANALYTICS_KEY_DELETE_FAILED = "key_deleted"
        /**
         * Button tags: retry and cancel on the failure dialog, delete and cancel on the question
         * dialog.
         */
        private const val ANALYTICS_KEY_RETRY_BTN = "repeat"
        private const val ANALYTICS_KEY_CANCEL_BTN = "cancel"
        private const val ANALYTICS_KEY_DELETE_BTN = "delete"
    }
}
