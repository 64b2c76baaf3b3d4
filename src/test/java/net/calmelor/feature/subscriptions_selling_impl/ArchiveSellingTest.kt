/*
 * Three Robolectric tests of selling the archive subscription. The first drives the selling
 * navigation graph in a bare activity against seeded backend content, places an order, has the
 * bank confirm it, and hands the order's result URL to the payment activity's web client to reach
 * the result screen. The second writes a version 3 database by hand and opens it through Room with
 * the feature's migrations. The third starts the full application from a deep link, follows the
 * section activity it opens and pays there, then clears the shared backend state, the session, the
 * paused choreographer and Koin.
 */
package net.calmelor.feature.subscriptions_selling_impl

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room3.Room
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.AppStartTest
import com.calmelor.lk.MainApplication
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.payments.PaymentsTestApp
import com.calmelor.payments.core.mpi.ui.MpiActivity
import net.calmelor.android.feature.subscriptions_selling_impl.R
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.subscriptions_impl.database.SellingDatabaseMigrationsFactoryImpl
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase
import net.calmelor.feature.subscriptions_selling_impl.archive.data.ArchiveSubscriptionSellingDirection
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingFragmentArgs
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsFragment
import net.calmelor.feature.subscriptions_selling_proxy_injector.SubscriptionsSellingFeatureProxyInjector
import net.calmelor.feature.yard_impl.await
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.OrderKind
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.SubscriptionContent
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.subscriptionContent
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Buying the cloud archive (subscription 129) on its selling screen: the description, target
 * audience and terms come from the backend, the order is a card payment that only starts the
 * subscription once the bank confirms it, and the result screen tells how it went.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentsTestApp::class)
class ArchiveSellingTest {

