package net.calmelor.library.core_common.buttons

/**
 * A null response maps to null, not to an empty ButtonsModel.
 */
val ButtonsResponse?.model: ButtonsModel?
    get() = if (this == null) null
    else ButtonsModel(primary.model, secondary.model)

val ButtonInfoResponse?.model: ButtonInfoModel?
    get() = if (this == null) null
    else ButtonInfoModel(deepLink, text, typeButton)
