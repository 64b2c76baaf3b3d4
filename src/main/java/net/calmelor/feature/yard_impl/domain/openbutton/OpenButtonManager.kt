/*
 * Drives a single intercom open button. A click either runs a blocking interceptor or asks
 * OpenButtonHandler to open the relay, and the reply moves the view through PROCESS, then SUCCESS
 * or FAIL, and back to DEFAULT after a delay. After a successful open, the handler counts openings
 * and may report an alert kind, which this class turns into a widget or notification dialog with
 * positive and negative actions. The interceptor is the only state here that can change after
 * construction.
 */
package net.calmelor.feature.yard_impl.domain.openbutton

import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope

import java.util.Timer
import java.util.TimerTask

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_data_api.api.data.OpenState
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.OpenButtonAlerts
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler
import net.calmelor.feature.yard_impl.presentation.views.BaseIntercomItemView

/**
 * Registers itself as the click listener of view.openButton on construction. A null
 * openFailedAction is skipped, and a null lifecycleScope makes alerts show at once.
 */
class OpenButtonManager(
    private val handler: OpenButtonHandler,
    private val view: BaseIntercomItemView,
    private val data: DomofonRelays,
    private val navigateToManual: (() -> Unit)? = null,
    private val navigateToOpenServiceSettings: (() -> Unit)? = null,
    private val openFailedAction: ((DomofonRelays) -> Unit)? = null,
    private val lifecycleScope: LifecycleCoroutineScope? = null
) : View.OnClickListener {

    companion object {
        /**
         * Delay in milliseconds before SUCCESS or FAIL returns to DEFAULT, so a failed open shows
         * FAIL for two seconds.
         */
        private const val TIMER_DELAY = 2000L
    }

    private var interceptor: (() -> Unit)? = null

    /**
     * Callback passed to handler.open: true leads to onOpenSuccess and false leads to onOpenError.
     */
    private val openListener = { success: Boolean ->
        if (success) onOpenSuccess() else onOpenError()
    }

    private val alertsListener: (OpenButtonAlerts) -> Unit = {
        when (it) {
            OpenButtonAlerts.SHOW_WIDGET -> showWidgetAlert()
            OpenButtonAlerts.SHOW_NOTIFICATION -> showNotificationAlert()
        }
    }

    init {
        // If openButton is null, no listener is set and this manager never receives clicks.
        view.openButton?.setOnClickListener(this)
    }

    /**
     * Позволяет переопределить действие по открытию двери.
     * Если interceptor не пустой, то вызывается только он и логика по открытию таким образом не отрабатывается.
     * Установить interceptor в null, чтобы вернуть дефолтное поведение.
     */
    internal fun setBlockingInterceptor(interceptor: (() -> Unit)?) {
        this.interceptor = interceptor
    }

    override fun onClick(view: View?) {
        // Copying to a local makes the null check and the call use the same value, and lets the
        // smart cast compile for a var property.
        val interceptor = interceptor
        when {
            interceptor != null -> interceptor()
            else -> open()
        }
    }

    private fun open() {
        // PROCESS is set before the request, so the view shows a pending open until openListener
        // is called.
        setState(OpenState.PROCESS)
        handler.open(data.relayId, openListener)
    }

    private fun onOpenSuccess() {
        setState(OpenState.SUCCESS)
        setDefaultStateTimer()
        // Runs only after a successful open, and may call alertsListener with the alert to show.
        handler.trackOpenCount(alertsListener)
    }

    private fun onOpenError() {
        setState(OpenState.FAIL)
        setDefaultStateTimer()
        openFailedAction?.invoke(data)
    }

    private fun showNotificationAlert() {
        // launchWhenResumed returns a Job, so the elvis branch runs only when lifecycleScope is
        // null. With a scope, the alert waits until the lifecycle is resumed.
        lifecycleScope?.launchWhenResumed {
            createNotificationAlert()
        } ?: createNotificationAlert()
    }

    private fun createNotificationAlert() {
        handler.showButtonAlert(
            message = R.string.intercom_notification_alert_message,
            positiveAction = onNotificationAlertPositive(),
            negativeAction = onNotificationAlertNegative()
        )
    }

    private fun showWidgetAlert() {
        lifecycleScope?.launchWhenResumed {
            createWidgetAlert()
        } ?: createWidgetAlert()
    }

    private fun createWidgetAlert() {
        handler.showButtonAlert(
            title = R.string.intercom_add_widget,
            message = R.string.intercom_widget_alert_message,
            positiveAction = onWidgetAlertPositive(),
            negativeAction = onWidgetAlertNegative()
        )
    }

    /**
     * Each action pairs a string resource id for the button label with the lambda run when that
     * button is pressed.
     */
    private fun onNotificationAlertPositive(): NotificationAlertAction = R.string.intercom_notification_alert_button_pos to {
        handler.onNotificationAlertPositive(data, navigateToOpenServiceSettings)
    }

    private fun onNotificationAlertNegative(): NotificationAlertAction = R.string.yard_btn_cancel to {
        handler.onNotificationAlertNegative()
    }

    private fun onWidgetAlertPositive(): NotificationAlertAction = R.string.intercom_widget_alert_button_pos to {
        handler.onWidgetAlertPositive(navigateToManual)
    }

    private fun onWidgetAlertNegative(): NotificationAlertAction = R.string.intercom_notification_alert_button_neg to {
        handler.onWidgetAlertNegative()
    }

    private fun setDefaultStateTimer() {
        // Each call creates its own Timer, and timers from earlier opens are not cancelled, so
        // they still fire.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    setState(OpenState.DEFAULT)
                } finally {
                    // Cancelling in finally ends the timer's thread even when setState throws.
                    timer.cancel()
                }
            }
        }, TIMER_DELAY)
    }

    private fun setState(state: OpenState) = view.updateOpenState(state)
}

/**
 * Button label resource id paired with the action run on press.
 */
private typealias NotificationAlertAction = Pair<Int, () -> Unit>
