/*
 * Shows an actions sheet from a bare host fragment and checks its title, its rows, which action
 * runs on a click and when the sheet closes. HostFragment only supplies an empty FrameLayout view
 * so showBottomSheet has an attached fragment to start from. BottomSheet.isVisible and dismiss are
 * reached without an instance, so sheet state can outlive a test, and closeSheet dismisses it
 * after each one.
 */
package net.calmelor.component.bottomsheet_impl.presentation

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.calmelor.android.library.core_common_ui.databinding.FragmentBottomSheetBinding
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType.BottomSheetAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSheetTest {

    /**
     * A minimal attached fragment whose view is an empty FrameLayout.
     */
    class HostFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /**
     * Runs after every test so a sheet left open does not affect the next test.
     */
    @After
    fun closeSheet() = BottomSheet.dismiss()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `actions sheet lists its actions, runs the clicked one and closes only when the action asks`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val chosen = mutableListOf<String>()
        // Counts dismissAction calls, so the check at the end also proves the first click did not
        // dismiss the sheet.
        var dismissed = 0

        host.showBottomSheet(
            actions = listOf(
                BottomSheetAction("Переименовать") { chosen += "rename" },
                BottomSheetAction("Удалить", requiredDismiss = true) { chosen += "delete" },
            ),
            title = "Адрес",
            dismissAction = { dismissed++ },
        )
        // Runs the transaction that adds the sheet fragment.
        idle()

        // single() fails if no sheet, or more than one, was added.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        val binding = FragmentBottomSheetBinding.bind(sheet.requireView())
        // Each row is read as a TextView, and the cast fails for any other row view.
        val rows = (0 until binding.menuList.childCount).map { binding.menuList.getChildAt(it) as TextView }
        assertEquals("Адрес", binding.titleDivider.titleText)
        assertEquals(listOf("Переименовать", "Удалить"), rows.map { it.text.toString() })

        rows[0].performClick()
        idle()
        // The first action has no requiredDismiss, so the sheet stays open after it runs.
        assertTrue(BottomSheet.isVisible())

        rows[1].performClick()
        idle()
        assertEquals(listOf("rename", "delete"), chosen)
        // requiredDismiss = true closes the sheet after its action has run.
        assertFalse(BottomSheet.isVisible())
        assertEquals(1, dismissed)
    }
}
