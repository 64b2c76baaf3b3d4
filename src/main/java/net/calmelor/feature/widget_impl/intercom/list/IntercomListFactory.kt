/*
 * Supplies the rows of an intercom list widget for the appWidgetId carried by the intent. It loads
 * the user's stored doors, attaches each door's status from the shared
 * DomofonListWidgetDataManager, and builds one RemoteViews per row. onCreate and onDataSetChanged
 * both rebuild items, and getViewAt then reads items by position.
 */
package net.calmelor.feature.widget_impl.intercom.list

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.widget_impl.intercom.data.DoorUiInfo
import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetStatus
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

class IntercomListFactory(
    val application: Application,
    val intent: Intent?
) : RemoteViewsService.RemoteViewsFactory {

    private var items: List<DoorUiInfo> = ArrayList()

    private val context = application.applicationContext

    private val userSessionFeatureApi: UserSessionFeatureApi =
        UserSessionFeatureProxyInjector.getFeature(application)

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent or the extra is missing, and that value
     * then also becomes the storage key used in getList.
     */
    private val appWidgetId: Int =
        intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    private val domofonDataManager = DomofonWidgetDataManager(context)
    private val domofonUiDataManager = DomofonListWidgetDataManager.getInstance()

    override fun onCreate() {
        getList()
    }

    override fun onDataSetChanged() {
        getList()
    }

    override fun onDestroy() {

    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        return RemoteViews(context.packageName, R.layout.domofon_list_widget_item).apply {
            setTextViewText(R.id.listWidgetItemTitleName, ellipsizeText(items[position].alias))
            setTextViewText(R.id.listWidgetItemName, ellipsizeText(items[position].address))
            // The button background follows the relay's last recorded status, and any status other
            // than SUCCESS or FAILURE shows the ready icon.
            setInt(
                R.id.openButton, "setBackgroundResource",
                when (items[position].state) {
                    WidgetStatus.SUCCESS -> R.drawable.ic_widget_single_lock_success_svg
                    WidgetStatus.FAILURE -> R.drawable.ic_widget_single_lock_failure_svg
                    else -> R.drawable.ic_widget_single_lock_ready_svg
                }
            )
            // Only DEFAULT rows carry extras, so tapping a row that shows success or failure sends
            // an empty fill-in intent.
            val fillInIntent = Intent().also { intent ->
                if (items[position].state == WidgetStatus.DEFAULT) {
                    intent.putExtra("relayId", items[position].relayId)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
            }
            setOnClickFillInIntent(R.id.listWidgetItem, fillInIntent)
            // The last row hides its divider but keeps the divider's space.
            setViewVisibility(
                R.id.widgetItemDivider,
                if (position == items.size - 1) View.INVISIBLE else View.VISIBLE
            )
            // Position 0 is the blank placeholder added by getList, and GONE removes it from the
            // layout.
            setViewVisibility(
                R.id.listWidgetItem,
                if (position == 0) View.GONE else View.VISIBLE
            )
        }
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.domofon_list_widget_item)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    private fun getList() {
        // Rebuilds the whole list each time: a blank placeholder comes first, then the doors
        // stored for this widget id and the current userId, each paired with its status. A null
        // result leaves only the placeholder.
        items = mutableListOf<DoorUiInfo>().apply {
            add(DoorUiInfo("", "", "", WidgetStatus.DEFAULT))
            val list = domofonDataManager.getListOfDoor(
                appWidgetId.toString(),
                userSessionFeatureApi.userSessionInfo.invoke().userId
            )
            addAll(domofonUiDataManager.doorsToDoorsUiList(appWidgetId, list ?: arrayListOf()))
        }
    }

    // Обрезает середину длинного текста, чтобы он поместился по ширине виджета
    private fun ellipsizeText(text: String?): String? {
        val textLength = text?.length ?: 0
        if (textLength != 0) {
            // The available width is the widget's minimum width option, in dp, minus
            // WIDTH_TEXT_COEFFICIENT (32).
            val widgetWidth = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) - WIDTH_TEXT_COEFFICIENT

            // Пробуем получить приблизительную усреднённую ширину символа напрямую получив ширину текста
            val textPaint = Paint()
            textPaint.textSize = context.resources.getDimension(
                net.calmelor.android.library.core_common_ui.R.dimen.default_text_size
            )
            // The average character width in dp is the measured width converted from px, divided
            // by the character count, then scaled by 1.17.
            val textWidth = dpFromPx(textPaint.measureText(text)) / textLength * ELEMENT_SIZE_COEFFICIENT
            val ellipsis = "\u2026\n\u2026"
            // For example, a width of 200 dp leaves 168 dp, and at 8 dp per character 21
            // characters fit; subtracting the three ellipsis characters gives 18.
            val maxTextSize =
                (widgetWidth / textWidth).toInt() - ellipsis.length

            // With maxTextSize 18, a 40-character text keeps its first 18 and last 18 characters
            // around the ellipsis, while a 30-character text is returned unchanged.
            if (maxTextSize > 0 && textLength >= maxTextSize * 2) {
                val firstPart = text?.substring(0, maxTextSize)
                val secondPart = text?.substring(textLength - maxTextSize, textLength)
                return "$firstPart$ellipsis$secondPart"
            }
        }
        return text
    }

    /**
     * Divides by the display density to turn pixels into dp.
     */
    private fun dpFromPx(px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    companion object {
        private const val WIDTH_TEXT_COEFFICIENT = 32
        private const val ELEMENT_SIZE_COEFFICIENT = 1.17
    }
}
