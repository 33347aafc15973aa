/*
 * A text view that keeps the typeface from its style or attributes and draws it bold.
 */
package com.syrizo.agristack.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view: bold type. */
open class TtTravelBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Runs after the AppCompatTextView constructor has applied attributes, so the current typeface
     * gets the bold style.
     */
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
