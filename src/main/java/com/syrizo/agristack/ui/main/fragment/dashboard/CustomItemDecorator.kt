/*
 * Draws, for each child in the RecyclerView, a horizontal divider under it and a vertical one on
 * its right edge unless it ends a grid row.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid divider for the status tabs: the horizontal drawable under each row and the vertical
 * drawable between the columns of a row.
 */
class CustomItemDecorator(private val horizontal: Drawable, private val vertical: Drawable) :
    RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a GridLayoutManager the span is 1, so every position ends a row and no vertical
        // divider is drawn.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            // coerceAtLeast(1) keeps a drawable with no intrinsic size, which reports -1, one
            // pixel thick.
            horizontal.setBounds(child.left, child.bottom, child.right, child.bottom + horizontal.intrinsicHeight.coerceAtLeast(1))
            horizontal.draw(c)
            // With 3 spans, positions 0 and 1 get a right divider and position 2 does not, since
            // (2 + 1) % 3 is 0.
            if ((position + 1) % spanCount != 0) {
                vertical.setBounds(child.right, child.top, child.right + vertical.intrinsicWidth.coerceAtLeast(1), child.bottom)
                vertical.draw(c)
            }
        }
    }
}
