/*
 * Robolectric tests of the showStateAlert extension. hostFragment adds a bare Fragment to a fresh
 * activity, and the alert is shown from it. shownDialog drains the main looper before looking the
 * dialog up by StateDialogFragment.TAG among the host's child fragments, so it returns null once
 * the dialog is gone. Each test binds DialogStateBinding to the dialog's view to check the state
 * page, texts and buttons, and counts the callbacks.
 */
package net.calmelor.component.dialog_impl.presentation

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StateDialogTest {

    private fun hostFragment(): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so its childFragmentManager can host the dialog
        // straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.shownDialog(): StateDialogFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.findFragmentByTag(StateDialogFragment.TAG) as StateDialogFragment?
    }

    @Test
    fun `failure alert shows its state and the positive button runs its action and closes the dialog`() {
        val fragment = hostFragment()
        var retried = 0
        var dismissed = 0

        fragment.showStateAlert(
            title = "Не удалось",
            subtitle = "Попробуйте позже",
            positiveAction = "Повторить" to { retried++ },
            negativeAction = "Закрыть" to {},
            dismissCallback = { dismissed++ },
            alertState = AlertState.FAILURE,
        )
        // The !! fails the test if no alert was added under the tag.
        val dialog = fragment.shownDialog()!!
        val binding = DialogStateBinding.bind(dialog.requireView())

        // The container must be showing the fail page, compared by that page's child index.
        assertEquals(binding.stateContainer.indexOfChild(binding.failState.root), binding.stateContainer.displayedChild)
        assertEquals("Не удалось", binding.failState.stateTitle.text.toString())
        assertEquals("Попробуйте позже", binding.failState.stateSubtitle.text.toString())
        assertEquals("Повторить", binding.failState.primaryButtonDialog.text.toString())

        // The button ignores taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        binding.failState.primaryButtonDialog.performClick()

        assertEquals(1, retried)
        // Running the positive action also closes the dialog.
        assertEquals(null, fragment.shownDialog())
        // The action was taken, so closing does not count as a plain dismissal.
        assertEquals(0, dismissed)
    }

    @Test
    fun `info alert hides an empty title, keeps only the negative button and reports a plain dismissal`() {
        val fragment = hostFragment()
        var dismissed = 0

        fragment.showStateAlert(
            subtitle = "Заявка принята",
            positiveAction = "Да" to {},
            negativeAction = "Понятно" to {},
            dismissCallback = { dismissed++ },
            alertState = AlertState.INFO,
        )
        val dialog = fragment.shownDialog()!!
        val info = DialogStateBinding.bind(dialog.requireView()).infoState

        // No title was passed, so the title view is hidden.
        assertEquals(View.GONE, info.stateTitle.visibility)
        assertEquals("Понятно", info.secondaryButtonDialog.text.toString())
        assertTrue(info.secondaryButtonDialog.isShown)

        // Closing without any action must call dismissCallback exactly once.
        dialog.dismiss()
        assertEquals(null, fragment.shownDialog())
        assertEquals(1, dismissed)
    }
}
