package com.evreren.ilmkidunya.results.CustomAdaptors;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evreren.ilmkidunya.results.R;

/**
 * Row of YearListAdapter, over temp_year_list; view_blue is the strip that marks the selected year.
 */
public class YearListVH extends RecyclerView.ViewHolder {
    TextView tv_year;
    CardView card_yearList;
    View view_blue;

    public YearListVH(View itemView) {
        super(itemView);
        tv_year = itemView.findViewById(R.id.tv_year);
        card_yearList = itemView.findViewById(R.id.card_yearList);
        view_blue = itemView.findViewById(R.id.view_blue);
    }
}
