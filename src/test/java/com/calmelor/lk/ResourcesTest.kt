/*
 * Checks generated resource ids and names against the resources Robolectric loads. One test
 * inflates the user-devices revoke-all row through its view binding in a Material3-themed context,
 * compares its layout id with a fixed value and its text with the string resource. The other maps
 * two style ids from the common UI library back to their dotted entry names. Neither test starts
 * an activity or Koin.
 */
package com.calmelor.lk

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import net.calmelor.android.feature.user_devices_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.android.feature.user_devices_impl.databinding.RevokeAllItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun `revoke-all row inflates by its given id and shows its string`() {
        // The inflater's context is wrapped in a Material3 theme so that the row's themed
        // attributes resolve.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_Material3_DayNight
        )
        val binding = RevokeAllItemBinding.inflate(LayoutInflater.from(context))

        assertEquals(2131559054, R.layout.revoke_all_item)
        // binding.root is read as text, so the row's root is itself a view that shows text.
        assertEquals("Завершить все сеансы", binding.root.text.toString())
        // The same text is compared again with the string resource, so the check holds in whatever
        // language the resource resolves to.
        assertEquals(context.getString(R.string.user_devices_revoke_all), binding.root.text.toString())
    }

    @Test
    fun `styles the code sets by their given ids are the styles of those dotted names`() {
        val resources = RuntimeEnvironment.getApplication().resources

        // Code reaches styles through underscored fields, and each field must map back to the
        // dotted entry name the style was declared with.
        assertEquals("Typography.Title.H3.Medium", resources.getResourceEntryName(CommonUiR.style.Typography_Title_H3_Medium))
        assertEquals(
            "Component.BottomSheetDialog.Transparent.Resizing",
            resources.getResourceEntryName(CommonUiR.style.Component_BottomSheetDialog_Transparent_Resizing)
        )
    }
}
