/*
 * Pairs each host environment with an Int code; getHostStateFromInt scans values() and returns the
 * match, e.g. 1 gives PROD and 2 gives null.
 */
package net.calmelor.library.core_network

enum class HostState(val state: Int) {
    TEST(0),
    PROD(1);

    companion object {
        fun getHostStateFromInt(state: Int): HostState? {
            values().forEach {
                if (it.state == state) return it
            }
            return null
        }
    }
}
