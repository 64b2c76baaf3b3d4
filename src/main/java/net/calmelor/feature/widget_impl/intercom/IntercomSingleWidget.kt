/*
 * Drives a home-screen widget that opens one configured intercom door per widget instance. Each
 * broadcast first injects dependencies and then does one of three things: it redraws every
 * instance, it redraws one instance after its options change, or it handles a tap on the open
 * button. A tap runs the open-door flow, and each state in that flow switches the views to
 * processing, success or failure, then back to default two seconds later. drawLayout picks what an
 * instance shows: an auth prompt, a configuration prompt, or the door name with an open button.
 * Removing instances clears their saved door data.
 */
package net.calmelor.feature.widget_impl.intercom

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.Toast

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.Event
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.widget_impl.analytics.WidgetAnalyticsEvent
import net.calmelor.feature.widget_impl.analytics.WidgetScreenEvent
import net.calmelor.feature.widget_impl.di.WidgetComponentProvider
import net.calmelor.feature.widget_impl.intercom.data.handlers.IntercomOpenNotifyHandler
import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetStatus
import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario
import net.calmelor.feature.widget_impl.intercom.presenter.activity.IntercomSingleWidgetConfigureActivity
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.IntercomWidgetsVisibilityConfigurator
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.SectionNavigator

import timber.log.Timber

class IntercomSingleWidget : AppWidgetProvider() {

