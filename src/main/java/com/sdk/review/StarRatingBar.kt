package com.sdk.review

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The review dialog's star bar: a RatingBar whose change listener takes the new rating and
 * whether the user made the change, without the bar itself.
 */
class StarRatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs) {
    constructor(context: Context) : this(context, null)

    /**
     * Replaces any earlier listener. Programmatic changes are reported too, with fromUser false.
     */
    fun setOnRatingChangedListener(listener: (rating: Float, fromUser: Boolean) -> Unit) {
        // Sets the platform listener, so it also replaces one set directly through
        // setOnRatingBarChangeListener.
        setOnRatingBarChangeListener { _, rating, fromUser -> listener(rating, fromUser) }
    }
}
