/*
 * Six named states that AppealResponse.appealState can hold, where NONE and ERROR are distinct
 * values.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

enum class AppealState {
    CREATE, CHANGE, ERROR, OPEN, CLOSE, NONE
}
