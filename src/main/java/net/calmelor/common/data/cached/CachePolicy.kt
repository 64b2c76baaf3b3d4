package net.calmelor.common.data.cached

/**
 * Cache policy
 */
class CachePolicy(val type: Type = Type.Always, val expires: Long = 0) {
    /**
     * Durations are in milliseconds; for example, ONE_DAY is 86,400,000.
     */
    companion object {
        const val ONE_DAY = 86400 * 1000L
        const val TWO_DAYS = ONE_DAY * 2
        const val SEVEN_DAYS = ONE_DAY * 7
        /**
         * HALF_DAY is a Double (43,200,000.0), not a Long like the others, so it needs conversion
         * before being passed as expires.
         */
        const val HALF_DAY = ONE_DAY / 2.0
        const val THREE_DAYS = ONE_DAY * 3
    }

    /**
     * Cache policy type
     */
    sealed class Type {
        /** Always returns cached data or fetches data */
        object Always : Type()

        /** Always fetches data and cache */
        object Refresh : Type()

        /** Never caches data */
        object Never : Type()

        /** Returns cached data if not older than [expires] or fetches and caches data */
        object Expires : Type()

        /** Clears cache and returns cached data or a failure if nothing is cached */
        object Clear : Type()
    }
}
