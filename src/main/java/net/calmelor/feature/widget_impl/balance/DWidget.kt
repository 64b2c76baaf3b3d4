/*
 * Drives a home-screen balance widget: each broadcast reaching onReceive injects dependencies,
 * builds a data manager, then routes standard widget events and its own click actions. Rendering
 * picks a layout by widget height and shows either a login block or the balance block depending on
 * the session's auth state. Balance and service status come from a per-widget cache when it is
 * younger than UPDATE_PERIOD; otherwise a background coroutine fetches the balance and then the
 * status, caching them only when a status arrives. Every click target is a broadcast PendingIntent
 * back to this provider carrying the widget id, so clicks re-enter onReceive.
 */
package net.calmelor.feature.widget_impl.balance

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

import com.calmelor.extensions.empty

import java.text.DecimalFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.common.data.Result
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.widget_api.balance.BalanceInfo
import net.calmelor.feature.widget_impl.balance.data.BalanceWidgetDataManager
import net.calmelor.feature.widget_impl.di.WidgetComponentProvider
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.models.Result as CoreResult
import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import timber.log.Timber

/**
 * Implementation of App Widget functionality
 */
class DWidget : AppWidgetProvider() {


    /**
     * Injected fields are filled in onReceive through the widget component, so reading them before
     * any broadcast has arrived throws.
     */
    @Inject
    lateinit var personalAccountFeatureApi: PersonalAccountFeatureApi

    @Inject
    lateinit var statusFeatureApi: StatusFeatureApi

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var analytics: AnalyticsApi

    /**
     * Assigned in onReceive before super.onReceive runs, because super dispatches to onDeleted,
     * which reads this field without a guard.
     */
    private lateinit var balanceData: BalanceWidgetDataManager

    /**
     * Injection and data-manager setup must come before super.onReceive, since the base class
     * dispatches system actions to onUpdate and onDeleted, which use these fields. Custom actions
     * are then matched below.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        WidgetComponentProvider.initAndGet(context.applicationContext as Application)
        WidgetComponentProvider.getComponent().inject(this)
        balanceData = getDataManager(context)
        super.onReceive(context, intent)
        if (intent != null) {
            Timber.tag(TAG).d("onReceive: %s", intent.action)
            // Falls back to INVALID_APPWIDGET_ID when the extra is absent; intents built by
            // getPendingSelfIntent always carry it.
            val appWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
            val appWidgetManager = AppWidgetManager.getInstance(context)

            intent.action?.let {
                when (it) {
                    // A resize arrives as options-changed, so the widget is redrawn and its layout
                    // and pay-button visibility are chosen again for the new size.
                    ACTION_UPDATE,
                    AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED,
                    -> updateAppWidget(context, appWidgetManager, appWidgetId)

                    ACTION_PAY -> goToPay(context)
                    // This is the action sent by the companion updateWidget helper.
                    ACTION_UPDATE_ALL -> updateAllWidgets(context, appWidgetManager)
                    ACTION_STARTAPP -> startApp(context)
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // There may be multiple widgets active, so update all of them
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                balanceData.removeData(appWidgetId)
            }
        }
    }

    /**
     * Queries every instance of this provider, so widgets that are not named in the incoming
     * intent are covered too.
     */
    private fun updateAllWidgets(context: Context, appWidgetManager: AppWidgetManager) {
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(
                context,
                DWidget::class.java
            )
        )
        if (widgetIds != null) {
            for (widgetId in widgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
        }
    }

