/*
 * Turns the outcome of adding a key over NFC into dialog states and reports alert analytics.
 * Callers first register retry and cancel callbacks through the chained setters, then ask for a
 * loading, success or failure state. A failure state maps a status string onto one of four known
 * key errors or a generic fallback. Its buttons run the stored callbacks and then log a click
 * event, and an alert-shown event is logged as soon as the state is built. All analytics go
 * through one helper that resolves the analytics API from its provider for each event.
 */
package net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.keys_activation_impl.analytics.ActivationEvent
import net.calmelor.feature.keys_activation_impl.data.KeyActivationVariant
import net.calmelor.feature.keys_activation_impl.data.KeyError
import net.calmelor.library.core_analytics.di.AnalyticsApi

/**
 * Holds mutable callback state, so every dialog state built by one instance triggers whichever
 * callbacks were set on it most recently.
 */
class AddKeyNfcStateBuilderImpl @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension,
        private val analytics: @JvmSuppressWildcards Provider<AnalyticsApi>
) : AddKeyNfcStateBuilder {

    private var activationVariant: KeyActivationVariant? = null
    /**
     * Both delegates start as no-ops, so a failure state built before the setters run has buttons
     * that only log the click. The button lambdas read these fields when tapped, not when built,
     * so replacing a delegate later also changes buttons that were already built.
     */
    private var retryDelegate: () -> Unit = {}
    private var cancelDelegate: () -> Unit = {}

    override fun setRetryDelegate(delegate: () -> Unit): AddKeyNfcStateBuilder {
        retryDelegate = delegate
        return this
    }

    override fun setCancelDelegate(delegate: () -> Unit): AddKeyNfcStateBuilder {
        cancelDelegate = delegate
        return this
    }

    override fun setActivationVariant(variant: KeyActivationVariant): AddKeyNfcStateBuilder {
        activationVariant = variant
        return this
    }

    override fun buildLoading(): DialogState.Loading {
        return DialogState.Loading(
                title = resourceProvider.string(R.string.ka_add_key_loading)
        )
    }

    override fun buildOnFailure(
            status: String?,
            title: String?,
            message: String?
    ): DialogState.Failure {
        // The status is matched by equality against each KeyError's state string, and a null or
        // unrecognised status falls through to else. Example: a status equal to
        // KeyError.NOT_FOUND.state, with title null and message "Try again", gives the not-found
        // default title and the subtitle "Try again".
        val failure =  when (status) {
            // In the known-error branches, a title or message passed in overrides the string
            // resource, while the button labels always come from resources. Repeat is the primary
            // button and runs the retry delegate; Cancel is the secondary button and runs the
            // cancel delegate. Each button then logs the click with the shown title, text and
            // label.
            KeyError.NOT_FOUND.state -> {
                val dialogTitle = title ?: resourceProvider.string(R.string.ka_key_not_found_title)
                val dialogText = message ?: resourceProvider.string(R.string.ka_key_not_found_text)
                val cancelText = resourceProvider.string(R.string.key_cancel)
                val repeatText = resourceProvider.string(R.string.key_repeat)
                DialogState.Failure(
                        title = dialogTitle,
                        subtitle = dialogText,
                        primaryButton = DialogStateButton(
                                repeatText,
                                true,
                                buttonDelegate = {
                                    retryDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = repeatText
                                    )
                                }
                        ),
                        secondaryButton = DialogStateButton(
                                cancelText,
                                true,
                                buttonDelegate = {
                                    cancelDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = cancelText
                                    )
                                }
                        )
                )
            }

            // Same layout as the not-found branch, with the already-activated title and the shared
            // "already" text as defaults.
            KeyError.ALREADY_ACTIVATE.state -> {
                val dialogTitle = title ?: resourceProvider.string(R.string.ka_key_already_activate_title)
                val dialogText = message ?: resourceProvider.string(R.string.ka_key_already_text)
                val cancelText = resourceProvider.string(R.string.key_cancel)
                val repeatText = resourceProvider.string(R.string.key_repeat)
                DialogState.Failure(
                        title = dialogTitle,
                        subtitle = dialogText,
                        primaryButton = DialogStateButton(
                                repeatText,
                                true,
                                buttonDelegate = {
                                    retryDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = repeatText
                                    )
                                }
                        ),
                        secondaryButton = DialogStateButton(
                                cancelText,
                                true,
                                buttonDelegate = {
                                    cancelDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = cancelText
                                    )
                                }
                        )
                )
            }

            // Same layout again. This branch and the next share identical defaults, so the two
            // statuses give the same dialog unless a title or message is passed in.
            KeyError.ALREADY_ADDED.state -> {
                val dialogTitle = title ?: resourceProvider.string(R.string.ka_key_already_added_title)
                val dialogText = message ?: resourceProvider.string(R.string.ka_key_already_text)
                val cancelText = resourceProvider.string(R.string.key_cancel)
                val repeatText = resourceProvider.string(R.string.key_repeat)
                DialogState.Failure(
                        title = dialogTitle,
                        subtitle = dialogText,
                        primaryButton = DialogStateButton(
                                repeatText,
                                true,
                                buttonDelegate = {
                                    retryDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = repeatText
                                    )
                                }
                        ),
                        secondaryButton = DialogStateButton(
                                cancelText,
                                true,
                                buttonDelegate = {
                                    cancelDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = cancelText
                                    )
                                }
                        )
                )
            }

            KeyError.ALREADY_ADDED_AND_PAYED.state -> {
                val dialogTitle = title ?: resourceProvider.string(R.string.ka_key_already_added_title)
                val dialogText = message ?: resourceProvider.string(R.string.ka_key_already_text)
                val cancelText = resourceProvider.string(R.string.key_cancel)
                val repeatText = resourceProvider.string(R.string.key_repeat)
                DialogState.Failure(
                        title = dialogTitle,
                        subtitle = dialogText,
                        primaryButton = DialogStateButton(
                                repeatText,
                                true,
                                buttonDelegate = {
                                    retryDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = repeatText
                                    )
                                }
                        ),
                        secondaryButton = DialogStateButton(
                                cancelText,
                                true,
                                buttonDelegate = {
                                    cancelDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = cancelText
                                    )
                                }
                        )
                )
            }

            else -> {
                // The fallback ignores the title and message arguments and always uses the default
                // failure strings. It has a single secondary button that runs the cancel delegate,
                // so no retry is offered.
                val dialogTitle = resourceProvider.string(R.string.ka_default_failure_title)
                val dialogText = resourceProvider.string(R.string.ka_default_failure_text)
                val clearText = resourceProvider.string(R.string.key_clear)
                DialogState.Failure(
                        title = dialogTitle,
                        subtitle = dialogText,
                        secondaryButton = DialogStateButton(
                                clearText,
                                true,
                                buttonDelegate = {
                                    cancelDelegate()
                                    trackButtonClick(
                                            title = dialogTitle,
                                            text = dialogText,
                                            button = clearText
                                    )
                                }
                        )
                )
            }
        }
        // Logged here for every branch, using the title and subtitle actually placed in the state.
        // Overrides passed by the caller therefore appear in analytics, and the event fires each
        // time a failure state is built.
        trackErrorAlert(failure.title, failure.subtitle)
        return failure
    }

    override fun buildOnSuccess(isFree: Boolean): DialogState.Navigate {
        // Only isFree affects the result. Example: true gives Navigate("ADDED_FREE") and false
        // gives Navigate("ADDED"), and no analytics are logged on success.
        val cardTypeName = if (isFree) "ADDED_FREE" else "ADDED"
        return DialogState.Navigate(cardTypeName)
    }

    /**
     * The alert-shown payload uses the keys alert_title and alert_text. The click payload below
     * reuses these keys and adds type_button, so both events can be joined on title and text. A
     * null value is stored as a null entry rather than being left out.
     */
    private fun trackErrorAlert(title: String?, text: String?) {
        trackEvent(ActivationEvent.YARD_KEY_BIND_APP_ALERT_SHOW, bundleOf(
                "alert_title" to title,
                "alert_text" to text
        ))
    }

    /**
     * Called inside the button lambdas after the delegate, so it runs on each tap. If the delegate
     * throws, the click is not logged.
     */
    private fun trackButtonClick(title: String?, text: String?, button: String?) {
        trackEvent(ActivationEvent.YARD_KEY_BIND_APP_ALERT_BUTTON_CLICK, bundleOf(
                "alert_title" to title,
                "alert_text" to text,
                "type_button" to button
        ))
    }


    /**
     * The analytics API is fetched from the Provider on every event rather than at construction,
     * so creating this builder does not resolve it. The default empty Bundle goes unused by the
     * two helpers above, since both always pass one.
     */
    private fun trackEvent(event: ActivationEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
