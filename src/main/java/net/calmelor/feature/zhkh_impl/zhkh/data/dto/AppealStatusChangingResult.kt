/*
 * A two-valued outcome, SUCCESS or ERROR, that carries no further detail.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

enum class AppealStatusChangingResult {
    SUCCESS, ERROR
}
