package net.calmelor.library.core_common_ui.annotation

/**
 * Класс с константами, хранящими группу для аннотации [Preview].
 */

object PreviewGroup {

    /** Группы для параметра group в аннотации Preview */

    const val LIGHT_IDE_ONLY = "Theme - Light"
    const val DARK_IDE_ONLY = "Theme - Dark"
    const val COMPACT_WIDTH_LIGHT = "Compact Width - Light"
    const val EXPANDED_WIDTH_LIGHT_IDE_ONLY = "Expanded Width - Light"
    const val EXPANDED_WIDTH_DARK = "Expanded Width - Dark"
    const val COMPACT_WIDTH_DARK_IDE_ONLY = "Compact Width - Dark"
    const val EXPANDED_HEIGHT_LIGHT = "Expanded Height - Light"
    const val EXPANDED_HEIGHT_DARK_IDE_ONLY = "Expanded Height - Dark"


    /** Группы для параметра group в аннотации Preview для тесткейсов */
    const val DEFAULT_LIGHT = "Light"
    const val DEFAULT_DARK = "Dark"

    /**
     * Groups used for test cases. The _IDE_ONLY groups are left out, while the other width and
     * height groups are included alongside the defaults.
     */
    val testsGroups = listOf(
        DEFAULT_LIGHT, DEFAULT_DARK,
        COMPACT_WIDTH_LIGHT,
        EXPANDED_WIDTH_DARK,
        EXPANDED_HEIGHT_LIGHT
    )
}
