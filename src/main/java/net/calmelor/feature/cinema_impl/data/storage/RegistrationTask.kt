/*
 * Registration progress states, persisted by name.
 */
package net.calmelor.feature.cinema_impl.data.storage

enum class RegistrationTask {
    EMPTY, CREATED, PROCESS, SUCCESS, FAIL;

    companion object {
        /**
         * Null or unrecognized names give null.
         */
        fun getTaskFromString(task: String?) = values().find { it.name == task }
    }
}
