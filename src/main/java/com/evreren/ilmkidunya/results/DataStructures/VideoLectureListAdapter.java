/*
 * Shows lectures in a RecyclerView, one row per LecturesItem with its name. Tapping either the
 * play icon or the name refreshes the whole list, then passes that lecture's embed code, name and
 * topic name to the WebviewUrlCallBack given at construction, if one was given.
 */
package com.evreren.ilmkidunya.results.DataStructures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evreren.ilmkidunya.results.R;
import com.evreren.ilmkidunya.results.interfaces.WebviewUrlCallBack;

import java.util.List;

public class VideoLectureListAdapter extends RecyclerView.Adapter<VideoLectureListAdapter.SingleItemRowHolder> {
    private List<LecturesItem> itemsList;
    private Context mContext;
    WebviewUrlCallBack webviewUrlCallBack;
    String first;

    /**
     * Keeps the passed list by reference; a null list yields zero rows through getItemCount.
     */
    public VideoLectureListAdapter(Context context, List<LecturesItem> itemsList,
                                   WebviewUrlCallBack webviewUrlCallBack, String first) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.webviewUrlCallBack=webviewUrlCallBack;
        this.first=first;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.temp_video_lectures, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        // Concatenation with "" turns a null name into the text "null" rather than throwing.
        holder.tv_name.setText("" + itemsList.get(i).getName());
        // The listener captures the bound position i, and notifyDataSetChanged asks for every row
        // to be rebound before the callback is invoked.
        holder.img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDataSetChanged();
                // With no callback supplied, the click only refreshes the list.
                if(webviewUrlCallBack!=null){
                    webviewUrlCallBack.getEmbedCodeLecture(itemsList.get(i).getEmbedCode(),
                            itemsList.get(i).getName(),
                            itemsList.get(i).getTopicName());
                }
            }
        });
        // Performs the same action as the play icon, so tapping the title also opens the lecture.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDataSetChanged();
                if(webviewUrlCallBack!=null){
                    webviewUrlCallBack.getEmbedCodeLecture(itemsList.get(i).getEmbedCode(),
                            itemsList.get(i).getName(),
                            itemsList.get(i).getTopicName());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_video_paly;
        TextView tv_name,tv_topic_number;
        ImageView img_play;


        /**
         * Looks up the row views once per holder, so binding does not search the layout again.
         */
        public SingleItemRowHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_topic_number = view.findViewById(R.id.tv_topic_number);
            img_play =  view.findViewById(R.id.img_play);
        }
    }
}
