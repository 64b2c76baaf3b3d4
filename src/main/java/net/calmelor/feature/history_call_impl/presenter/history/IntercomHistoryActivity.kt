package net.calmelor.feature.history_call_impl.presenter.history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import net.calmelor.android.feature.history_call_impl.R

/**
 * The call history screen opened by class (HistoryCallScreenInfo): it hosts the intercom history
 * graph, whose start screen gets the intent's extras as its arguments (e.g. keyUid). The push
 * extras the history fragment reads stay on the intent.
 */
class IntercomHistoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intercom_history)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.intercom_history_graph, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
