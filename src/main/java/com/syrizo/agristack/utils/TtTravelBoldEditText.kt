/*
 * An EditText that keeps the typeface from its style or attributes and draws it bold.
 */
package com.syrizo.agristack.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText

/** The app's text input: bold type. */
open class TtTravelBoldEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {
    /**
     * Runs after the EditText constructor has applied attributes, so the current typeface is the
     * one made bold.
     */
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
