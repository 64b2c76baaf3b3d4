package net.calmelor.feature.promotions_impl

import android.view.View
import com.google.gson.Gson
import net.calmelor.android.feature.promotions_impl.databinding.EquipmentItemBinding
import net.calmelor.android.feature.promotions_impl.databinding.FragmentChoiceOfEquipmentBinding
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.ChoiceOfEquipmentFragment
import net.calmelor.stubs.backend.ConnectionOrder
import net.calmelor.stubs.backend.EquipmentOffer
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.promotions
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Picking equipment in the connection order: the order screen opened on its
 * equipment step, as the order's summary does, lists the equipment the server offers for the
 * flat; adding one enables "continue", which goes on to the date step. At a phone's size the
 * continue stays within reach by a finger with the router section open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
class ConnectionEquipmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val steps = ConnectionStepsTest()

    @Before
    fun startEvents() = steps.startEvents()

    @After
    fun close() = steps.close()

    /** An offer whose parameter blocks the server sends as null is read, with no parameters. */
    @Test
    fun `an offer with null parameter blocks is read without parameters`() {
        val offer = Gson().fromJson(
            """{"prices_provide_id": 95, "name": "Роутер Air", "price": "3000.00", "type_name": "Роутер", "main_parameters": null, "parameters": null, "lease": null}""",
            Equipment::class.java,
        )
        assertEquals("Роутер Air", offer.name)
        assertEquals(emptyMap<String, String>(), offer.mainParameters)
        assertEquals(emptyMap<String, String>(), offer.parameters)
    }

    @Test
    fun `equipment added on the equipment step leads on to the date`() = with(steps) {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        backend.state.promotions.apply {
            buildings[user.address!!.buildingId] = "Челябинск, ул. Ленина, ${user.address!!.house}"
            orders[user.id] = ConnectionOrder(20, user.address!!.buildingId, "12", "2030-03-01 12:00", 33, 4, false)
            equipment += EquipmentOffer(91, "Роутер Wi-Fi", "2500.00", "gigabit", "Роутер", "Роутеры", true)
            equipment += EquipmentOffer(92, "Приставка ТВ", "3500.00", "ktv", "Приставка", "Приставки", true)
            equipment += EquipmentOffer(93, "Роутер Mesh", "4500.00", "gigabit", "Роутер", "Роутеры", false)
            equipment += EquipmentOffer(94, "Роутер Lite", "1500.00", "gigabit", "Роутер", "Роутеры", false)
        }
        val screen = openScreen(ConnectionPage.CHOICE_OF_EQUIPMENT)

        // Without TV the router is offered and the TV box is not
        waitUntil { screen.view?.text("Роутер Wi-Fi") != null }
        assertEquals(null, screen.view?.text("Приставка ТВ"))
        val page = screen.childFragmentManager.fragments.filterIsInstance<ChoiceOfEquipmentFragment>().single()
        val panels = FragmentChoiceOfEquipmentBinding.bind(page.requireView())
        assertEquals(View.GONE, panels.buttonPanelContinue.root.visibility)
        assertEquals("Далее без оборудования", panels.buttonPanelSkip.next.text.toString())

        // The router section opened shows the other routers too (its rows drawn anew)
        tap(screen.requireView().text("Выберите роутеры")!!)
        waitUntil { screen.view?.text("Роутер Lite")?.isShown == true }
        val router = screen.requireView().text("Роутер Wi-Fi")!!.parent.parent as View
        tap(EquipmentItemBinding.bind(router).equipmentAddPanel.btnAdd)
        waitUntil { panels.buttonPanelContinue.root.visibility == View.VISIBLE }
        assertEquals("Далее", panels.buttonPanelContinue.next.text.toString())
        tap(panels.buttonPanelContinue.next)

        waitUntil { screen.childFragmentManager.fragments.any { it is DateConnectionFragment } }
        assertEquals(ConnectionPage.DATE.numPage, screen.currentPage.value)
    }
}
