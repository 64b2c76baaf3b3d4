/*
 * Hosts the configuration screen of the single-door widget and builds the intent that reopens it.
 * onCreate keeps the cancelled result, wires the toolbar's up arrow and puts an
 * IntercomWidgetFragment into the same widgetDomofonFrame layout the list screen uses, and that
 * fragment does the configuring. createConfigStatePendingIntent lets a widget button reopen the
 * screen with its widget id, without the "settingListWidget" extra that the list screen's intent
 * adds.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.IntercomWidgetFragment

/**
 * The configuration screen for the widget.
 */
class IntercomSingleWidgetConfigureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED)
        setContentView(R.layout.domofon_widget_configure)

        val toolbar = findViewById<Toolbar>(R.id.widgetToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val fragment = IntercomWidgetFragment.newInstance()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.widgetDomofonFrame, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Up behaves as back, so leaving through the toolbar also cancels placement unless another
     * result has been set since onCreate.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        internal fun createConfigStatePendingIntent(context: Context?, appWidgetId: Int): PendingIntent {
            val configIntent = Intent(context, IntercomSingleWidgetConfigureActivity::class.java)
                .apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_CONFIGURE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
            // A request code equal to the widget id keeps one PendingIntent per widget, so two
            // widgets never share extras. FLAG_IMMUTABLE stops the host from filling in or
            // changing the intent.
            return PendingIntent.getActivity(
                context,
                appWidgetId,
                configIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