    private fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Construct the RemoteViews object
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        // Width uses the minimum and height the maximum reported size. For example, a max height
        // of 100 is at most 110 and picks the single-cell layout, and a min width of 170 is below
        // 180 and hides the pay button.
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val views = getRemoteViews(context, height <= MIN_WIDGET_HEIGHT)
        // The start-app target is wired in both the authorised and the logged-out state.
        views.visible(R.id.startAppAuth)
        views.setOnClickPendingIntent(
            R.id.startAppAuth,
            getPendingSelfIntent(context, appWidgetId, ACTION_STARTAPP)
        )
        // The authorised branch shows the progress view and hides the refresh icon; onLoaded later
        // swaps them back.
        if (userSessionFeatureApi.authorizationUserInfo().isAuthed) {
            views.gone(R.id.loginText)
            views.gone(R.id.updateIcon)
            views.visible(R.id.userNameText)
            views.visible(R.id.balanceHeader)
            views.visible(R.id.balanceBlockWidget)
            views.visible(R.id.networkStatusBlock)
            views.visible(R.id.balanceWidgetProgress)
            if (width < MIN_WIDGET_WIDTH) {
                views.gone(R.id.payButton)
            } else {
                views.visible(R.id.payButton)
            }
            views.setOnClickPendingIntent(
                R.id.payButton,
                getPendingSelfIntent(context, appWidgetId, ACTION_PAY)
            )
            views.setOnClickPendingIntent(
                R.id.updateIcon,
                getPendingSelfIntent(context, appWidgetId, ACTION_UPDATE)
            )
            // loadData may return before fresh data arrives. The updateAppWidget call below then
            // pushes the progress state, and the coroutine pushes the same views object again once
            // it finishes.
            loadData(context, views, appWidgetManager, appWidgetId)
        } else {
            views.gone(R.id.userNameText)
            views.gone(R.id.balanceHeader)
            views.gone(R.id.balanceBlockWidget)
            views.gone(R.id.networkStatusBlock)
            views.gone(R.id.updateIcon)
            views.gone(R.id.payButton)
            views.visible(R.id.loginText)
            views.setOnClickPendingIntent(
                R.id.loginText,
                getPendingSelfIntent(context, appWidgetId, ACTION_STARTAPP)
            )
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /* height <= 110 -> singlecell */
    private fun getRemoteViews(context: Context, single: Boolean): RemoteViews {
        // single is true when height is at most MIN_WIDGET_HEIGHT.
        return if (single) {
            RemoteViews(context.packageName, R.layout.dwidget_singlecell)
        } else {
            RemoteViews(context.packageName, R.layout.dwidget)
        }
    }

    /**
     * The request code is the widget id, and PendingIntents also differ by intent action, so each
     * action of each widget gets its own entry. FLAG_UPDATE_CURRENT refreshes the extras of an
     * existing entry.
     */
    private fun getPendingSelfIntent(context: Context, appWidgetId: Int, actionReceived: String): PendingIntent {
        val intent = Intent(context, DWidget::class.java)
        intent.action = actionReceived
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        return PendingIntent.getBroadcast(
            context,
            appWidgetId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun loadData(
        context: Context, views: RemoteViews, appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Guard for a call path where onReceive has not yet created the data manager.
        if (!::balanceData.isInitialized) {
            balanceData = getDataManager(context)
        }
        setAddress(views)
        // The cache is keyed by widget id, so each widget instance keeps its own balance and
        // timestamp.
        val balanceInfo = balanceData.getData(appWidgetId)
        if (balanceInfo == null) {
            refreshData(context, views, appWidgetManager, appWidgetId)
        } else {
            // Cached values are drawn at once even when they are stale, so the widget shows old
            // figures while a refresh runs.
            setBalance(views, balanceInfo.balance)
            setStatus(views, balanceInfo.status)
            val currentTimeMillis = Date().time
            val time = balanceInfo.lastUpdate
            // UPDATE_PERIOD is 60000 ms. An entry saved 30000 ms ago ends loading with the cache,
            // and one saved 90000 ms ago triggers a refresh.
            if (currentTimeMillis - time < UPDATE_PERIOD) {
                onLoaded(views, appWidgetManager, appWidgetId)
            } else {
                refreshData(context, views, appWidgetManager, appWidgetId)
            }
        }
    }

    private fun refreshData(
        context: Context, views: RemoteViews,
        appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
        // A new scope is made per call and is not tied to any lifecycle; the caller's views are
        // mutated from the IO thread and pushed through onLoaded.
        CoroutineScope(Dispatchers.IO).launch {
            // Stays 0 when a success carries no value or no balance, and also for result kinds
            // other than Success and Failure, which go on to the status fetch.
            var balance = 0f
            var status: ServiceStatus?

            personalAccountFeatureApi.fetchBalance().invoke().let { result ->
                when (result) {
                    is Result.Success ->  balance = result.value?.balance?.toFloat() ?: balance
                    is Result.Failure -> {
                        // A balance failure writes nothing to the cache, so any balance already
                        // set on these views stays visible beside the error text.
                        setFailureViews(context, views)
                        onLoaded(views, appWidgetManager, appWidgetId)
                        Timber.tag(TAG).e(result.errorMessage)
                        return@launch
                    }
                    else -> Unit
                }
            }

            try {
                // A non-success status result becomes null and is handled by the run branch below;
                // only thrown exceptions reach the catch.
                status = statusFeatureApi.getServiceStatusUseCase().invoke().let { result ->
                    if (result is CoreResult.Success) {
                        result.value
                    } else null
                }
            } catch (e: Exception) {
                setFailureViews(context, views)
                onLoaded(views, appWidgetManager, appWidgetId)
                Timber.tag(TAG).e(e, "Status load fail")
                return@launch
            }

            // The cache is written and the balance and status redrawn only when a status came back.
            // Otherwise the failure state is shown and loading ends.
            status?.let {
                // The timestamp is the save time, which loadData compares against UPDATE_PERIOD.
                balanceData.saveData(
                    appWidgetId,
                    BalanceInfo(balance, it, Date().time)
                )
                setBalance(views, balance)
                setStatus(views, it)
                onLoaded(views, appWidgetManager, appWidgetId)
            } ?: run {
                setFailureViews(context, views)
                onLoaded(views, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Replaces progress with the refresh icon and pushes the complete views; callers ignore the
     * returned views.
     */
    private fun onLoaded(
        views: RemoteViews, appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): RemoteViews {
        views.setViewVisibility(R.id.updateIcon, View.VISIBLE)
        views.setViewVisibility(R.id.balanceWidgetProgress, View.GONE)
        appWidgetManager.updateAppWidget(appWidgetId, views)
        return views
    }

    private fun setBalance(views: RemoteViews, currentBalance: Float) {
        // The pattern "0.##" keeps at most two fraction digits and drops trailing zeros, with the
        // separator taken from the default locale. In a comma locale 1234.5 gives "1234,5", split
        // into "1234," and "5"; in a dot locale the whole "1234.5" goes into balanceText; 12.0
        // gives "12".
        val formatter = DecimalFormat("0.##")
        val stringBalance = formatter.format(currentBalance.toDouble())
        val balanceText = if (stringBalance.contains(",")) {
            stringBalance.split(",")
        } else null

        if (balanceText != null && balanceText.size == 2) {
            // balanceText2 is written only in this branch.
            views.setTextViewText(R.id.balanceText, balanceText[0] + ",")
            views.setTextViewText(R.id.balanceText2, balanceText[1])
        } else {
            views.setTextViewText(R.id.balanceText, stringBalance)
        }
        views.setTextViewText(R.id.currencyText, CURRENCY_SYMBOL)
    }

    private fun setStatus(views: RemoteViews, status: ServiceStatus) {
        // A null type becomes an empty string, which getNetworkImage maps to the all-ok icon.
        val statusType = status.type ?: String.empty()
        views.setTextViewText(R.id.networkStatusText, status.title)
        views.setImageViewResource(R.id.networkStatus, getNetworkImage(statusType))
    }

    private fun setAddress(views: RemoteViews) {
        val userInfo = userSessionFeatureApi.addressUserInfo()
        userInfo.address?.let {
            // The user-name view shows the address text; it is left unchanged when no address is
            // set.
            views.setTextViewText(R.id.userNameText, it.flatString)
        }
    }

    private fun setFailureViews(context: Context, views: RemoteViews) {
        Timber.tag(TAG).d("setFailureViews")
        // A failure reuses the damage icon with an error string in place of the status title.
        views.setImageViewResource(R.id.networkStatus, getNetworkImage(STATUS_DAMAGE))
        views.setTextViewText(
            R.id.networkStatusText,
            context.getString(R.string.dwidget_error_update)
        )
    }

    private fun startApp(context: Context) {
        try {
            // getLaunchIntentForPackage can return null, in which case startActivity throws and
            // the catch below handles it. Analytics is tracked only after a successful start.
            val i = context.packageManager.getLaunchIntentForPackage(context.packageName)
            context.startActivity(i)
            analytics.trackApi().trackEvent(AnalyticsEvent.BALANCE_WIDGET_START_APP)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToPay(context: Context) {
        val pay = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(PAY_DEEPLINK)
        )
        // The new-task flag is needed because the context is a receiver context, not an activity.
        // This call has no try, so a deeplink with no handling activity throws out of onReceive.
        pay.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(pay)
        analytics.trackApi().trackEvent(AnalyticsEvent.BALANCE_WIDGET_TO_PAY)
    }

    /**
     * Blocked and need-pay share the need-money icon, and both order statuses share the engineer
     * icon. Any other string, the empty one included, maps to all-ok.
     */
    private fun getNetworkImage(status: String): Int {
        return when (status) {
            STATUS_DAMAGE -> R.drawable.ic_network_status_damage
            STATUS_BLOCKED -> R.drawable.ic_network_status_need_money
            STATUS_NEED_PAY -> R.drawable.ic_network_status_need_money
            STATUS_BLOCK -> R.drawable.ic_network_status_disabled
            STATUS_TICKET -> R.drawable.ic_network_status_planning_works
            STATUS_ORDER_S,
            STATUS_ORDER_F -> R.drawable.ic_network_status_engineer
            else -> R.drawable.ic_network_status_all_ok
        }
    }

    private fun RemoteViews.visible(id: Int) {
        setViewVisibility(id, View.VISIBLE)
    }

    private fun RemoteViews.gone(id: Int) {
        setViewVisibility(id, View.GONE)
    }

    /**
     * Returns a new instance on every call; state is shared only through whatever storage the
     * manager uses.
     */
    private fun getDataManager(context: Context): BalanceWidgetDataManager {
        return BalanceWidgetDataManager(context)

    }

    companion object {

        val TAG: String = DWidget::class.java.simpleName
        /**
         * The two update actions are namespaced, while STARTAPP and PAY are bare strings; all four
         * arrive only through explicit intents addressed to this class.
         */
        const val ACTION_UPDATE = "com.calmelor.lk.UPDATE"
        const val ACTION_UPDATE_ALL = "com.calmelor.lk.UPDATE_ALL"
        const val ACTION_STARTAPP = "STARTAPP"
        const val ACTION_PAY = "PAY"
        const val PAY_DEEPLINK = "isapp://lk?screen=Pay"
        const val CURRENCY_SYMBOL = "₽"
        const val CURRENCY_TEXT = "руб."
        /**
         * 1000 * 60 = 60000 ms, one minute.
         */
        const val UPDATE_PERIOD = 1000 * 60 // в милисекундах

        /**
         * Compared against the widget option sizes read in updateAppWidget.
         */
        private const val MIN_WIDGET_HEIGHT = 110
        private const val MIN_WIDGET_WIDTH = 180

        /**
         * These strings are matched against ServiceStatus.type in getNetworkImage.
         */
        const val STATUS_ORDER_F = "fixorder"
        const val STATUS_DAMAGE = "damage"
        const val STATUS_TICKET = "job_ticket"
        const val STATUS_NEED_PAY = "ok_needpay"
        const val STATUS_ORDER_S = "svcorder"
        const val STATUS_BLOCKED = "blocked"
        const val STATUS_BLOCK = "block"
        /**
         * Sends an explicit ACTION_UPDATE_ALL broadcast, so onReceive redraws every instance, and
         * returns the intent it has already sent.
         */
        internal fun updateWidget(context: Context): Intent {
            val intent = Intent(
                context,
                DWidget::class.java
            )
            intent.action = ACTION_UPDATE_ALL
            context.sendBroadcast(intent)
            return intent
        }
    }
}
