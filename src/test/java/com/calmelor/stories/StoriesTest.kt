package com.calmelor.stories

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calmelor.stories.browser.OfflineFragment
import com.calmelor.stories.browser.OnRefresh
import com.calmelor.stories.browser.StoriesBrowserActivity
import com.calmelor.stories.browserpaged.StoriesBrowserPagedActivity
import com.calmelor.stories.data.RemovedData
import com.calmelor.stories.data.StoriesRemoteRepository
import com.calmelor.stories.data.Story
import com.calmelor.stories.data.SuperStoryAnalyticsInfo
import com.calmelor.stories.favorite.StoriesFavoriteActivity
import com.calmelor.stories.home.HomeStoriesFragment
import com.calmelor.stories.libsettings.StoriesClient
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.google.android.material.appbar.MaterialToolbar
import net.calmelor.common.data.Result
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    /** The app's stories server, as the host app hands it to the library. */
    private class Source(var active: List<Story> = emptyList(), var favorite: List<Story> = emptyList()) : StoriesRemoteRepository {
        val removed = mutableListOf<RemovedData>()
        override suspend fun loadActive(): Result<List<Story>> = Result.Success(active.map { it.copy() })
        override suspend fun loadFavorite(): Result<List<Story>> = Result.Success(favorite.map { it.copy() })
        override suspend fun removeStories(removedData: RemovedData): Result<Unit> = Result.Success(Unit).also { removed += removedData }
        override suspend fun setSuperStoryViewed(superStoryAnalyticsInfo: SuperStoryAnalyticsInfo) = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun client() {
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
    fun `the home row shows the stories and the favourites tile, a tap opens the story`() {
        val source = Source(active = listOf(Story(1, title = "Тариф", targetUrl = "https://stories.example/story/1", size = 1f), Story(2, title = "Кино", size = 1f)))
        StoriesConfiguration.init(app, source)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val fragment = HomeStoriesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.update()
        val row = activity.findViewById<RecyclerView>(R.id.stories)
        waitUntil { row.adapter?.itemCount == 3 && row.findViewHolderForAdapterPosition(0) != null }
        row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.story_root).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StoriesBrowserActivity::class.java.name, started.component?.className)
        assertEquals("https://stories.example/story/1?show_panel=1", started.getStringExtra(StoriesBrowserActivity.KEY_URL))
    }

    @Test
    fun `the paged browser opens at the asked page of the stories that have a link`() {
        val stories = listOf(Story(1, targetUrl = "https://s/1"), Story(2), Story(3, targetUrl = "https://s/3"), Story(4, targetUrl = "https://s/4"))
        val intent = Intent(app, StoriesBrowserPagedActivity::class.java)
        StoriesBrowserPagedActivity.getParams(stories, page = 1).forEach { (key, value) ->
            if (value is Int) intent.putExtra(key, value) else intent.putStringArrayListExtra(key, ArrayList(value as List<String>))
        }

        val activity = Robolectric.buildActivity(StoriesBrowserPagedActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)

        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun `a favourite removed in edit mode is sent to the server when edit mode ends`() {
        val source = Source(favorite = listOf(Story(7, title = "Семь", size = 1f), Story(8, title = "Восемь", size = 1f)))
        StoriesConfiguration.init(app, source)
        val activity = Robolectric.buildActivity(StoriesFavoriteActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.stories_favorite_recycler)
        waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        val toggle = activity.findViewById<MaterialToolbar>(R.id.stories_favorite_toolbar).menu
            .findItem(R.id.change_mode).actionView as ToggleButton

        toggle.isChecked = true
        waitUntil { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.view.View>(R.id.story_remove_image) != null }
        (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.story_title).text == "Семь" }
            .findViewById<android.view.View>(R.id.story_remove_image).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        toggle.isChecked = false

        waitUntil { source.removed.isNotEmpty() }
        assertEquals(listOf(RemovedData(storyIds = listOf(7), value = 0)), source.removed)
    }
}
