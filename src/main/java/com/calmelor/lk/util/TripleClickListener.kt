/*
 * A click listener whose implementer stores the counter. Every third click calls onTripleClick and
 * resets the counter to zero.
 */
package com.calmelor.lk.util

import android.view.View

/**
 * Обработка тройного нажатия
 */
interface TripleClickListener : View.OnClickListener {
    var clickCounter: Int

    fun onTripleClick()

    override fun onClick(v: View) {
        if (clickCounter < 2)
            clickCounter++
        else {
            onTripleClick()
            clickCounter = 0
        }
    }
}
