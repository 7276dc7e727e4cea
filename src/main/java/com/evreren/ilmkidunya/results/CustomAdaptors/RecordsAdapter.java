/*
 * Shows ClassStudyDs records as listitem_records cards, each with the record's name and an image
 * loaded by Glide, with annicon shown until the image arrives. A tap on a card passes its position
 * and record to an OnListItemClickedListener. That listener is given in the constructor and can be
 * replaced later through setOnListItemClickedListener. LoadData swaps in a new list and redraws
 * all rows.
 */
package com.evreren.ilmkidunya.results.CustomAdaptors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.ClassStudyDs;
import com.evreren.ilmkidunya.results.R;

import java.util.ArrayList;

public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.ViewHolder> {
    private ArrayList<ClassStudyDs> data;
    OnListItemClickedListener listener;
    public RecordsAdapter(ArrayList<ClassStudyDs> data, OnListItemClickedListener onListItemClickedListener) {
        this.data = data;
        listener = onListItemClickedListener;
    }

    @NonNull
    @Override
    public RecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_records, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt.setText(data.get(position).getName());
        holder.relative_layout_subjectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives the taps.
                listener.OnReply(position,data.get(position));
            }
        });

        // Spaces in the image path are encoded as %20 before loading, so "my pic.png" becomes
        // "my%20pic.png"; all other characters are passed on unchanged.
        String imgg = data.get(position).getImg().replaceAll(" ", "%20");
        Glide
                .with(holder.img.getContext())
                .load(imgg)
                .placeholder(R.drawable.annicon)
                .into(holder.img);
    }
    public void setOnListItemClickedListener(OnListItemClickedListener listener){
        this.listener=listener;
    }
    public interface OnListItemClickedListener {
        void OnReply(int pos,ClassStudyDs clickedData);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    public void LoadData(ArrayList<ClassStudyDs> classStudyDsArrayList){
        this.data=classStudyDsArrayList;
        notifyDataSetChanged();
    }
    /**
     * Looks up the image, name and clickable card once per inflated row, so that binding does not
     * search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView txt;
        CardView relative_layout_subjectItem;



        ViewHolder(@NonNull View itemView) {

            super(itemView);
            this.img = itemView.findViewById(R.id.listItemImg);
            this.txt = itemView.findViewById(R.id.listItemTxt);
            this.relative_layout_subjectItem = itemView.findViewById(R.id.relative_layout_subjectItem);

        }
    }
}
