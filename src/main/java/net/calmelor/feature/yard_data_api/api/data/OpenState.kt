/*
 * Enumerates five named states, from DEFAULT through FORBIDDEN, with no data or behaviour
 * attached.
 */
package net.calmelor.feature.yard_data_api.api.data

enum class OpenState {

    DEFAULT,

    SUCCESS,

    FAIL,

    PROCESS,

    FORBIDDEN

}
