/*
 * Checks three things: a queue of showcase steps shows one step at a time on the decor view with
 * one dot per step, it closes on skip, and a second queue with the same id shows nothing.
 */
package uk.co.deanwild.materialshowcaseview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.deanwild.materialshowcaseview.onboarding.queue.QueueOnBoardingBuilder

@RunWith(RobolectricTestRunner::class)
class QueueOnBoardingBuilderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val target = View(activity).also { activity.setContentView(it) }

    private fun step(title: String) =
        MaterialShowcaseView.Builder(activity).setTarget(target).setTitleText(title).setDismissText("Далее")

    private fun shown(): List<MaterialShowcaseView> {
        val decor = activity.window.decorView as ViewGroup
        // Showcase views are looked for only as direct children of the decor view.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<MaterialShowcaseView>()
    }

    /**
     * Counts the children of every StepIndicator in the tree; each child is one dot.
     */
    private fun View.stepDots(): Int = when (this) {
        is StepIndicator -> childCount
        is ViewGroup -> (0 until childCount).sumOf { getChildAt(it).stepDots() }
        else -> 0
    }

    @Test
    fun `tutorial shows its steps in turn with step dots, back closes it, and it does not run twice`() {
        val first = step("Шаг 1")
        val second = step("Шаг 2")
        val queue = QueueOnBoardingBuilder(activity, "tutorial")

        queue.collect(arrayListOf(first, second))
        queue.build()
        // These comparisons hold only if build() gives back the same view on each call.
        assertEquals(listOf(first.build()), shown())
        assertEquals(2, first.build().stepDots())

        first.build().dismiss()
        assertEquals(listOf(second.build()), shown())
        // skip() on the last shown step gives false and removes it; the next call, with nothing
        // shown, gives true.
        assertFalse(queue.skip())
        assertTrue(shown().isEmpty())
        assertTrue(queue.skip())

        // A new queue with the same id, tutorial, shows none of its steps.
        val again = QueueOnBoardingBuilder(activity, "tutorial")
        again.collect(arrayListOf(step("Шаг 1")))
        again.build()
        assertTrue(shown().isEmpty())
    }
}
