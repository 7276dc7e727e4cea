/*
 * Binds rows of three list adapters by hand, without a RecyclerView, and checks the text, image
 * and colours each row shows and what each tap reports through the adapter's callback. reported
 * collects the callback strings, so one list shows both their order and their count.
 */
package com.evreren.ilmkidunya.results.CustomAdaptors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evreren.ilmkidunya.results.AppTest;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.ClassStudyDs;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.GroupsDM;
import com.evreren.ilmkidunya.results.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdaptersTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Parent handed to onCreateViewHolder so the row layouts inflate as they would inside a list.
     */
    private final FrameLayout parent = new FrameLayout(context);
    private final List<String> reported = new ArrayList<>();

    /**
     * Reads the solid colour an adapter set as a view's background; a background that is not a
     * ColorDrawable fails here with ClassCastException.
     */
    private int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Turns a colour resource into its int so it compares directly with colour(View).
     */
    private int colour(int id) {
        return context.getResources().getColor(id);
    }

    @Test
    public void recordsShowNamesAndImagesAndReportTheTappedItem() {
        ClassStudyDs item = new ClassStudyDs();
        item.setName("Physics");
        // No file sits at this path, so the row must show the annicon drawable checked below.
        item.setImg("file:///no such/physics.png");
        RecordsAdapter adapter = new RecordsAdapter(new ArrayList<>(Arrays.asList(item)),
                (pos, clicked) -> reported.add(pos + " " + clicked.getName()));
        RecordsAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // Runs any work the binding posted to the main looper, so the image result is in place
        // before it is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("Physics", holder.txt.getText().toString());
        assertEquals(R.drawable.annicon, shadowOf(((ImageView) holder.itemView.findViewById(R.id.listItemImg))
                .getDrawable()).getCreatedFromResId());
        holder.relative_layout_subjectItem.performClick();
        // The callback gets the row position and the item, giving "0 Physics".
        assertEquals(Arrays.asList("0 Physics"), reported);
    }

    @Test
    public void yearsMarkAndReportTheSelectedYear() {
        YearListAdapter adapter = new YearListAdapter(context, (year, pos) -> reported.add(year));
        adapter.LoadNewData(Arrays.asList("2019", "2020", "2021"));
        // Holders for positions 0 and 2; the middle year is never bound.
        YearListVH first = adapter.onCreateViewHolder(parent, 0), last = adapter.onCreateViewHolder(parent, 2);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(last, 2);
        // Before any tap the first year carries the blue strip and the others stay grey.
        assertEquals(colour(R.color.md_blue_800), colour(first.view_blue));
        assertEquals(colour(R.color.md_grey_50), colour(last.view_blue));
        last.card_yearList.performClick();
        // Both rows are bound again after the tap, as the list would after a change, so their
        // strips show the new selection.
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(last, 2);
        assertEquals(colour(R.color.md_grey_50), colour(first.view_blue));
        assertEquals(colour(R.color.md_blue_800), colour(last.view_blue));
        // Trace: binding row 0 while it is selected reports "2019", the tap reports "2021", and
        // binding row 2 again, now selected, reports "2021" once more; binding an unselected row
        // reports nothing.
        assertEquals(Arrays.asList("2019", "2021", "2021"), reported);
    }

    @Test
    public void paperGroupsShowTheTextAfterTheLastTypeAndMarkTheTappedRow() {
        // "ObjectiveTypeMCQ" must show as "MCQ", the text after its last "Type", while
        // "Subjective" has no "Type" and shows whole; each comes after the year and is followed by
        // a space.
        GroupsDM[] groups = new Gson().fromJson("[{\"QuestionType\":\"ObjectiveTypeMCQ\",\"TypeName\":\"Annual\"},"
                + "{\"QuestionType\":\"Subjective\",\"TypeName\":\"Supply\"}]", GroupsDM[].class);
        PastPaperGroupAdap adapter = new PastPaperGroupAdap(Arrays.asList(groups), context,
                (group, pos) -> reported.add(group.getTypeName()), "2020");
        PastPaperGroupVH first = adapter.onCreateViewHolder(parent, 0), second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        // The type name gets " Past Paper" appended.
        assertEquals("Annual Past Paper", first.tv_TypeName.getText().toString());
        assertEquals("2020 MCQ ", first.tv_QuestionType.getText().toString());
        assertEquals("2020 Subjective ", second.tv_QuestionType.getText().toString());
        // Before any tap the second row has the plain white background.
        assertEquals(colour(R.color.md_white_1000), colour(second.linear));

        second.linear.performClick();
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals(Arrays.asList("Supply"), reported);
        assertEquals(colour(R.color.md_white_1000), colour(first.linear));
        // Only the tapped row takes colorSelection after rebinding; the other stays white, and the
        // callback received the tapped group, whose type name is "Supply".
        assertEquals(colour(R.color.colorSelection), colour(second.linear));
    }
}