    /**
     * A getter, so the application is fetched at each use rather than when the test class is
     * constructed; the third test loads its application lazily.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun `the archive screen shows its content, and a paid order starts the subscription`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // Offer 129 costs 300; the order's cost is later checked against this price.
        backend.state.payments.addOffer(129, 300)
        // Two audience pairs give the audience list its two items; discountPercent 10 gives the
        // terms their discounted price of 270.
        backend.state.subscriptionContent[129] = SubscriptionContent(
            "Облачный архив", "Архив", "Записи камер хранятся 7 дней", "", discountPercent = 10,
            audience = listOf("Семьям" to "Видно, кто приходил", "Автовладельцам" to "Видно двор"),
        )
        // The network component keeps the session it was first built with: built anew, it reads this one.
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        SubscriptionsSellingFeatureProxyInjector.resetFeature()
        SubscriptionsSellingFeatureProxyInjector.getFeature(app)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        // The args bundle goes to the graph's start destination and names the INTERCOM direction.
        val host = NavHostFragment.create(
            R.navigation.archive_selling_graph,
            ArchiveSellingFragmentArgs(ArchiveSubscriptionSellingDirection.INTERCOM).toBundle(),
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val root = host.requireView()

        // Safe calls, because the start destination's views may not exist yet on the first polls.
        waitUntil { root.findViewById<TextView>(R.id.description)?.text?.isNotEmpty() == true }
        assertEquals("Записи камер хранятся 7 дней", root.findViewById<TextView>(R.id.description).text.toString())
        // The list holds two items, one for each audience pair.
        waitUntil { root.findViewById<RecyclerView>(R.id.audience).adapter?.itemCount == 2 }
        // The terms read the price the screen saved: a terms block opened now shows it, discounted.
        val terms = ArchiveTermsFragment()
        // Added with no container, so its view is created but not placed in the layout; it is read
        // through safe calls.
        activity.supportFragmentManager.beginTransaction().add(terms, null).commitNow()
        // The price is 300 less 10 percent: 300 × 90 / 100 = 270.
        waitUntil { terms.view?.findViewById<TextView>(R.id.terms)?.text?.contains("270") == true }

        root.findViewById<android.view.View>(R.id.orderClickHandler).performClick()
        // peek leaves the started intent on the queue, so the payment activity below can be built
        // from it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // single fails if the click placed no order or more than one for this user.
        val order = backend.state.payments.orders.values.single { it.userId == user.id }
        assertEquals(OrderKind.PAYMENT, order.kind)
        // The order costs the full 300 although the terms showed 270.
        assertEquals(300, order.cost)

        // The bank confirms before the result URL reaches the payment page, so the order is paid
        // when the app sees its end.
        backend.state.payments.confirmByBank(order.id)
        val mpi = Robolectric.buildActivity(MpiActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val webView = mpi.findViewById<WebView>(com.calmelor.payments.R.id.webView)
        // Calling onPageStarted with the order's result URL makes the payment page reach its end,
        // which drives the selling screen to its result.
        shadowOf(webView).webViewClient.onPageStarted(webView, order.resultUrl(backend.baseUrl), null)

        waitUntil { host.requireView().findViewById<TextView>(R.id.textResult)?.text == "Подписка подключена" }
        // The subscription turns premium only after the paid order.
        assertTrue(backend.state.payments.subscription(user.id, 129).premium)
    }

    @Test
    fun `the selling content stored by version 3 of the app opens after the update`() {
        val name = "subscription_selling_database_v3"
        // Deleting first means a file left by an earlier run cannot carry a newer schema into this
        // test.
        app.deleteDatabase(name)
        app.openOrCreateDatabase(name, 0, null).apply {
            // The cost column is TEXT in this layout, which is why the recommended pay is read
            // back as a string.
            execSQL("CREATE TABLE `SubscriptionDescription` (id INTEGER NOT NULL, subscriptionId INTEGER NOT NULL, title TEXT NOT NULL, description TEXT NOT NULL, cost TEXT NOT NULL, imageUrl TEXT NOT NULL, PRIMARY KEY (`id`))")
            execSQL("CREATE TABLE `SubscriptionTargetAudience` (id INTEGER NOT NULL, subscriptionId INTEGER NOT NULL, title TEXT NOT NULL, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO `SubscriptionDescription` VALUES (1, 129, 'Облачный архив', 'Записи камер хранятся 7 дней', '300', '')")
            // Setting the SQLite user version to 3 is what makes Room run the migrations from 3 to
            // its current version.
            version = 3
            close()
        }
        // Room fails to open the file if the migrations give no path from version 3, so the test
        // checks they cover it.
        val database = Room.databaseBuilder(app, SubscriptionsDatabase::class.java, name)
            .addMigrations(*SellingDatabaseMigrationsFactoryImpl().create())
            .build()
        // The finally block closes the database even when the assertion fails.
        try {
            // The DAO call suspends, so runBlocking waits for it; the migrated row must still give
            // "300" for subscription 129.
            assertEquals("300", runBlocking { database.getDescriptionDao().getRecommendedPay(129) })
        } finally {
            database.close()
        }
    }

    /**
     * Boots the real application class on a set screen size; the listed shadows replace device
     * services, and instrumentedPackages lets them apply to those packages' classes.
     */
    @Test
    @LazyApplication(LazyLoad.ON)
    @Config(
        application = MainApplication::class, qualifiers = "w360dp-h733dp-xxhdpi",
        shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
            AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
        instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
    )
    fun `the archive's deep link from a cold start opens its section, and a paid order there shows the result`() {
        // This test edits SharedBackend.state directly and takes the backend from use() only for
        // its base URL.
        val payments = SharedBackend.state.payments
        val user = SharedBackend.newUser()
        payments.addOffer(129, 300)
        SharedBackend.state.subscriptionContent[129] = SubscriptionContent("Облачный архив", "Архив", "Записи камер хранятся 7 дней", "")
        // The feature is reset so that it is built anew inside this application.
        SubscriptionsSellingFeatureProxyInjector.resetFeature()
        // Paused, so frame callbacks wait for the main looper's clock to advance; the finally
        // block unpauses it.
        ShadowChoreographer.setPaused(true)
        try {
            val link = Uri.parse("isapp://lk?screen=ArchiveSubscriptionSelling&direction=INTERCOM")
            val root = signedInStart(user, Intent(Intent.ACTION_VIEW, link))
            // Drains the started activities until one carries the section's graph id; first throws
            // if none does.
            val opened = generateSequence { shadowOf(root).nextStartedActivity }
                .first { it.getIntExtra("graph_id", 0) == AppSection.ARCHIVE_SUBSCRIPTION_SELLING.graphResId }
            val section = Robolectric.buildActivity(SectionActivity::class.java, opened).setup().get()
            // Each poll steps the app before checking whether the description has loaded.
            section.await { step(); section.findViewById<TextView>(R.id.description)?.text?.isNotEmpty() == true }
            touch(section.findViewById(R.id.orderClickHandler))
            // peek leaves the payment intent queued for the payment activity built below.
            waitUntil { step(); shadowOf(app).peekNextStartedActivity() != null }
            val order = payments.orders.values.single { it.userId == user.id }
            payments.confirmByBank(order.id)
            // The app builds its payment component 5 s after its start, and the bank's page needs it: the user is past that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val mpi = Robolectric.buildActivity(MpiActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val webView = mpi.findViewById<WebView>(com.calmelor.payments.R.id.webView)
            shadowOf(webView).webViewClient.onPageStarted(webView, order.resultUrl(SharedBackend.use().baseUrl), null)
            section.await { step(); section.findViewById<TextView>(R.id.textResult)?.text == "Подписка подключена" }
        } finally {
            // The offer and content are removed from the shared state so later tests on the same
            // backend do not see them.
            payments.offers.remove(129)
            SharedBackend.state.subscriptionContent.remove(129)
            SharedBackend.signOut(app)
            ShadowChoreographer.setPaused(false)
            // Stops the Koin context so the next application start can begin its own.
            stopKoin()
        }
    }
}
