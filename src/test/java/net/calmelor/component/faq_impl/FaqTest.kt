/*
 * Robolectric tests of the FAQ sheet opened through Faq.show. Each test themes an activity with
 * Material3 before setup, shows the sheet, idles the main looper so the FaqFragment is added, and
 * binds its list. The second test also recreates the activity and looks the sheet up again. row()
 * measures and lays out the list before each lookup, so holders exist and reflect the latest
 * clicks.
 */
package net.calmelor.component.faq_impl

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.databinding.BottomSheetFaqItemBinding
import net.calmelor.android.library.core_common_ui.databinding.FaqBottomSheetBinding
import net.calmelor.component.faq_impl.presentation.Faq
import net.calmelor.component.faq_impl.presentation.FaqFragment
import net.calmelor.component.faq_impl.presentation.FaqItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The FAQ sheet: answers open one at a time, and each opening and closing is tracked by question;
 * the sheet made again after a rotation keeps its questions.
 */
@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun `opening a question closes the other one and is tracked, an answer without a question shows as text`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val tracked = mutableListOf<Pair<String, Boolean>>()
        var opened = 0
        val items = listOf(
            FaqItem("Как оплатить?", "Картой в приложении"),
            FaqItem("Как подключить?", "Оставьте заявку"),
            FaqItem(null, "Остались вопросы? Напишите нам"),
        )
        // The fourth argument records each question with its expanded flag, and the fifth counts
        // into opened; the others are left empty.
        Faq.show(activity, items, {}, { question, expanded -> tracked += question to expanded }, { opened++ }, {})
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FaqFragment>().single()
        val list = FaqBottomSheetBinding.bind(sheet.requireView()).list

        // Trace: tapping row 0 opens it (Как оплатить?, true). Row 1's arrow opens row 1 and
        // closes row 0 without a tracked entry. Tapping row 1 again closes it (Как подключить?,
        // false). That gives the three pairs checked below, and opened is expected once.
        row(list, 0).question.performClick()
        row(list, 1).arrow.performClick()
        row(list, 1).question.performClick()

        assertEquals(1, opened)
        assertEquals(listOf("Как оплатить?" to true, "Как подключить?" to true, "Как подключить?" to false), tracked)
        // After the three taps, no item's expanded flag is set.
        assertEquals(listOf(false, false, false), items.map { it.expanded })
        row(list, 0).question.performClick()
        assertEquals(View.VISIBLE, row(list, 0).answer.visibility)
        assertEquals(View.GONE, row(list, 1).answer.visibility)
        // An item with a null question shows its answer text in the question view and keeps the
        // answer view hidden.
        assertEquals("Остались вопросы? Напишите нам", row(list, 2).question.text.toString())
        assertEquals(View.GONE, row(list, 2).answer.visibility)
    }

    @Test
    fun `the sheet made again after a rotation still lists the questions`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup()
        Faq.show(screen.get(), listOf(FaqItem("Как оплатить?", "Картой в приложении"), FaqItem(null, "Напишите нам")), {}, { _, _ -> }, {}, {})
        shadowOf(Looper.getMainLooper()).idle()

        // The fragment manager re-creates the sheet with the new activity, and its rows must still
        // hold both questions.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager.fragments.filterIsInstance<FaqFragment>().single()
        val list = FaqBottomSheetBinding.bind(sheet.requireView()).list
        assertEquals(listOf("Как оплатить?", "Напишите нам"), (0..1).map { row(list, it).question.text.toString() })
    }

    private fun row(list: RecyclerView, position: Int): BottomSheetFaqItemBinding {
        // Width is fixed at 1080 px and height capped at 1920 px, so the list sizes to its content
        // and lays out its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return BottomSheetFaqItemBinding.bind(checkNotNull(list.findViewHolderForAdapterPosition(position)).itemView)
    }
}
