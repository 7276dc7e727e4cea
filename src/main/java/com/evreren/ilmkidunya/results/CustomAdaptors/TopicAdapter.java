/*
 * Lists topics with their number and name, and under each topic a nested list of the lectures
 * taught by the tutor whose name matches matchTeacherName. The adapter implements
 * WebviewUrlCallBack itself. Each nested VideoLectureListAdapter reports lecture taps back here,
 * and getEmbedCodeLecture forwards the embed code, name and topic name to the
 * WebViewUrlTopicActivity. On the first bind that has tutor data, the matched tutor's first
 * lecture goes to that activity without a tap. loadNewData changes the tutor name and the topic
 * list together and re-arms that automatic opening.
 */
package com.evreren.ilmkidunya.results.CustomAdaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreren.ilmkidunya.results.DataStructures.LecturesItem;
import com.evreren.ilmkidunya.results.DataStructures.TopicItem;
import com.evreren.ilmkidunya.results.DataStructures.VideoLectureListAdapter;
import com.evreren.ilmkidunya.results.R;
import com.evreren.ilmkidunya.results.interfaces.WebViewUrlTopicActivity;
import com.evreren.ilmkidunya.results.interfaces.WebviewUrlCallBack;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> implements WebviewUrlCallBack {

    private List<TopicItem> data;
    Context mContext;
    private String number, title1;
    /**
     * name is overwritten on every bind, so it holds the name of the most recently bound topic
     * rather than that of any particular row.
     */
    private String title2, name;
    String matchTeacherName = "";
    List<LecturesItem> lecturesItems;
    WebViewUrlTopicActivity webViewUrlTopicActivity;
    /**
     * first is passed unchanged into every nested VideoLectureListAdapter.
     */
    String first;

    public TopicAdapter(Context context, List<TopicItem> topicItems,
                        WebViewUrlTopicActivity webViewUrlActivity, String first, String matchTeacherName) {
        mContext = context;
        data = topicItems;
        webViewUrlTopicActivity = webViewUrlActivity;
        this.first = first;
        this.matchTeacherName = matchTeacherName;
    }

    /**
     * Stays -1 until the first bind that has tutor data, which is when the first lecture is opened
     * automatically. loadNewData sets it back to -1.
     */
    int lastposition = -1;

    @NonNull
    @Override
    public TopicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_topics, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final TopicAdapter.ViewHolder holder, final int position) {
        final TopicItem item = data.get(position);
        // Concatenating with "" turns a null name into the text "null" instead of failing.
        holder.tv_name.setText("" + data.get(position).getName());
        name = "" + data.get(position).getName();
        holder.tv_topic_number.setText("" + data.get(position).getTopicNumber());

        if (item.getTutorsWithLectures() != null) {
            if (item.getTutorsWithLectures().size() > 0) {
                // Cleared on each bind, so a topic with no matching tutor does not reuse the
                // lectures found for a topic bound earlier.
                lecturesItems = null;
                for (int i = 0; i < item.getTutorsWithLectures().size(); i++) {
                    // Matching ignores case. If several tutors match, the last one wins. If none
                    // match, lecturesItems stays null and the topic lists no lectures.
                    if (item.getTutorsWithLectures().get(i).getTutorName().equalsIgnoreCase(matchTeacherName)) {
                        lecturesItems = item.getTutorsWithLectures().get(i).getLectures();
                    }
                }

                // load the first lecture only on the first bind
                if (lastposition == -1) {
                    // No later bind auto-opens a lecture until loadNewData.
                    lastposition = position;

                    // A null list means no tutor matched, and the "No content" toast is shown. A
                    // matched tutor with an empty lecture list opens nothing and shows no toast.
                    if (lecturesItems!=null) {
                        if (lecturesItems.size()>0) {
                            webViewUrlTopicActivity.getEmbedCodeLecture(lecturesItems.get(0).getEmbedCode(),
                                    lecturesItems.get(0).getName(), lecturesItems.get(0).getTopicName());
                        }
                    }else {
                        Toast.makeText(mContext, "No content", Toast.LENGTH_SHORT).show();
                    }
                }
                // Topics that have tutors hide the play icon and show their lectures in the nested
                // list instead.
                holder.img_play.setVisibility(View.GONE);
                // A new nested adapter is built on every bind, with a null lecture list when no
                // tutor matched. this::getEmbedCodeLecture routes that adapter's lecture taps
                // through this adapter.
                VideoLectureListAdapter adapter= new VideoLectureListAdapter(mContext, lecturesItems,
                        this::getEmbedCodeLecture, first);
                holder.recy_lecture.setHasFixedSize(true);
                holder.recy_lecture.setLayoutManager(new LinearLayoutManager(mContext,
                                LinearLayoutManager.VERTICAL, false));
                holder.recy_lecture.setAdapter(adapter);
                // Disabling nested scrolling leaves the scroll gestures to the outer topic list.
                holder.recy_lecture.setNestedScrollingEnabled(false);

            } else {
                // An empty tutor list shows the play icon, detaches any nested adapter left over
                // from a recycled row and sets the name text to black.
                holder.img_play.setVisibility(View.VISIBLE);
                holder.recy_lecture.setAdapter(null);
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.md_black_1000));
            }
        }
    }

    @Override
    public void getEmbedCodeLecture(String embedcode, String name, String topicname) {
        webViewUrlTopicActivity.getEmbedCodeLecture(embedcode, name, topicname);
    }

    public void loadNewData(String matchname, List<TopicItem> topicItems) {
        matchTeacherName = matchname;
        this.data = topicItems;
        // The next bind with tutor data opens the first lecture of the new teacher, as on the
        // first bind.
        lastposition = -1;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_topic_number;
        TextView tv_name;
        RecyclerView recy_lecture;
        ImageView img_play;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_topic_number = itemView.findViewById(R.id.tv_topic_number);
            recy_lecture = itemView.findViewById(R.id.recy_lecture);
            img_play = itemView.findViewById(R.id.img_play);


        }
    }
}
