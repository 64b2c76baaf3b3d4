/*
 * Checks a parking's card on top of the parking screen base class, which supplies the application
 * and openScreen. A parking is added to the backend and the card is opened with its id in the
 * fragment's arguments; the card's name and free places come from that record. The favourite
 * switch is verified through the favourites view model built from the same fragment's factory. The
 * tracking switch is verified through the question dialog it opens and the service that the
 * dialog's confirm button starts.
 */
package net.calmelor.feature.parking_impl

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.util.concurrent.TimeUnit
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingItemBinding
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParking
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteViewModel
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.stubs.backend.ParkingRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A parking's card as the driver uses it: opened by its id, it shows the parking from the backend;
 * its switches add it to the favourites tab and, after the question, start the free-place tracking
 * service for it.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingItemScreenTest : ParkingScreenTest() {

    @Test
    fun `a driver opens a parking's card, adds it to favourites and tracks its free places`() {
        // Id 9401 is used only by this test. The record's last value, 0, is what the card shows as
        // free places.
        SharedBackend.use().state.parking.addParking(ParkingRecord(9401, "Цирк", "ул. Кирова, 1", 55.170, 61.400, 30, 0))
        SharedBackend.signIn(app, SharedBackend.newUser())
        ParkingFeatureProxyInjector.getFeature(app)
        val fragment = ParkingItemFragment().apply { arguments = bundleOf(ParkingItemFragment.PARKING_ID_KEY to 9401) }
        openScreen(fragment)
        val screen = FragmentParkingItemBinding.bind(fragment.requireView())
        waitUntil { screen.parkingName.text.toString() == "Цирк" }
        assertEquals("0", screen.freePlaces.text.toString())

        screen.parkingFavoriteSettingLayout.switchFavorite.performClick()
        // A fresh store with the card's factory gives a favourites view model, so the card's
        // change is seen without opening the favourites tab.
        val models = ViewModelProvider(ViewModelStore(), fragment.factory)
        var favourites = emptyList<FavoriteParking>()
        // Observed forever because no lifecycle owner is at hand; the latest list is kept for the
        // wait below.
        models[ParkingFavoriteViewModel::class.java].favoriteParking.observeForever { favourites = it }
        waitUntil { favourites.any { it.parkingId == 9401 } }

        screen.trackingSettingLayout.switchTracking.performClick()
        // Two seconds of main looper time let the question dialog appear before it is looked up by
        // its tag.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val question = fragment.childFragmentManager.findFragmentByTag(StateDialogFragment.TAG)!!
        DialogStateBinding.bind(question.requireView()).questionState.primaryButtonDialog.performClick()
        // The confirm press starts the service. The shadow application records it as the next
        // started service, and its extra carries the parking.
        val started = shadowOf(app).nextStartedService
        assertEquals(GeoFollowParkingService::class.java.name, started.component!!.className)
        assertEquals(9401, (started.getSerializableExtra("parking") as Parking).parkingId)
    }
}
