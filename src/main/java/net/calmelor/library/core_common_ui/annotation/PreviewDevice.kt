/*
 * Pairs a name with a device spec string for previews: a phone, a tablet, and a tablet forced to
 * portrait, each giving width, height and density.
 */
package net.calmelor.library.core_common_ui.annotation

/**
 * Класс с константами, хранящими device ID для аннотации [Preview]
 */

internal object PreviewDevice {
    const val DEFAULT_NAME = ""
    const val PHONE_NAME = "Phone"
    const val PHONE_SPEC = "spec:width=411dp, height=891dp, dpi=240"

    const val TABLET_NAME = "Tablet"
    const val TABLET_SPEC = "spec:width=1280dp, height=800dp, dpi=160"

    const val TABLET_PORTRAIT_NAME = "Tablet (Portrait)"
    const val TABLET_PORTRAIT_SPEC =
        "spec:width=1024dp, height=640dp, orientation=portrait, dpi=240"

}
