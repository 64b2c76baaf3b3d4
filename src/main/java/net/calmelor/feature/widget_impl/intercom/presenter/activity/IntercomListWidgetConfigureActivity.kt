/*
 * Hosts the configuration screen of the list widget and builds the intent that reopens it for one
 * widget. onCreate keeps the result cancelled, installs the toolbar with an up arrow and puts an
 * IntercomWidgetListFragment into the frame, and that fragment does the actual configuring.
 * getConfigIntent lets a widget button reopen this screen, carrying the widget id plus a boolean
 * "settingListWidget" extra set to true.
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
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.IntercomWidgetListFragment

/**
 * The configuration screen for the list widget.
 */
class IntercomListWidgetConfigureActivity : AppCompatActivity() {

    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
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

        // commitAllowingStateLoss still commits if the activity state was already saved, where a
        // plain commit would throw.
        val fragment = IntercomWidgetListFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.widgetDomofonFrame, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The toolbar's up arrow acts like the back button, so it ends placement with the pending
     * cancelled result; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        internal fun getConfigIntent(context: Context, appWidgetId: Int): PendingIntent {
            val intent = Intent(context, IntercomListWidgetConfigureActivity::class.java)
                .apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_CONFIGURE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("settingListWidget", true)
                }
            // The widget id doubles as the request code, so each widget gets its own
            // PendingIntent; with a shared code, the system would hand back an existing one whose
            // extras name another widget. FLAG_IMMUTABLE stops the host from changing the intent.
            return PendingIntent.getActivity(
                context,
                appWidgetId,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

}
