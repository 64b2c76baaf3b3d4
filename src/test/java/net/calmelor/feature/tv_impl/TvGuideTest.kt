/*
 * Exercises the TV guide feature against SharedBackend, both through view models taken from the
 * feature component and through the channel and categories screens opened in SectionActivity.
 * setUp resets the feature, signs in a new user and seeds three channels whose ids are offset by
 * base(), then gives the user packet 1; tearDown clears the view-model store and resets again.
 * viewModel() injects a throwaway TvChannelsFragment only for its factory and reads from the
 * shared store, so within one test every request for the same class returns the same instance.
 * Screen tests go through openChannel, and asynchronous results are awaited with waitUntil.
 */
package net.calmelor.feature.tv_impl

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calmelor.lk.section.ui.SectionActivity
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvCategoriesBinding
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvChannelBinding
import net.calmelor.android.feature.tv_impl.databinding.ItemTvProgramBinding
import net.calmelor.feature.tv_impl.data.TvProgramState
import net.calmelor.component.app_review_impl.presenter.AppReviewDialog
import net.calmelor.feature.tv_impl.presentation.pages.categories.TvCategoriesFragment
import net.calmelor.feature.tv_impl.presentation.pages.channel.TvChannelFragment
import net.calmelor.skyplayer.fragments.PlayerFragment
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.streams
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.di.TvComponentProvider
import net.calmelor.feature.tv_impl.presentation.pages.channel.TvProgramViewModel
import net.calmelor.feature.tv_impl.presentation.pages.channels.TvChannelsFragment
import net.calmelor.feature.tv_impl.presentation.pages.channels.TvChannelsViewModel
import net.calmelor.feature.tv_impl.presentation.pages.favorites.TvFavoritesViewModel
import net.calmelor.feature.tv_impl.presentation.pages.program.TvProgramCardViewModel
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchViewModel
import net.calmelor.feature.tv_impl.presentation.pages.search.channels.TvSearchChannelsViewModel
import net.calmelor.feature.tv_impl.presentation.pages.search.programs.TvSearchProgramsViewModel
import net.calmelor.feature.tv_proxy_injector.TvFeatureProxyInjector
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.TvChannelRecord
import net.calmelor.stubs.backend.TvShowRecord
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.tv
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The TV guide through its own view models, built by TvFeatureProxyInjector's component, against
 * the stand-in server: channels by category, favourites, search, a channel's programs with the
 * program card and the player stream; on the channel screen, the program-start reminder and the live channel.
 */
