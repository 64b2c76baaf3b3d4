/*
 * Shows a list of story URLs as swipeable full-screen pages and reports closure to the configured
 * story events once the activity is finishing. getParams turns stories into the URL list and start
 * page, and onCreate reads both back from the intent and hands them to the pager adapter.
 */
package com.calmelor.stories.browserpaged

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.calmelor.extensions.getData
import com.calmelor.stories.R
import com.calmelor.stories.data.Story
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.stories.utils.setFullScreen

internal class StoriesBrowserPagedActivity : AppCompatActivity() {

    /**
     * Re-read from the intent on each access. A missing extra gives an empty list, and therefore a
     * pager with no pages.
     */
    private val urlList: List<String>
        get() = intent.getData<List<String>>(KEY_URL_LIST) ?: listOf()

    /**
     * A missing extra opens the first page.
     */
    private val page: Int
        get() = intent.getData<Int>(KEY_PAGE) ?: 0

    private val pager by lazy {
        findViewById<ViewPager2>(R.id.pager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories_browser_paged)
        setupPager()
    }

    override fun onDestroy() {
        if (isFinishing) {
            StoriesConfiguration.events?.onStoryClosed()
        }
        super.onDestroy()
    }

    private fun setupPager() {
        val pagerAdapter = ScreenSlidePagerAdapter(this, urlList)
        pager.adapter = pagerAdapter
        // false jumps straight to the page without a scroll animation.
        pager.setCurrentItem(page, false)
    }

    companion object {
        const val KEY_URL_LIST = "target_url_list"
        const val KEY_PAGE = "target_page"

        private const val WITH_PANEL = "?show_panel=1"

        /**
         * Folders and stories with a null or empty target URL are dropped, but page is passed
         * through as given, so it counts positions in the filtered list. For example, stories
         * [folder, A, B] with page 1 open A's neighbour B.
         */
        fun getParams(stories: List<Story>, page: Int, showPanel: Boolean = true): Map<String, Any> {
            return mapOf(KEY_URL_LIST to stories.mapNotNull { story ->
                val url = story.targetUrl
                if (story.isFolder == true || (url.isNullOrEmpty())) return@mapNotNull null

                "$url${if (showPanel) WITH_PANEL else ""}"
            }, KEY_PAGE to page)
        }
    }
}
