/*
 * Binds the intercom list widget's collection to IntercomListFactory, creating a factory for each
 * intent the host sends.
 */
package net.calmelor.feature.widget_impl.intercom.list

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViewsService

class IntercomListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return IntercomListFactory(application, intent)
    }

    companion object {
        internal fun getAdapter(context: Context, appWidgetId: Int): Intent {
            val intent = Intent(context, IntercomListService::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Using the intent's own URI as its data makes intents for different widget ids
            // compare as distinct, so each widget gets its own factory.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            return intent
        }
    }
}
