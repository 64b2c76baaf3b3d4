/*
 * Serializable enum of time bar variants, one of which means the bar is not shown.
 */
package net.calmelor.skyplayer

import java.io.Serializable

enum class TimerBarType : Serializable {
    SKYPLAYER,
    DEFAULT,
    NOT_SHOW
}
