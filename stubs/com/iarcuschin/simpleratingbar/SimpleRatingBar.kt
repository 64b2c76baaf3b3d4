/*
 * Stand-in for com.iarcuschin:simpleratingbar's SimpleRatingBar (not served at any version): a plain
 * five-star RatingBar with whole steps, so `rating` and the rating-change listener behave as the
 * screens use them.
 */
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRatingBar(context, attrs) {

    init {
        numStars = 5
        stepSize = 1f
    }
}
