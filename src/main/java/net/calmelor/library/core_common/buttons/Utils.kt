/*
 * Converts nullable button responses into models, dropping incomplete entries.
 */
package net.calmelor.library.core_common.buttons

fun ButtonsResponse?.getModel(): ButtonsModel? =
    if (this == null) null
    else ButtonsModel(primary.getModel(), secondary.getModel())

fun ButtonInfoResponse?.getModel(): ButtonInfoModel? =
    if (this == null) null
    else if ((text as Any?) == null) null
    else ButtonInfoModel(deepLink, text, typeButton)
