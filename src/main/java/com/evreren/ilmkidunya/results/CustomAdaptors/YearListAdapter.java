/*
 * Shows year strings in temp_year_list cards, with a blue bar under the selected year and a light
 * grey bar under the others. lastPosition starts at 0, so the first year is selected before any
 * tap. Each bind of the selected row calls SelectedYearInterface.onYearClick, so the listener
 * hears about the selection whenever that row is drawn, not only when it is tapped.
 */
package com.evreren.ilmkidunya.results.CustomAdaptors;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evreren.ilmkidunya.results.R;

import java.util.ArrayList;
import java.util.List;

public class YearListAdapter extends RecyclerView.Adapter<YearListVH> {
    private static final String TAG = "YearListAdapter";
    private List<String> stringYearList = new ArrayList<>();

    private Context context;
    SelectedYearInterface selectedYearInterface;
    public int lastPosition;

    public YearListAdapter(Context context, SelectedYearInterface selectedYearInterface) {
        this.context = context;
        this.selectedYearInterface = selectedYearInterface;
    }

    @Override
    public YearListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_year_list, parent, false);
        return new YearListVH(view);
    }

    @Override
    public void onBindViewHolder(YearListVH holder, final int position) {
        final String year = stringYearList.get(position);
        holder.tv_year.setText(year);
        holder.card_yearList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a tap the listener is called here, and again when the requested redraw
                // binds the newly selected row.
                lastPosition = position;
                notifyDataSetChanged();
                selectedYearInterface.onYearClick(year, position);

            }
        });

        if (lastPosition == position) {
            holder.view_blue.setBackgroundColor(context.getResources().getColor(R.color.md_blue_800));
            selectedYearInterface.onYearClick(year, position);

        } else {
            holder.view_blue.setBackgroundColor(context.getResources().getColor(R.color.md_grey_50));
        }
        Log.d(TAG, "onBindViewHolder: ");
    }

    public interface SelectedYearInterface {
        void onYearClick(String year, int pos);
    }

    @Override
    public int getItemCount() {
        return stringYearList.size();
    }

    public void LoadNewData(List<String> stringYearList) {
        this.stringYearList = stringYearList;
        notifyDataSetChanged();
    }

    public String getDataObject(int postion) {
        return stringYearList.get(postion);
    }


    /**
     * Item ids equal positions, so an id does not follow a year when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a row's views are only recycled for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
