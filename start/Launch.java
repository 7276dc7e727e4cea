// The start command (see README): runs one screen of the app in Robolectric, its host here,
// against the lecture service stand-in, then prints the texts the screen shows and writes
// target/screen.png. -Dactivity names the activity under the app's package (MainActivity by
// default), -Dextras gives its extras as name=value,name=value.
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import stubserver.LectureService;

/**
 * Runs as a JUnit test only so that Robolectric can host the activity, and the native graphics
 * mode lets the screen be drawn to real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        LectureService service = new LectureService();
        // The service URL must be set before the activity is built, because the screen requests
        // its data on start.
        System.setProperty("api.base.url", service.url());
        Intent intent = new Intent();
        // Splits at the first '=', so "a=1,b=2=3" gives a as "1" and b as "2=3". Entries without
        // '=', including the empty default, are skipped, and every value is a String extra.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        // E.g. -Dactivity=activitiesnew.TopicsActivity names
        // com.evreren.ilmkidunya.results.activitiesnew.TopicsActivity; asSubclass throws if the
        // class isn't an Activity.
        Class<? extends Activity> type = Class.forName("com.evreren.ilmkidunya.results."
                + System.getProperty("activity", "MainActivity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // About two seconds of real time, 100 rounds of 20 ms, let replies from background threads
        // post back to the main looper and be handled.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        service.stop();
    }

    /**
     * Walks depth first and prints each non-empty visible text. A view that isn't VISIBLE stops
     * the walk, so its children are skipped even if they are visible.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
