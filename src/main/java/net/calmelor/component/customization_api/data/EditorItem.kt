package net.calmelor.component.customization_api.data

/**
 * Mutable model of one editor entry; it is editable unless constructed otherwise.
 */
class EditorItem(
    var id: Int,
    var title: String,
    var serviceName: String,
    var isEditable: Boolean = true
)
