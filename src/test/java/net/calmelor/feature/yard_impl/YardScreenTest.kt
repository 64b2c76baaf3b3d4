package net.calmelor.feature.yard_impl

import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesAdapter
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.compose.frame
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 1: the yard page, opened as the root screen opens it, lists the intercoms of the user's
 * building; on the first visit after sign-in a smart intercom's service tiles show, the smart home's
 * with them.
 */
@RunWith(RobolectricTestRunner::class)
class YardScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closePage() = closeYardPage(app)

    @Test
    fun `the yard page lists the intercoms of the user's building`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(RelayRecord("screen-$building", "ул. Ленина, подъезд 2", building, main = true, porch = 2))
        SharedBackend.state.yardData.addRelay(RelayRecord("gate-$building", "ул. Ленина, калитка", building))
        val activity = openYardPage(app, user)
        val mainCard = { activity.view(R.id.yardMainIntercom)?.let(::texts).orEmpty() }
        val list = { activity.view(R.id.yardIntercomRV)?.let(::texts).orEmpty() }
        activity.await { frame(); "ул. Ленина, подъезд 2" in mainCard() && "калитка" in list() }
        assertFalse(list().toString(), list().any { "подъезд 2" in it })
    }

    @Test
    fun `on the first visit after sign-in the smart intercom's service tiles show, the smart home's too`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(
            RelayRecord("smart-$building", "ул. Мира, подъезд 1", building, main = true, porch = 1, video = true, smart = true)
        )
        val activity = openYardPage(app, user)
        // The tiles as the row's adapter holds them (the row scrolls sideways: not all are laid out).
        val tiles = {
            ((activity.view(R.id.yardIntercomServicesRV) as? RecyclerView)?.adapter as? YardIntercomServicesAdapter)
                ?.currentList.orEmpty().map { it.name }
        }
        activity.await { frame(); "Умный дом" in tiles() }
        assertTrue(tiles().toString(), tiles().containsAll(listOf("История звонков", "Трубка", "Настройки")))
    }
}
