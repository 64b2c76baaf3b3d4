/*
 * Pairs each flat type with a numeric id and a string resource used as its label.
 */
package net.calmelor.component.address_api.data.address

import androidx.annotation.StringRes
import net.calmelor.android.library.core_common_ui.R

enum class FlatType(val id:Long, @StringRes val textId:Int){
    FLAT(0L, R.string.address_page_list_spinner_flat),
    PRIVATE_SECTOR(1L, R.string.address_page_list_spinner_private_sector)
}