    companion object {
        private const val TAG = "IntercomSingleWidget"

        /**
         * Both actions are handled in onReceive; the click action reaches it only through the
         * pending intent built by createDefaultStatePendingIntent.
         */
        const val ACTION_ON_CLICK = "com.calmelor.lk.domofonwidget.itemonclick"
        const val ACTION_UPDATE_ALL = "com.calmelor.lk.domofonwidget.UPDATE_ALL"

        /**
         * Extra key carrying the door's relayId from the open button to onReceive.
         */
        const val PORCH_ID = "PORCH_ID"

        /**
         * Milliseconds a success or failure view stays visible before resetWidgetUi restores the
         * default view.
         */
        private const val DELAY_TO_RESTORE = 2000L

        /** Метод обновления всех виджетов */
        internal fun updateWidget(context: Context): Intent {
            // The explicit component makes this provider's onReceive receive the broadcast, where
            // ACTION_UPDATE_ALL is routed to updateAllWidget.
            val intent = Intent(context, IntercomSingleWidget::class.java)
            intent.action = ACTION_UPDATE_ALL
            context.sendBroadcast(intent)
            return intent
        }

        internal fun createDefaultStatePendingIntent(
            context: Context,
            door: DoorInfo,
            appWidgetId: Int
        ): PendingIntent {
            val buttonActionOpenLock = Intent(context, IntercomSingleWidget::class.java)
            buttonActionOpenLock.action = ACTION_ON_CLICK
            buttonActionOpenLock.putExtra(PORCH_ID, door.relayId)
            buttonActionOpenLock.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Extras do not count when pending intents are matched, so using appWidgetId as the
            // request code keeps one pending intent per instance. With a shared code,
            // FLAG_UPDATE_CURRENT would overwrite another instance's relay id.
            return PendingIntent.getBroadcast(
                context,
                appWidgetId,
                buttonActionOpenLock,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * These fields are filled in onReceive before super.onReceive, which dispatches onUpdate and
     * onDeleted, so those callbacks can use them.
     */
    @Inject
    lateinit var scenario: SingleWidgetScenario

    @Inject
    lateinit var intercomOpenNotifyHandler: IntercomOpenNotifyHandler

    @Inject
    lateinit var analytics: AnalyticsApi

    @Inject
    lateinit var visibilityConfigurator: IntercomWidgetsVisibilityConfigurator

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // A null id array redraws nothing.
        appWidgetIds?.forEach { appWidgetId -> updateAppWidget(context, appWidgetManager, appWidgetId) }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Each instance's local door data is keyed by its widget id as a string, the same key
        // drawLayout passes to loadDoor.
        if (appWidgetIds == null) return
        appWidgetIds.forEach {
            scenario.clearLocaldata(it.toString())
        }
        trackEvent(
            WidgetAnalyticsEvent.WIDGET_LIL_REMOVE_FROM_SCREEN,
            WidgetScreenEvent.WIDGET_LIL_REMOVE_FROM_SCREEN
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must come before super.onReceive, because that call dispatches callbacks that
        // read the injected fields.
        WidgetComponentProvider.initAndGet(context?.applicationContext as Application)
        WidgetComponentProvider.getComponent().inject(this)
        super.onReceive(context, intent)
        Timber.tag(TAG).d("widget onReceive action: %s", intent?.action.orEmpty())

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Update-all carries no widget id, so it is handled before the id check that follows.
        if (intent?.action == ACTION_UPDATE_ALL) {
            updateAllWidget(context, appWidgetManager)
            return
        }

        // A missing extra yields 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, so the
        // broadcast is ignored.
        val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        if (intent == null || appWidgetId == null || appWidgetId == 0) {
            return
        }

        // One RemoteViews is shared by every state emitted in the click flow below.
        val remoteViews = RemoteViews(context.packageName, R.layout.domofon_widget)

        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED -> {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }

            ACTION_ON_CLICK -> {
                trackEvent(WidgetAnalyticsEvent.WIDGET_LIL_PRESS, WidgetScreenEvent.WIDGET_LIL_PRESS)
                // A missing or empty relay id ends handling without analytics for the open itself
                // and without starting the flow.
                with(intent.getStringExtra(PORCH_ID).orEmpty()) {
                    if (isEmpty()) return
                    intent.getStringExtra(PORCH_ID)?.run {
                        // Collecting on the main dispatcher keeps the view pushes and the Toast on
                        // the main thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            scenario.openDoor(this@run).collect { state ->
                                val status = handleResponse(state)
                                setViewsVisibility(status, remoteViews)
                                // drawLayout runs after the push, so the text and click intents it
                                // writes reach the launcher only on the next onDraw. Every later
                                // state sets visibility again before pushing.
                                onDraw(remoteViews, appWidgetManager, appWidgetId, context)
                                when (status) {
                                    WidgetStatus.SUCCESS -> {
                                        onOpen()
                                        resetWidgetUi(remoteViews, appWidgetManager, appWidgetId, context)
                                        trackEvent(WidgetAnalyticsEvent.WIDGET_LIL_OPEN_SUCCESS)
                                    }

                                    WidgetStatus.FAILURE -> {
                                        showErrorToast(context)
                                        resetWidgetUi(remoteViews, appWidgetManager, appWidgetId, context)
                                        trackEvent(WidgetAnalyticsEvent.WIDGET_LIL_OPEN_FAIL)
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Возвращает виджет в исходное состояние после задержки */
    private suspend fun resetWidgetUi(
        remoteViews: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        context: Context
    ) {
        // For example, a success drawn at t=0 is replaced by the default view at about t=2000 ms,
        // unless another state is emitted meanwhile.
        delay(DELAY_TO_RESTORE)
        setViewsVisibility(WidgetStatus.DEFAULT, remoteViews)
        onDraw(remoteViews, appWidgetManager, appWidgetId, context)
    }

    /**
     * Pushes the current views first, then rebinds the layout data into the same object for the
     * next push.
     */
    private fun onDraw(
        rv: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        context: Context
    ) {
        appWidgetManager.updateAppWidget(appWidgetId, rv)
        drawLayout(context, rv, appWidgetId)
    }

    /**
     * Only the kind of state decides the status; the success payload and the error leave the
     * widget unaffected.
     */
    private fun handleResponse(state: UIState<String>): WidgetStatus {
        return when (state) {
            is UIState.Success -> {
                state.data
                WidgetStatus.SUCCESS
            }
            is UIState.Failure -> {
                state.error
                WidgetStatus.FAILURE
            }
            is UIState.Loading -> {
                WidgetStatus.PROCESSING
            }
        }
    }

    private fun updateAllWidget(context: Context, appWidgetManager: AppWidgetManager) {
        // Every placed instance of this provider; an empty array updates nothing.
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(context, IntercomSingleWidget::class.java)
        )
        ids.forEach { id -> updateAppWidget(context, appWidgetManager, id) }
    }

    private fun onOpen() {
        // Called only after a successful open.
        intercomOpenNotifyHandler.onOpenNotify()
    }

    private fun updateAppWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ): RemoteViews {
        // A fresh RemoteViews is built on each call, so no visibility left over from an earlier
        // click flow carries into the redraw.
        val views = RemoteViews(context?.packageName, R.layout.domofon_widget)
        drawLayout(context, views, appWidgetId)
        // Unlike onDraw, the layout is bound before the push, so this redraw shows the bound data
        // at once.
        appWidgetManager?.updateAppWidget(appWidgetId, views)
        return views
    }

    /** отрисовка виджета в зависимости от авторизации
     *  и заполняет его данными по порталу
     * */
    private fun drawLayout(
        context: Context?,
        views: RemoteViews,
        appWidgetId: Int
    ) {
        // With no context, nothing is bound; updateAppWidget still pushes the bare layout.
        context ?: return

        // The settings and auth buttons are wired before the auth check, so they work in every
        // state.
        views.setOnClickPendingIntent(
            R.id.widgetSettingBtn,
            IntercomSingleWidgetConfigureActivity.createConfigStatePendingIntent(context, appWidgetId)
        )

        views.setOnClickPendingIntent(
            R.id.widgetAuthBtn,
            SectionNavigator.createAuthorizeStateWithNoAuthExtrasPendingIntent(context, appWidgetId)
        )

        // Auth is checked before the saved door, so a logged-out user sees the auth prompt even if
        // a door is configured.
        if (!scenario.isAuthed()) {
            setViewsVisibility(WidgetStatus.NEED_AUTH, views)
            return
        }

        // A null result means this instance has no saved door yet, so the configuration prompt is
        // shown.
        val porch = scenario.loadDoor(appWidgetId.toString())

        if (porch == null) {
            setViewsVisibility(WidgetStatus.NEED_CONFIG, views)
            return
        }

        setViewsVisibility(WidgetStatus.DEFAULT, views)
        // The alias is shown when it is non-null; otherwise the door's address is shown.
        views.setTextViewText(
            R.id.widgetHeaderTxt,
            porch.alias ?: porch.address
        )

        views.setOnClickPendingIntent(
            R.id.widgetOpenBtn,
            createDefaultStatePendingIntent(context, porch, appWidgetId)
        )

        Timber.tag(TAG).d("New widget")
    }

    /**
     * Which views show or hide for each status is decided entirely by the configurator.
     */
    private fun setViewsVisibility(status: WidgetStatus, views: RemoteViews) {
        visibilityConfigurator.setRemoteViewsVisibilityInSingleWidget(status, views)
    }

    private fun showErrorToast(context: Context) {
        // Shown on the receiver's context after a failed open, before the reset delay starts.
        Toast.makeText(
            context,
            net.calmelor.android.library.core_common_ui.R.string.widget_intercom_open_error,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun trackEvent(
        event: Event,
        screenEvent: Screen
    ) {
        // Event and screen are sent on the IO dispatcher. Any exception is logged as a warning
        // under the class's simple name instead of being rethrown.
        CoroutineScope(Dispatchers.IO).launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, throwable ->
                val message = throwable.message.orEmpty()
                Timber.tag(IntercomSingleWidget::class.simpleName.orEmpty()).w(message)
            }
        ) {
            analytics.trackApi().trackEvent(event)
            analytics
                .trackApi()
                .trackScreen(screenEvent)
        }
    }

    private fun trackEvent(event: Event) {
        // Unlike the two-argument variant, this call runs on the caller's thread, which is the
        // main thread inside the click flow, and has no exception handler.
        analytics.trackApi().trackAnalyticsEvent(event)
    }
}
