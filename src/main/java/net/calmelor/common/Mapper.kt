package net.calmelor.common

import net.calmelor.common.presentation.UIState

interface Mapper<I, O> {

    interface Unit<I> : Mapper<I, kotlin.Unit>

    /**
     * Ui mappers wrap their output in UIState instead of returning it bare.
     */
    interface Ui<I, O> : Mapper<I, UIState<O>>

    fun map(data: I): O
}
