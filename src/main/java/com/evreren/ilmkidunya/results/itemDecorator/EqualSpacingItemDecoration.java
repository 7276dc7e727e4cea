package com.evreren.ilmkidunya.results.itemDecorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing around every item of a list: between items and at both ends.
 * displayMode is HORIZONTAL or VERTICAL, the list's direction.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int spacing;
    private final int displayMode;

    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.set(spacing, spacing, spacing, spacing);
        // The gap after an item is the next item's leading spacing, so only the last one keeps it.
        if (displayMode == HORIZONTAL) {
            outRect.right = last ? spacing : 0;
        } else {
            outRect.bottom = last ? spacing : 0;
        }
    }
}
