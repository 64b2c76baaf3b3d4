package net.calmelor.library.core_analytics.events.lk_yuriks

/**
 * Параметры для аналитики для ЛК Юрика
 */
enum class UrikLkParams(val value: String) {
    /**
     * Value strings are fixed literals independent of the constant names.
     */
    JURIC_RESTRICT_PARAM(value = "juridical_persons_restrictions"),
    FOLLOW(value = "follow"),
    CLOSE(value = "close")
}
