/*
 * Holds the views of one past-paper group row, found once when the row is created, so
 * PastPaperGroupAdap binds a group by field; AdaptersTest reads the same package-private fields.
 */
package com.evreren.ilmkidunya.results.CustomAdaptors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evreren.ilmkidunya.results.R;

/**
 * Row of PastPaperGroupAdap, over temp_group_list.
 */
public class PastPaperGroupVH extends RecyclerView.ViewHolder {
    TextView tv_TypeName, tv_QuestionType;
    /**
     * The row's background: tapping it selects the group, and its colour marks the selected row.
     */
    LinearLayout linear;

    public PastPaperGroupVH(View itemView) {
        super(itemView);
        tv_TypeName = itemView.findViewById(R.id.tv_TypeName);
        tv_QuestionType = itemView.findViewById(R.id.tv_QuestionType);
        linear = itemView.findViewById(R.id.linear);
    }
}
