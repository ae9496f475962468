/*
 * Drives MainActivity through its three buttons and checks each screen: the calendar's background
 * map, the legend's six rows and click callback, and the about text's links starting a view
 * intent. open clicks a button, drains the main looper so the replace transaction runs, and
 * returns the fragment now in the container.
 */
package com.elvenix.kalendermuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.elvenix.kalendermuslim.Adapter.WarnaAdapter;
import com.elvenix.kalendermuslim.Fragment.AboutFragment;
import com.elvenix.kalendermuslim.Fragment.KetWarnaFragment;
import com.roomorama.caldroid.CaldroidFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import hirondelle.date4j.DateTime;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTest {

    /**
     * JUnit makes a new instance per test method, so each test starts with its own activity
     * already showing the calendar.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment open(int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startsOnTheCalendarWithStoredFastsAndToday() {
        // The commit from onCreate is applied only once the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        CaldroidFragment calendar = (CaldroidFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Caldroid keys its map by date4j DateTime at midnight; 6 June 2016 has a stored fast, and
        // today is marked even without one.
        assertNotNull(calendar.getBackgroundForDateTimeMap().get(new DateTime(2016, 6, 6, 0, 0, 0, 0)));
        assertNotNull(calendar.getBackgroundForDateTimeMap().get(DateTime.today(TimeZone.getDefault()).getStartOfDay()));
        assertTrue(open(R.id.btnAbout) instanceof AboutFragment);
        assertTrue(open(R.id.btnKalender) instanceof CaldroidFragment);
    }

    @Test
    public void legendShowsSixTypesAndHandsRowClicksOn() {
        assertTrue(open(R.id.btnKetWarna) instanceof KetWarnaFragment);
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // Child count counts the laid-out rows, so all six fit on the 640 dp screen set in Config.
        assertEquals(6, list.getChildCount());
        assertEquals("Puasa Senin Kamis", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Puasa Asyuro & Tasu'a", ((TextView) list.getChildAt(5).findViewById(R.id.tvTitle)).getText().toString());
        // A one-element array lets the lambda record the position, since a captured local must be
        // effectively final.
        int[] clicked = {-1};
        ((WarnaAdapter) list.getAdapter()).setOnItemClickListener((view, position, isLongClick) -> clicked[0] = position);
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
    }

    @Test
    public void aboutLinksStartAViewIntent() {
        open(R.id.btnAbout);
        TextView tv = activity.findViewById(R.id.tv);
        assertTrue(tv.getText().toString().contains("Caldroid(roomorama)"));
        assertTrue(tv.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) tv.getText()).getSpans(0, tv.length(), URLSpan.class);
        assertEquals(2, links.length);
        // Clicking the second link starts an intent that the shadow records instead of launching.
        links[1].onClick(tv);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://profile.example/contoh/posts/1", started.getDataString());
    }
}
