/*
 * Drives a home-screen list widget of intercom doors: it draws each widget according to sign-in
 * and configuration state, binds its list to a remote adapter, and opens a door when a list row is
 * tapped. Broadcasts arrive in onReceive, which injects dependencies before the base class
 * dispatches to onUpdate or onDeleted, then handles the custom update and click actions. A click
 * collects the scenario's openDoor flow and maps each UIState to a WidgetStatus. That status
 * drives the header progress bar and a per-relay state kept in the data manager, and the list rows
 * are then told to reload. Success and failure states stay visible for two seconds and then reset
 * to DEFAULT.
 */
package net.calmelor.feature.widget_impl.intercom

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.Event
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.feature.widget_impl.analytics.WidgetAnalyticsEvent
import net.calmelor.feature.widget_impl.analytics.WidgetScreenEvent
import net.calmelor.feature.widget_impl.di.WidgetComponentProvider
import net.calmelor.feature.widget_impl.intercom.data.handlers.IntercomOpenNotifyHandler
import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetStatus
import net.calmelor.feature.widget_impl.intercom.domain.scenario.ListWidgetScenario
import net.calmelor.feature.widget_impl.intercom.list.DomofonListWidgetDataManager
import net.calmelor.feature.widget_impl.intercom.list.IntercomListService
import net.calmelor.feature.widget_impl.intercom.presenter.activity.IntercomListWidgetConfigureActivity
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.IntercomWidgetsVisibilityConfigurator
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.getSafePendingIntentBroadcast
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class IntercomListWidget : AppWidgetProvider() {
    companion object {
        /**
         * Custom actions this provider sends to itself; onReceive matches on these exact strings,
         * so broadcasts and pending intents must use the same values.
         */
        const val ACTION_ON_CLICK = "com.calmelor.lk.domofonwidget.ITEM_ON_CLICK_LIST"
        const val ACTION_UPDATE_ALL = "com.calmelor.lk.domofonwidget.UPDATE_ALL_LIST"
        const val ACTION_UPDATE = "com.calmelor.lk.domofonwidget.UPDATE_LIST"
        const val EXTRA_SETTING = "settingListWidget"
        const val RELAY_ID = "relayId"

        /**
         * Asks every placed instance of this widget to redraw by broadcasting ACTION_UPDATE_ALL to
         * this provider; the returned intent has already been sent.
         */
        internal fun updateWidget(context: Context): Intent {
            val intent = Intent(context, IntercomListWidget::class.java)
            intent.action = ACTION_UPDATE_ALL
            context.sendBroadcast(intent)
            return intent
        }

        /**
         * Redraws one widget: onReceive reads the id from EXTRA_APPWIDGET_ID and drops the
         * broadcast if that extra is missing or 0.
         */
        internal fun updateWidget(context: Context, widgetId: Int): Intent {
            val intent = Intent(context, IntercomListWidget::class.java)
            intent.action = ACTION_UPDATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            context.sendBroadcast(intent)
            return intent
        }

        /**
         * How long a SUCCESS or FAILURE row state stays visible before
         * updateListViewStateWithTimeout resets it: 2 × 1000 = 2000 ms.
         */
        private const val DELAY_TO_RESTORE = 2*1000L

        /**
         * Template for list-row clicks; onReceive expects the tapped row's relay id in the
         * RELAY_ID extra of the merged intent.
         */
        private fun getOnItemClickIntent(context: Context, appWidgetId: Int): Intent {
            val intent = Intent(context, IntercomListWidget::class.java)
            intent.action = ACTION_ON_CLICK
            // The extra is set before the data is built because toUri encodes extras into the URI.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Unique data keeps pending intents of different widgets apart
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            return intent
        }
    }

    /**
     * These lateinit fields are filled only in onReceive, so every callback that uses them relies
     * on onReceive having run first.
     */
    @Inject lateinit var analytics: AnalyticsApi
    @Inject lateinit var configurator: IntercomWidgetsVisibilityConfigurator
    @Inject lateinit var intercomOpenNotifyHandler: IntercomOpenNotifyHandler
    @Inject lateinit var scenario: ListWidgetScenario
    /**
     * Holds a WidgetStatus per widget id and relay id, which this class writes with setUiState and
     * removes with clearState.
     */
    private val domofonUiDataManager = DomofonListWidgetDataManager.getInstance()

    override fun onUpdate(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }


    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            // Local data is keyed by the widget id as a string, the same key loadList uses in
            // updateAppWidget, so the list stored for a removed widget is dropped along with its
            // row states.
            scenario.clearLocalDataWithOpacity(appWidgetId.toString())
            domofonUiDataManager.clearState(appWidgetId)
        }
        // Sent once per onDeleted call, not once per removed widget.
        trackEvent(
                WidgetAnalyticsEvent.WIDGET_LIST_REMOVE_FROM_SCREEN,
                WidgetScreenEvent.WIDGET_LIST_REMOVE_FROM_SCREEN
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection must come before super.onReceive, because the base class dispatches standard
        // actions to onUpdate and onDeleted, which read lateinit fields and would throw if they
        // were still unset.
        WidgetComponentProvider.initAndGet(context.applicationContext as Application)
        WidgetComponentProvider.getComponent().inject(this)
        super.onReceive(context, intent)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Built before the action is known and shared by every progress-bar update of one click,
        // so each updateProgressBar call pushes this same object.
        val remoteViews =
            RemoteViews(context.packageName, R.layout.domofon_list_widget)
        if(intent == null)
            return
        // Handled before the id check because this broadcast carries no widget id.
        if (intent.action == ACTION_UPDATE_ALL) {
            updateAllWidgets(context, appWidgetManager)
            return
        }
        // 0 is the default when the extra is absent, and AppWidgetManager never gives 0 to a real
        // widget, so such intents are dropped.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        if (appWidgetId == 0) {
            return
        }
        when (intent.action) {
            // Options changes, such as a resize, are redrawn here because
            // onAppWidgetOptionsChanged is not overridden.
            ACTION_UPDATE, AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED -> {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }

            ACTION_ON_CLICK -> {
                // The press is tracked before the relay id is checked, so a click without RELAY_ID
                // still counts but opens nothing.
                trackEvent(
                        WidgetAnalyticsEvent.WIDGET_LIST_OPEN_PRESS,
                        WidgetScreenEvent.WIDGET_LIST_OPEN_PRESS
                )
                val relayId = intent.getStringExtra(RELAY_ID) ?: return
                // Flow collection is sequential: while a SUCCESS or FAILURE branch waits out its
                // delay, later emissions are not handled.
                CoroutineScope(Dispatchers.Main).launch {
                    scenario.openDoor(relayId)
                        .collect {
                            // Passing a non-null state makes updateAppWidget skip its full redraw
                            // when the user is signed in and the widget is configured; it redraws
                            // only if sign-in or configuration is missing.
                            updateAppWidget(context, appWidgetManager, appWidgetId, it)
                            val state = handleState(it)
                            when(state) {
                                WidgetStatus.PROCESSING -> {
                                    updateProgressBar(remoteViews, appWidgetManager, appWidgetId, state)
                                    updateListViewState(appWidgetManager, appWidgetId, relayId, state)
                                }
                                WidgetStatus.SUCCESS -> {
                                    trackEvent(WidgetAnalyticsEvent.WIDGET_OPEN_SUCCESS)
                                    intercomOpenNotifyHandler.onOpenNotify()
                                    updateProgressBar(
                                            remoteViews,
                                            appWidgetManager,
                                            appWidgetId,
                                            state
                                    )
                                    // Example: a SUCCESS emission marks this relay's row SUCCESS,
                                    // and 2000 ms later sets it back to DEFAULT, while the
                                    // progress bar stays hidden.
                                    updateListViewStateWithTimeout(appWidgetManager, appWidgetId, relayId, state)
                                }
                                WidgetStatus.FAILURE -> {
                                    showErrorToast(context)
                                    trackEvent(WidgetAnalyticsEvent.WIDGET_OPEN_FAIL)
                                    intercomOpenNotifyHandler.onErrorNotify()
                                    updateProgressBar(
                                            remoteViews,
                                            appWidgetManager,
                                            appWidgetId,
                                            state
                                    )
                                    updateListViewStateWithTimeout(appWidgetManager, appWidgetId, relayId, state)
                                }
                                else -> {}
                            }
                        }
                }
            }

            else -> return
        }
    }

    private fun handleState(state: UIState<String>) : WidgetStatus {
        // The when has no else, so these three UIState cases are exhaustive; every state maps to
        // PROCESSING, SUCCESS or FAILURE, never to DEFAULT or the sign-in and configuration
        // states.
        return when(state) {
            is UIState.Success -> {
                WidgetStatus.SUCCESS
            }
            is UIState.Loading -> {
                WidgetStatus.PROCESSING
            }
            is UIState.Failure -> {
                state.error
                WidgetStatus.FAILURE
            }
        }
    }

    private fun updateListViewState(appWidgetManager: AppWidgetManager, appWidgetId: Int, relayId: String, widgetStatus: WidgetStatus) {
        // The state is stored before the notify, so rows rebuilt by the adapter read the new
        // value.
        domofonUiDataManager.setUiState(appWidgetId, relayId, widgetStatus)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.domofonWidgetList)
    }

    private suspend fun updateListViewStateWithTimeout(appWidgetManager: AppWidgetManager, appWidgetId: Int, relayId: String, widgetStatus: WidgetStatus) {
        updateListViewState(appWidgetManager, appWidgetId, relayId, widgetStatus)
        delay(DELAY_TO_RESTORE)
        updateListViewState(appWidgetManager, appWidgetId, relayId, WidgetStatus.DEFAULT)
    }

    private fun updateProgressBar(remoteViews: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int, status: WidgetStatus) {
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so the header
        // does not shift.
        val visibility = if(status == WidgetStatus.PROCESSING) View.VISIBLE else View.INVISIBLE
        remoteViews.setViewVisibility(R.id.domofonWLProgress, visibility)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    private fun updateAllWidgets(context: Context, appWidgetManager: AppWidgetManager): IntArray {
        val component = ComponentName(context, IntercomListWidget::class.java)
        // Empty when no widget of this provider is placed, in which case nothing is redrawn.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(component)
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
        return appWidgetIds
    }

    private fun updateAppWidget(context: Context,
                        appWidgetManager: AppWidgetManager,
                        appWidgetId: Int,
                        loadingState: UIState<String>? = null) {
        // A fresh RemoteViews on each call, so nothing set by earlier calls carries over.
        val remoteViews: RemoteViews = RemoteViews(
            context.packageName,
            R.layout.domofon_list_widget
        )
        // Order matters: sign-in is checked before configuration, so a signed-out user sees
        // NEED_AUTH even on a configured widget.
        when {
            !scenario.isAuthed() -> {
                setWidgetState(WidgetStatus.NEED_AUTH, remoteViews, context, appWidgetId)
            }
            // A widget whose stored list is null or empty shows NEED_CONFIG.
            scenario.loadList(appWidgetId.toString()).isNullOrEmpty() -> {
                setWidgetState(WidgetStatus.NEED_CONFIG, remoteViews, context, appWidgetId)
            }
            loadingState == null -> {
                setWidgetState(WidgetStatus.DEFAULT, remoteViews, context, appWidgetId)
                // Only the DEFAULT branch binds the adapter and the settings button; the NEED_AUTH
                // and NEED_CONFIG views are pushed without them.
                updateRemoteAdapter(context, remoteViews, appWidgetId)
                setSettingsButtonIntent(context, remoteViews, appWidgetId)
            }
            // While a door is being opened the widget is left as it is
            else -> return
        }
        // The views are pushed first, then the list is told to reload, so rows reflect the current
        // state in the data manager.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.domofonWidgetList)
    }

    private fun setWidgetState(
            status: WidgetStatus,
            remoteViews: RemoteViews,
            context: Context,
            appWidgetId: Int
    ) {
        // The configurator decides which views are shown for each status.
        configurator.setRemoteViewsVisibilityInListWidget(status, remoteViews, context, appWidgetId)
    }

    private fun setSettingsButtonIntent(
            context: Context,
            remoteViews: RemoteViews,
            appWidgetId: Int
    ) {
        // The header settings button opens the configuration screen for this widget id.
        remoteViews.setOnClickPendingIntent(
                R.id.domofonWLHeaderSettingBtn,
                IntercomListWidgetConfigureActivity.getConfigIntent(context, appWidgetId)
        )
    }

    private fun updateRemoteAdapter(
            context: Context,
            remoteViews: RemoteViews,
            appWidgetId: Int
    ) {
        val svcIntent = IntercomListService.getAdapter(context, appWidgetId)
        remoteViews.setRemoteAdapter(
                R.id.domofonWidgetList,
                svcIntent
        )
        // Request code 0 is shared by all widgets, and FLAG_UPDATE_CURRENT refreshes the extras of
        // a matching pending intent instead of creating another one.
        val onItemClick = context.getSafePendingIntentBroadcast(
                0,
                getOnItemClickIntent(context, appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT,
                true
        )
        // Rows in a collection view cannot hold their own pending intents, so this template is
        // combined with each row's fill-in intent when a row is tapped.
        remoteViews.setPendingIntentTemplate(R.id.domofonWidgetList, onItemClick)
    }

    private fun showErrorToast(context: Context) {
        // Called from the click coroutine, which runs on the main dispatcher.
        Toast.makeText(context, CommonUiR.string.widget_intercom_open_error, Toast.LENGTH_LONG).show()
    }

    private fun trackEvent(event: Event, screenEvent: Screen) {
        // Tracking failures are logged as warnings instead of crashing; if trackEvent throws,
        // trackScreen in the same coroutine is skipped.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(IntercomListWidget::class.simpleName ?: "")
                .w(exception.message ?: String.empty())
        }
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            analytics.trackApi().trackEvent(event)
            analytics.trackApi().trackScreen(screenEvent)
        }
    }

    private fun trackEvent(event: Event) {
        // Unlike the overload above, this calls trackAnalyticsEvent on the caller's thread with no
        // exception handler.
        analytics.trackApi().trackAnalyticsEvent(event)
    }
}
