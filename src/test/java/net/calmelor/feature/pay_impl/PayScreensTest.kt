/*
 * Drives three pay screens in Robolectric against the shared backend. Each screen is opened
 * through open(), which inflates the screen's navigation graph into a NavHostController whose
 * fragment and dialog navigators are replaced by RecordingNavigator. Each test seeds the backend
 * state, opens the fragment with its generated Args bundle and waits with waitUntil for the
 * asynchronous load to reach the views. It then clicks a row and checks where the recorder says
 * the click led, or which activity was started. Because the navigator field is replaced on every
 * open(), assertions on it only see the navigations of the screen opened last.
 */
package net.calmelor.feature.pay_impl

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragmentArgs
import net.calmelor.feature.pay_impl.presenter.payplaces.main.PayPlacesMainFragment
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationFragment
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationFragmentArgs
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListFragment
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListFragmentArgs
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.stubs.backend.PayPlaceRecord
import net.calmelor.stubs.backend.SbpBankRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payPlaces
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.sbpBanks
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pay feature's screens on the stand-in backend, opened as their graphs open them: the places
 * to pay in cash (list tab, a tap opens the place), the SBP bank list (a tap opens the bank's app
 * with the payment link and the waiting sheet), and the QR code to pay by.
 */
@RunWith(RobolectricTestRunner::class)
class PayScreensTest {

    /** Stands for the fragment and dialog navigators: records the destinations opened and their arguments. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Every navigate call appends the destination with its arguments, in call order; the tests
         * read the last entry to find where a click led.
         */
        val opened = mutableListOf<Pair<NavDestination, Bundle?>>()
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination rather than null tells the controller that the navigation was
         * carried out, so the destination goes on the back stack.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += it to args }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val backend = SharedBackend.use()
    /**
     * A var because open() puts a fresh recorder here for each screen it opens.
     */
    private var navigator = RecordingNavigator()
    private lateinit var user: UserRecord

    @Before
    fun signIn() {
        // The network and the pay feature are reset before the new user signs in, so each test
        // starts from a freshly built pay feature and its own session.
        SharedBackend.resetNetwork()
        PayFeatureProxyInjector.resetFeature()
        user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
    }

    @Test
    fun `the places list shows the places near the user, nearest first, and a tap opens the place`() {
        // Without the location permission the screen measures from the default position (55.19548, 61.340658).
        backend.state.payPlaces += listOf(
            PayPlaceRecord("n-1", "ул. Ленина, 5", "Отделение банка", 55.2050, 61.3406, "2"),
            PayPlaceRecord("n-2", "пр. Мира, 1", "Касса", 55.1960, 61.3406, "1"),
            PayPlaceRecord("n-3", "ул. Труда, 9", "Терминал", 55.2300, 61.3406, "1"),
        )
        val fragment = open(PayPlacesMainFragment(), R.navigation.pay_places_graph, R.id.payPlacesMainFragment, null)
        // Only two rows are expected. Measured from the default position, the cash desk is about
        // 60 m away and the bank office about 1.1 km away, while the terminal, about 3.8 km away,
        // is not listed.
        waitUntil("the places nearby") { fragment.requireView().findViewById<RecyclerView?>(R.id.recyclerViewPayPlaces)?.childCount == 2 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewPayPlaces)
        // Rows come in distance order, so the nearer cash desk is first although the bank office
        // was added first.
        assertEquals(listOf("Касса", "Отделение банка"), texts(list, R.id.payPlaceTitle))

        list.getChildAt(1).performClick()
        waitUntil("the place's details") { navigator.opened.last().first.id == R.id.payPlacesDetailFragment }
        val (place, args) = navigator.opened.last()
        assertEquals(R.id.payPlacesDetailFragment, place.id)
        // The place travels to the detail screen inside its Args bundle; reading it back with
        // PayPlacesDetailFragmentArgs checks, by its id, that the tapped record was passed.
        assertEquals("n-1", PayPlacesDetailFragmentArgs.fromBundle(args!!).payPlace.id)
    }

    @Test
    fun `a bank of the SBP list opens its app with the payment link and the waiting sheet`() {
        backend.state.sbpBanks += listOf(
            SbpBankRecord("Банк Первый", "", "bank100000000001", "ru.first.bank"),
            SbpBankRecord("Банк Второй", "", "bank100000000002", "ru.second.bank"),
        )
        val link = "https://qr.nspk.ru/AD10006M8KH8SD3V8L5RK7S4V9?type=02&sum=50000&cur=RUB"
        val fragment = open(SbpListFragment(), R.navigation.pay_graph, R.id.sbpListFragment, SbpListFragmentArgs(link).toBundle())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.sbp_banks)
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("Банк Первый", "Банк Второй"), texts(list, R.id.pay_type_title_text))

        list.getChildAt(1).performClick()
        waitUntil("the waiting sheet") { navigator.opened.last().first.id == R.id.sbpWaitingFragment }
        assertEquals(link.replace("https", "bank100000000002"), shadowOf(app).nextStartedActivity.dataString)
        val (sheet, args) = navigator.opened.last()
        // The waiting sheet gets the chosen bank's display name under the "bank" key.
        assertEquals(R.id.sbpWaitingFragment to "Банк Второй", sheet.id to args!!.getString("bank"))
    }

    @Test
    fun `the QR screen shows the server's code for the account and sum, and an error for a sum it rejects`() {
        val shown = open(PayQRCodeGenerationFragment(), R.navigation.pay_graph, R.id.payQrCodeGenerationFragment,
            PayQRCodeGenerationFragmentArgs(user.accountNum, "500").toBundle()).requireView()
        val image = shown.findViewById<ImageView>(R.id.qrCodeImage)
        waitUntil { image.drawable != null }
        assertEquals(256, (image.drawable as BitmapDrawable).bitmap.width)

        val rejected = open(PayQRCodeGenerationFragment(), R.navigation.pay_graph, R.id.payQrCodeGenerationFragment,
            PayQRCodeGenerationFragmentArgs(user.accountNum, "0").toBundle()).requireView()
        waitUntil { rejected.findViewById<View>(R.id.error).visibility == View.VISIBLE }
        // On refusal the error view is shown and the image view is removed from layout entirely
        // (GONE, not INVISIBLE).
        assertEquals(View.GONE, rejected.findViewById<View>(R.id.qrCodeImage).visibility)
    }

    /** Opens the screen in an activity, as the destination given of the graph given. */
    private fun open(fragment: Fragment, graph: Int, destination: Int, args: Bundle?): Fragment {
        // The theme is set on the activity before setup() creates it, because Material widgets in
        // the screens' layouts need a Material Components theme to inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        fragment.arguments = args
        // A fresh recorder for each screen, so entries from an earlier open() in the same test are
        // not seen.
        navigator = RecordingNavigator()
        val nav = NavHostController(activity).apply {
            // Registering "fragment" and "dialog" recorders lets the graph inflate and navigate
            // without the real fragment navigators; dialog navigations go to a recorder the test
            // does not keep.
            navigatorProvider.addNavigator(navigator)
            navigatorProvider.addNavigator("dialog", RecordingNavigator())
            setGraph(navInflater.inflate(graph), null)
            // setGraph first navigates to the graph's start destination, and navigate() then moves
            // to the screen under test with its arguments; the recorder records both.
            navigate(destination, args)
        }
        // The fragment is added on its own, outside the controller; commitNow makes its view exist
        // before the next line needs it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Setting the controller on the fragment's root view lets the screen's findNavController()
        // calls reach this controller and so the recorder.
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment
    }

    private fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(id).text.toString()
    }
}
