/*
 * Hosts a single story page in full screen and notifies the configured story events once it is
 * finally destroyed. Callers build its launch extras through getParams, which stores the URL under
 * KEY_URL.
 */
package com.calmelor.stories.browser

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calmelor.stories.R
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.stories.utils.setFullScreen

internal class StoriesBrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories_browser)
    }

    override fun onDestroy() {
        // onDestroy also runs on configuration changes, so the event is only sent when the
        // activity is not being recreated.
        if (!isChangingConfigurations) StoriesConfiguration.events?.onStoryClosed()
        super.onDestroy()
    }

    companion object {
        const val KEY_URL = "target_url"

        private const val WITH_PANEL = "?show_panel=1"

        /**
         * The panel flag is appended by default. For example, url "s1" yields target_url to
         * "s1?show_panel=1", while showPanel false keeps "s1" unchanged.
         */
        fun getParams(url: String, showPanel: Boolean = true): Map<String, String> {
            return mapOf(KEY_URL to "$url${if (showPanel) WITH_PANEL else ""}")
        }
    }
}
