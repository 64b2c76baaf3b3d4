/*
 * Describes an editor's configuration: titles and subtitles for the available and used sections,
 * optional limits on used items, a flow of services to show, and suspend hooks that reset or save
 * the chosen items.
 */
package net.calmelor.component.customization_api.data

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.services_api.data.EditorServices

interface EditorConfig : Serializable {

    var availableItemTitle: String

    var availableItemSubTitle: String

    var usedItemTitle: String

    var usedItemSubTitle: String

    val maxLimitUsedItems: Int?

    val minLimitUsedItems: Int?

    suspend fun onReset()

    suspend fun onSave(items: List<EditorItem>)

    val items: Flow<EditorServices>
}
