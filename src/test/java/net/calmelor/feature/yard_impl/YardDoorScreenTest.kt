/*
 * A Robolectric test of the yard page's intercom doors, run against the SharedBackend stub. Each
 * test stores relays for a new user's building, opens the page through openYardPage, then presses
 * an open button and checks the backend's openings list and the texts shown. closePage closes the
 * page after every test.
 */
package net.calmelor.feature.yard_impl

import android.view.View
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.feature.yard_impl.presentation.yardViews.IntercomItemView
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.yard
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.compose.frame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * On the yard page, opened as the root screen opens it: the main intercom card's open button
 * opens the door, and a door the server refuses shows the server's message and the failed state.
 */
@RunWith(RobolectricTestRunner::class)
class YardDoorScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord

    @Before
    fun newUser() {
        SharedBackend.use()
        user = SharedBackend.newUser()
    }

    @After
    fun closePage() = closeYardPage(app)

    @Test
    fun `the main intercom card's open button opens the door`() {
        // A main relay of the user's own building is the one shown in the main intercom card.
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(RelayRecord("door-$building", "ул. Дверная, подъезд 1", building, main = true, porch = 1))
        val activity = openYardPage(app, user)
        // The card is looked up again on each call, because it may not exist yet or may have been
        // replaced while the page loads.
        val card = { activity.view(R.id.yardMainIntercom) }
        activity.await { frame(); "ул. Дверная, подъезд 1" in card()?.let(::texts).orEmpty() }

        card()!!.findViewById<View>(R.id.intercomCardOpenBtn).performClick()
        activity.await { frame(); SharedBackend.state.yard.openings.any { it.userId == user.id } }
        val opening = SharedBackend.state.yard.openings.single { it.userId == user.id }
        // The recorded opening must name this relay and come from the app.
        assertEquals("door-$building" to "app", opening.relayId to opening.from)
        activity.await { frame(); app.getString(UiR.string.intercom_open_success) in texts(card()!!) }
    }

    @Test
    fun `a shared door whose access was revoked is refused with the server's message`() {
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(RelayRecord("own-$building", "ул. Своя, подъезд 1", building, main = true, porch = 1))
        // Placed in the next building, this relay reaches the user only through its sharedWith
        // list, so it is listed among the shared intercoms.
        val shared = SharedBackend.state.yardData.addRelay(RelayRecord("lent-$building", "ул. Чужая, подъезд 4", building + 1, porch = 4))
        shared.sharedWith += user.id
        val activity = openYardPage(app, user)
        // Finds the shared row by its text, so the lookup does not rely on the row's position in
        // the list.
        val row = {
            activity.view(R.id.yardSharedIntercomRV)?.let(::descendants).orEmpty()
                .filterIsInstance<IntercomItemView>().firstOrNull { v -> texts(v).any { "ул. Чужая" in it } }
        }
        activity.await { frame(); row() != null }

        // The owner revokes the access after the page loaded.
        shared.sharedWith -= user.id
        activity.clearMessageLine()
        row()!!.openButton.performClick()
        val shown = { texts(activity.window.decorView) }
        // The server's refusal message is looked for anywhere in the window.
        activity.await { frame(); "Нет доступа к домофону" in shown() }
        // On failure, the row's texts are printed with the assertion message.
        assertTrue(texts(row()!!).toString(), app.getString(UiR.string.intercom_open_fail) in texts(row()!!))
        // A refused opening leaves no opening recorded for the user.
        assertTrue(SharedBackend.state.yard.openings.none { it.userId == user.id })
    }
}