@RunWith(RobolectricTestRunner::class)
class TvGuideTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so each test gets its own store, which tearDown
     * clears.
     */
    private val viewModels = ViewModelStore()
    /**
     * Set in setUp; base() reads it, so base() is only valid after setUp.
     */
    private lateinit var user: UserRecord

    @Before
    fun setUp() {
        // Reset before anything else, so the first getFeature in this test builds a new component.
        TvFeatureProxyInjector.resetFeature()
        SharedBackend.use()
        user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        SharedBackend.state.tv.run {
            // A channel id per test run keeps runs apart in the shared backend and the app's database.
            val base = 1000 + user.id.toInt() * 10
            // Worked example: user id 3 gives base 1030 and channels 1031, 1032 and 1033. The
            // first and third share topicId 9, the pair the NEWS category must list; the second
            // sits in packet 2 while the user is given packet 1.
            addChannel(TvChannelRecord(base + 1, "Новости 24", topicId = 9), TvShowRecord(0, "Утренние новости", "Новости"), TvShowRecord(720, "Вечерний выпуск"))
            addChannel(TvChannelRecord(base + 2, "Кино ТВ", topicId = 10, packetId = 2), TvShowRecord(0, "Фильм дня"))
            addChannel(TvChannelRecord(base + 3, "Мир новостей", topicId = 9, archive = false), TvShowRecord(60, "Новости мира"))
            givePacket(user, 1)
        }
    }

    @After
    fun tearDown() {
        viewModels.clear()
        TvFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a category lists its channels and a channel marked favourite is listed in the favourites`() {
        // Filtering by id > base() drops channels left by other runs and keeps the server's order.
        val channels = viewModel<TvChannelsViewModel>()
        channels.loadChannels(TvCategory.NEWS)
        waitUntil { channels.channels.value is UIState.Success }
        val news = (channels.channels.value as UIState.Success).data
        assertEquals(listOf("Новости 24", "Мир новостей"), news.filter { it.id > base() }.map { it.name })

        val card = viewModel<TvProgramViewModel>()
        // Loading the channel is asynchronous; favoriteClick is only called once localChannel is
        // set.
        card.setCurrentChannel(base() + 3)
        waitUntil { card.localChannel != null }
        card.favoriteClick()
        // A separate view model whose favorites are polled until the channel marked on the program
        // view model appears.
        val favourites = viewModel<TvFavoritesViewModel>().favorites
        var listed = emptyList<String>()
        favourites.observeForever(Observer { listed = it.map { channel -> channel.name } })
        waitUntil { "Мир новостей" in listed }
    }

    @Test
    fun `search finds channels on the first tab and programs on the second`() {
        val search = viewModel<TvSearchViewModel>()
        val foundChannels = viewModel<TvSearchChannelsViewModel>().tvChannels
        var channels = emptyList<String>()
        foundChannels.observeForever(Observer { state -> (state as? UIState.Success)?.let { channels = it.data.map { c -> c.name } } })
        // The lower-case query must find both names that begin with a capital letter, but not the
        // film channel.
        search.inputText("новост", force = true)
        waitUntil { "Мир новостей" in channels && "Новости 24" in channels }
        assertFalse("Кино ТВ" in channels)

        val foundPrograms = viewModel<TvSearchProgramsViewModel>().programs
        var programs = emptyList<UiTvProgram>()
        foundPrograms.observeForever(Observer { state -> (state as? UIState.Success)?.let { programs = it.data } })
        // Switching to tab 1 first sends the next query to the program search, and every result
        // must carry exactly the queried name.
        search.onChangeTab(1)
        search.inputText("фильм дня", force = true)
        waitUntil { programs.isNotEmpty() }
        assertTrue(programs.all { it.name == "Фильм дня" })
    }

    @Test
    fun `a past program opens its recording, the card offers it, and the live channel plays its stream`() {
        val channel = viewModel<TvProgramViewModel>()
        var programs = emptyList<UiTvProgram>()
        // Only successful results with a non-null list replace programs.
        channel.currentPrograms.observeForever(Observer { result -> (result as? Result.Success)?.value?.let { programs = it } })
        channel.setCurrentChannel(base() + 1)
        waitUntil { channel.localChannel != null }
        // Before any program is chosen, the stream is the channel's live playlist built from the
        // backend's baseUrl.
        assertEquals("${SharedBackend.use().baseUrl}streams/${base() + 1}/live.m3u8", channel.currentStream)
        channel.setTab(0) // the day before yesterday
        // Both shows seeded on channel 1 are expected for that day.
        waitUntil { programs.size == 2 }

        val past = programs.first()
        // Choosing a past program leaves live mode and points the stream at the channel's archive
        // path.
        channel.onProgramClick(past)
        assertFalse(channel.isLive)
        assertTrue(channel.currentStream.contains("/streams/${base() + 1}/archive-"))

        val card = viewModel<TvProgramCardViewModel>()
        var available = false
        card.streamAvailable.observeForever(Observer { available = it })
        // The card must report the stream as available and use the program's own stream.
        card.setProgram(past)
        waitUntil { available }
        assertEquals(past.stream, card.currentStream)
    }

    @Test
    fun `a future program tapped on the channel screen is reminded of when it starts`() {
        // The permission is granted first so the reminder's notification can be posted.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val feature = TvFeatureProxyInjector.getFeature(app)
        // The test WorkManager runs work on the calling thread and creates workers through the
        // feature's factory, so the reminder runs right away once its delay is marked met.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(feature.workerFactory.invoke()).build(),
        )
        val screen = openChannel(base() + 1)
        val binding = FragmentTvChannelBinding.bind(screen.requireView())
        val shown = ViewModelProvider(screen, screen.factory)[TvProgramViewModel::class.java].currentPrograms
        waitUntil { shown.value is Result.Success } // today's programs, which the screen loads as it opens
        // Captured by identity, so the wait below only passes on a new value published after the
        // tab change.
        val today = shown.value
        binding.tvProgramTabLayout.getTabAt(3)!!.select() // tomorrow
        waitUntil { shown.value !== today && (shown.value as? Result.Success)?.value?.run { isNotEmpty() && all { it.state == TvProgramState.FUTURE } } == true }
        val program = (shown.value as Result.Success).value!!.first()
        // Measuring and laying out the program list creates the view holder at position 0, which
        // is then clicked.
        binding.tvProgram.run { measure(0, 0); layout(0, 0, 1080, 2000) }
        ItemTvProgramBinding.bind(binding.tvProgram.findViewHolderForAdapterPosition(0)!!.itemView).tvProgramContainer.performClick()

        // Tapping a future program opens a dialog asking whether to remind about it, named in the
        // message.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Напомнить о начале передачи «${program.name}»?", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands its button's click on through the main looper
        // Exactly one enqueued work item is expected; marking its initial delay met runs it at
        // once through the synchronous executor.
        val work = WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)

        // The worker must have posted a single notification whose text contains the program's
        // name.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertTrue(posted.single().extras.getCharSequence("android.text").toString().contains(program.name))
    }

    @Test
    fun `the channel's picture opens the player on its live playlist`() {
        val backend = SharedBackend.use()
        val binding = FragmentTvChannelBinding.bind(openChannel(base() + 1).requireView())
        // The click listener on the picture is attached asynchronously, so the test waits for it
        // before clicking.
        waitUntil { binding.tvImage.hasOnClickListeners() }
        binding.tvImage.performClick()
        // The backend records every stream request; a request for the channel's live playlist
        // shows the player started.
        waitUntil { backend.state.streams.requests.any { it.path == "/streams/${base() + 1}/live.m3u8" } }
    }

    @Test
    fun `back from the player removes it from the screen`() {
        val backend = SharedBackend.use()
        val channel = openChannel(base() + 1)
        val binding = FragmentTvChannelBinding.bind(channel.requireView())
        waitUntil { binding.tvImage.hasOnClickListeners() }
        binding.tvImage.performClick()
        waitUntil { backend.state.streams.requests.any { it.path == "/streams/${base() + 1}/live.m3u8" } }
        // Taken before popping, as the channel fragment may no longer be attached afterwards.
        val activity = channel.requireActivity()
        channel.findNavController().popBackStack()
        // Idling runs the work the pop leaves on the main looper before the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is PlayerFragment })
    }

    @Test
    // Instrumented, the tab and its view model read Robolectric's clock, which idleFor moves.
    @Config(instrumentedPackages = ["com.tencent.mmkv", "net.calmelor.feature.tv_impl.presentation.pages.categories"])
    fun `back on the categories tab more than 70 seconds after the player opened, a review is asked for`() {
        // The last watched channel, which the tab offers to play: one of a category's channels.
        val channels = viewModel<TvChannelsViewModel>()
        channels.loadChannels(TvCategory.NEWS)
        waitUntil { channels.channels.value is UIState.Success }
        val channel = viewModel<TvProgramViewModel>()
        channel.setCurrentChannel(base() + 1)
        waitUntil { channel.localChannel != null }
        // Saving the channel gives the categories tab a last channel to show on tvImage.
        channel.saveLastChannel()
        val intent = Intent().setClassName(app, SectionActivity::class.java.name)
            .putExtra(SectionNavigator.GRAPH_ID_KEY, net.calmelor.android.library.core_navigation.R.id.tv_graph)
        // setup drives the activity through create, start and resume.
        val screen = Robolectric.buildActivity(SectionActivity::class.java, intent).setup()
        val activity = screen.get()
        val tab = { activity.fragments().filterIsInstance<TvCategoriesFragment>().firstOrNull() }
        waitUntil("the last channel on the tab") { tab()?.view?.let { FragmentTvCategoriesBinding.bind(it).tvImage.isShown } == true }
        val navController = tab()!!.findNavController()
        FragmentTvCategoriesBinding.bind(tab()!!.requireView()).tvImage.performClick()
        // 71 seconds moves Robolectric's clock past the 70-second threshold the test name
        // describes.
        shadowOf(Looper.getMainLooper()).idleFor(71, TimeUnit.SECONDS)
        // Going back from the player to the tab is the moment the review dialog must appear.
        navController.popBackStack()
        waitUntil("the review") { activity.supportFragmentManager.findFragmentByTag(AppReviewDialog.TAG) != null }
        // Closing the screen stops what it plays before later tests.
        screen.pause().stop().destroy()
    }

    /** The channel screen as the app opens it: the section screen on the channel graph, with the channel's id. */
    private fun openChannel(id: Int): TvChannelFragment {
        val intent = Intent().setClassName(app, SectionActivity::class.java.name)
            .putExtra(SectionNavigator.GRAPH_ID_KEY, net.calmelor.android.library.core_navigation.R.id.tv_channel_graph)
            .putExtra("channelId", id.toString())
        val activity = Robolectric.buildActivity(SectionActivity::class.java, intent).setup().get()
        val screen = { activity.fragments().filterIsInstance<TvChannelFragment>().firstOrNull() }
        // Waits for more than three tabs, because callers select tab 3.
        waitUntil { screen()?.view?.let { FragmentTvChannelBinding.bind(it).tvProgramTabLayout.tabCount > 3 } == true }
        return screen()!!
    }

    /**
     * Same formula as in setUp, so the seeded channels are base() + 1 to base() + 3.
     */
    private fun base() = 1000 + user.id.toInt() * 10

    private inline fun <reified T : ViewModel> viewModel(): T {
        // Ensures the feature exists before TvComponentProvider.component is read.
        TvFeatureProxyInjector.getFeature(app)
        val fragment = TvChannelsFragment()
        TvComponentProvider.component.inject(fragment)
        return ViewModelProvider(viewModels, fragment.factory)[T::class.java]
    }
}
