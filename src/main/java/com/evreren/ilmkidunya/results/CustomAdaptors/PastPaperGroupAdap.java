/*
 * Binds past-paper groups to rows of temp_group_list. Each row shows the group's type name
 * followed by " Past Paper", and under it the given year followed by the tail of the group's
 * question type. A tap stores the row's position in lastPosition, redraws every row so only that
 * one has the colorSelection background and the rest are white, then reports the group and
 * position through SelectedPaperGroupInterface. LoadNewData swaps in a new list and redraws,
 * keeping lastPosition as it was.
 */
package com.evreren.ilmkidunya.results.CustomAdaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.GroupsDM;
import com.evreren.ilmkidunya.results.R;

import java.util.ArrayList;
import java.util.List;

public class PastPaperGroupAdap extends RecyclerView.Adapter<PastPaperGroupVH> {
        private static final String TAG = "CategoriesListAdapter";
        private List<GroupsDM> groupsDMArrayList = new ArrayList<>();

        private Context context;
        private String year;
        PastPaperGroupAdap.SelectedPaperGroupInterface selectedPaperGroupInterface;
        /**
         * A value of -1 means no row is highlighted until the first tap.
         */
        int lastPosition=-1;
    public  PastPaperGroupAdap(List<GroupsDM> groupsDMArrayList, Context context, PastPaperGroupAdap.SelectedPaperGroupInterface SelectedGroup, String year) {
            this.groupsDMArrayList = groupsDMArrayList;
            this.context = context;
            selectedPaperGroupInterface = SelectedGroup;
            this.year =year;
        }

        @Override
        public PastPaperGroupVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_group_list,parent,false);
            return new PastPaperGroupVH(view);
        }

        @Override
        public void onBindViewHolder(PastPaperGroupVH holder, final int position) {
            final GroupsDM groupsDM = groupsDMArrayList.get(position);
            String s =groupsDMArrayList.get(position).getQuestionType();
            // split treats "Type" as a regex and drops trailing empty parts, and the loop below
            // keeps the last part. So "ObjectiveTypeMCQ" gives [Objective, MCQ] and yields "MCQ",
            // "SubjectiveType" gives [Subjective] and yields "Subjective", and a string without
            // "Type" is kept whole.
            String[] strArr = s.split("Type");
            String spiliterValue="";
            // keep the last part after splitting on "Type"
            for (String str: strArr)
            {
                spiliterValue= str;
            }
            holder.tv_TypeName.setText(groupsDMArrayList.get(position).getTypeName()+" Past Paper");
            holder.tv_QuestionType.setText(year+" "+spiliterValue+" ");

            holder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when this row was bound. A full redraw is
                    // requested so that the old highlight clears as well as the new one showing.
                    lastPosition = position;
                    notifyDataSetChanged();
                    selectedPaperGroupInterface.onGroupClick(groupsDM,position );

                }
            });

            if (lastPosition == position) {
                holder.linear.setBackgroundColor(context.getResources().getColor(R.color.colorSelection));
            } else {
                    holder.linear.setBackgroundColor(context.getResources().getColor(R.color.md_white_1000 ));
            }


        }

    public interface SelectedPaperGroupInterface {
            void onGroupClick(GroupsDM groupsDM,int pos);
        }
        public void LoadNewData(List<GroupsDM> groupsDMArrayList){
            this.groupsDMArrayList = groupsDMArrayList;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return groupsDMArrayList.size();
        }
    }
