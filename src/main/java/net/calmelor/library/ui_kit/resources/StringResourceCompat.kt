package net.calmelor.library.ui_kit.resources

import net.calmelor.android.library.core_common_ui.R

/**
 * Класс-обертка для передачи ресурса между модулями,
 * в случае если резурс зависит от Context
 * @param resource ид ресурса
 * @param formatArgs аргументы для подстановки в строку
 */
data class StringResourceCompat(val resource: Int, val formatArgs: Array<String>? = null) {

    // Аргументы сравниваются по содержимому, а не по ссылке
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StringResourceCompat

        if (resource != other.resource) return false
        // Arguments are compared by content. Two null arrays are equal, but a null array and an
        // empty array are not.
        if (!formatArgs.contentEquals(other.formatArgs)) return false

        return true
    }

    /**
     * Built from the same parts as equals, so equal objects hash equally. A null argument array
     * hashes to 0, which keeps the formula defined without arguments.
     */
    override fun hashCode(): Int = resource.hashCode() * 31 + formatArgs.contentHashCode()

    companion object {
        fun empty(): StringResourceCompat = StringResourceCompat(R.string.empty)
    }
}
