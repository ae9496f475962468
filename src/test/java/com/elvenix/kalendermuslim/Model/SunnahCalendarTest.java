/*
 * Tests SunnahCalendar: getCal turns dd-MM-yyyy strings into midnight Dates used as map keys, the
 * constructor seeds notification times and fast flags into SessionManager without overwriting
 * values already set, and dataPuasaCal and dataTextCal map stored rows to drawable and colour
 * resources.
 */
package com.elvenix.kalendermuslim.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvenix.kalendermuslim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SunnahCalendarTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getCalGivesThatDay() {
        SunnahCalendar calendar = new SunnahCalendar(context);
        // GregorianCalendar months are zero-based, so 5 is June and 06-06-2016 must parse to 6
        // June 2016 at local midnight.
        assertEquals(new GregorianCalendar(2016, 5, 6).getTime(), calendar.getCal("06-06-2016"));
        assertEquals(new GregorianCalendar(2024, 11, 31).getTime(), calendar.getCal("31-12-2024"));
    }

    @Test
    public void seedsTimesAndFlagsOnce() {
        new SunnahCalendar(context);
        SessionManager session = new SessionManager(context);
        // Each of the six notification keys starts at 05:30; five titles start enabled and HAROM
        // starts disabled.
        for (String key : new String[]{"sk", "ab", "rd", "hb", "pa", "at"}) {
            assertEquals("05:30", session.getNotifTime(key));
        }
        for (String title : new String[]{SessionManager.SENINKAMIS, SessionManager.AYYAMULBIDH,
                SessionManager.ROMADHON, SessionManager.AROFAH, SessionManager.ASYURO}) {
            assertTrue(session.getPuasaVal(title));
        }
        assertFalse(session.getPuasaVal(SessionManager.HAROM));

        session.setNotifTime("sk", "04:00");
        // A second construction must keep the changed 04:00, so seeding skips times already
        // stored.
        new SunnahCalendar(context);
        assertEquals("04:00", session.getNotifTime("sk"));
    }

    @Test
    public void dataPuasaCalColoursEachTypeAndToday() {
        SunnahCalendar calendar = new SunnahCalendar(context);
        DatabaseHelper db = new DatabaseHelper(context);
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        Date todayKey = calendar.getCal(today);
        // With no row for today yet, today is expected as rounded_active.
        assertEquals(R.drawable.rounded_active, (int) calendar.dataPuasaCal().get(todayKey));

        String[] types = {"1", "2", "3", "4", "5", "9"};
        int[] drawables = {R.drawable.rounded_seninkamis, R.drawable.rounded_ayamulbidh,
                R.drawable.rounded_ramadhan, R.drawable.rounded_harampuasa,
                R.drawable.rounded_arofah, R.drawable.rounded_asyuro};
        for (int i = 0; i < types.length; i++) {
            // Dates run 01-01-2031 to 06-01-2031, one type each: i = 2 stores type "3" on
            // 03-01-2031, which must map to rounded_ramadhan.
            db.insertPuasa(new Puasa(1000 + i, 0, types[i], "", "", "0" + (i + 1) + "-01-2031"));
        }
        // A type 3 row on today must give rounded_ramadhan_today, not plain rounded_active or
        // rounded_ramadhan.
        db.insertPuasa(new Puasa(2000, 0, "3", "", "", today));
        Map<Date, Integer> map = calendar.dataPuasaCal();
        for (int i = 0; i < types.length; i++) {
            assertEquals(drawables[i], (int) map.get(calendar.getCal("0" + (i + 1) + "-01-2031")));
        }
        assertEquals(R.drawable.rounded_ramadhan_today, (int) map.get(todayKey));
        // 13-09-2016 comes from the shipped rows and is expected in white.
        assertEquals(R.color.white, (int) calendar.dataTextCal().get(calendar.getCal("13-09-2016")));
    }
}
