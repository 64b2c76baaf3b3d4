/*
 * Hosts AttachmentsFragment in a Material3-themed Robolectric activity and talks to it only
 * through fragment results. PUT_FILE_PATH_REQUEST_KEY adds a path and CLEAR_FILES_KEY empties the
 * list. Replies come back on GET_ARRAY_OF_FILE_PATH_REQUEST_KEY with the whole current list and on
 * REMOVE_FILES_KEY with a single removed path. The main looper is idled after each result so the
 * fragment's reply is delivered. The list view is measured and laid out by hand so the
 * RecyclerView creates rows that can be clicked.
 */
package net.calmelor.component.attachments_impl

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import net.calmelor.android.component.attachments_impl.databinding.AttachmentPanelViewBinding
import net.calmelor.android.library.core_common_ui.databinding.ItemAttachmentFileBinding
import net.calmelor.component.attachments_impl.presentation.AttachmentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The attachments picker as a screen holding it sees it: paths it is given are listed up to three,
 * a row's remove button drops that file, and clearing empties it; each change is reported back.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {

    @Test
    fun `files are kept up to three, one is removed from its row, and clearing reports no files`() {
        // The theme is set before setup() so it is in place when Material views inflate; Material
        // components need a Material theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val host = activity.supportFragmentManager
        val picker = AttachmentsFragment()
        // commitNow makes the fragment's view exist before any results are sent to it.
        host.beginTransaction().add(android.R.id.content, picker).commitNow()
        // Starts as an empty list rather than null, so the null after clearing proves a reply
        // arrived with no list.
        var files: List<String>? = emptyList()
        val removed = mutableListOf<String?>()
        host.setFragmentResultListener(AttachmentsFragment.GET_ARRAY_OF_FILE_PATH_REQUEST_KEY, activity) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            files = bundle.get(AttachmentsFragment.GET_ARRAY_OF_FILE_PATH) as List<String>?
        }
        host.setFragmentResultListener(AttachmentsFragment.REMOVE_FILES_KEY, activity) { _, bundle ->
            removed += bundle.getString(AttachmentsFragment.REMOVE_ATTACHMENT)
        }

        // Four paths go in and the picker keeps three, so "/data/d.jpg" is dropped. The looper is
        // idled between paths so each is handled in turn.
        listOf("/data/a.jpg", "/data/b.mp4", "/data/c.png", "/data/d.jpg").forEach {
            host.setFragmentResult(AttachmentsFragment.PUT_FILE_PATH_REQUEST_KEY, bundleOf(AttachmentsFragment.PUT_FILE_PATH to it))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("/data/a.jpg", "/data/b.mp4", "/data/c.png"), files)

        val list = AttachmentPanelViewBinding.bind(picker.requireView()).attachmentsListView
        // Without a measure and layout pass the RecyclerView has no children and no view holders
        // to click. The width is exactly 1080 and the height at most 400.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals("the three tiles lie side by side", 3, list.childCount)
        // Adapter position 0 holds "/data/a.jpg", the first path added.
        ItemAttachmentFileBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).buttonRemoveAttachment.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One removal is reported twice: the removed path on REMOVE_FILES_KEY and the shortened
        // list on the list key.
        assertEquals(listOf("/data/a.jpg"), removed)
        assertEquals(listOf("/data/b.mp4", "/data/c.png"), files)

        host.setFragmentResult(AttachmentsFragment.CLEAR_FILES_KEY, bundleOf())
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing reports the list as null, not as an empty list.
        assertNull(files)
        // The adapter is emptied as well as the reported list.
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun `two files handed in back to back are both kept`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val host = activity.supportFragmentManager
        val picker = AttachmentsFragment()
        host.beginTransaction().add(android.R.id.content, picker).commitNow()
        var files: List<String>? = emptyList()
        host.setFragmentResultListener(AttachmentsFragment.GET_ARRAY_OF_FILE_PATH_REQUEST_KEY, activity) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            files = bundle.get(AttachmentsFragment.GET_ARRAY_OF_FILE_PATH) as List<String>?
        }

        // The second file comes before the list has been handed on after the first.
        host.setFragmentResult(AttachmentsFragment.PUT_FILE_PATH_REQUEST_KEY, bundleOf(AttachmentsFragment.PUT_FILE_PATH to "/data/a.jpg"))
        // Sent with no idle after the first path.
        host.setFragmentResult(AttachmentsFragment.PUT_FILE_PATH_REQUEST_KEY, bundleOf(AttachmentsFragment.PUT_FILE_PATH to "/data/b.mp4"))
        // A single idle delivers both results and the replies.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("/data/a.jpg", "/data/b.mp4"), files)
        // The adapter agrees with the reported list: two items.
        assertEquals(2, AttachmentPanelViewBinding.bind(picker.requireView()).attachmentsListView.adapter?.itemCount)
    }
}
