/*
 * Checks the stories' paged browser under Robolectric. Before each test, a @Before hook puts a
 * StoriesClient into StoriesConfiguration.client. The test then builds the browser's launch intent
 * from the extras that StoriesBrowserPagedActivity.getParams returns, starts the activity, and
 * reads the resulting ViewPager2.
 */
package com.calmelor.stories

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.calmelor.stories.browser.OfflineFragment
import com.calmelor.stories.browser.OnRefresh
import com.calmelor.stories.browserpaged.StoriesBrowserPagedActivity
import com.calmelor.stories.data.Story
import com.calmelor.stories.libsettings.StoriesClient
import com.calmelor.stories.libsettings.StoriesConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stories' paged browser; the home row, the browser and the favourites run against the stand-in in StoriesServerTest. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun client() {
        // StoriesConfiguration.client is process-wide state, so it is set again before every test
        // rather than once. The offline placeholder's setOnRefreshListener does nothing, so no
        // refresh callback is kept.
        StoriesConfiguration.client = object : StoriesClient() {
            override val userId: Long? = 7
            override val profileId: Long? = null
            override val appId = "lk"
            override val appVersion = "1.0"
            override val apiUrl = "https://stories.example/"
            override val token = "Bearer t"
            override val isEnabledEditMode = true
            override val favoriteVisibleFolder = true
            override val offlinePlaceholder: OfflineFragment = object : OfflineFragment() {
                override fun setOnRefreshListener(onRefresh: OnRefresh?) = Unit
            }
        }
    }

    @Test
    fun `the paged browser opens at the asked page of the stories that have a link`() {
        // Only stories 1, 3 and 4 carry a targetUrl and story 2 has none, so the pager is expected
        // to hold three pages, not four.
        val stories = listOf(Story(1, targetUrl = "https://s/1"), Story(2), Story(3, targetUrl = "https://s/3"), Story(4, targetUrl = "https://s/4"))
        val intent = Intent(app, StoriesBrowserPagedActivity::class.java)
        // getParams yields each extra as either an Int or a list of strings. The loop copies each
        // into the intent with the matching putExtra overload, and the cast assumes no other value
        // type occurs.
        StoriesBrowserPagedActivity.getParams(stories, page = 1).forEach { (key, value) ->
            if (value is Int) intent.putExtra(key, value) else intent.putStringArrayListExtra(key, ArrayList(value as List<String>))
        }

        val activity = Robolectric.buildActivity(StoriesBrowserPagedActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)

        assertEquals(3, pager.adapter?.itemCount)
        // A currentItem of 1 shows the requested page is used as the pager index as given,
        // counting from zero.
        assertEquals(1, pager.currentItem)
    }
}
