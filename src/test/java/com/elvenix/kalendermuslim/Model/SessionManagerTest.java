/*
 * Stores fast flags and a notification time through one SessionManager, reads them back through a
 * new instance on the same application context, then checks that logoutUser on the second instance
 * clears what the first one reads.
 */
package com.elvenix.kalendermuslim.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void keepsFlagsAndTimesUntilLogout() {
        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        session.createPuasaVal(SessionManager.AROFAH);
        session.createPuasaVal(SessionManager.ROMADHON);
        // Creating then removing leaves ROMADHON false while AROFAH stays set, so removePuasaVal
        // touches only its own title.
        session.removePuasaVal(SessionManager.ROMADHON);
        session.setNotifTime(SessionManager.TIME_AROFAH, "04:15");
        session.setPuasaData();

        SessionManager again = new SessionManager(RuntimeEnvironment.getApplication());
        assertTrue(again.getPuasaVal(SessionManager.AROFAH));
        assertFalse(again.getPuasaVal(SessionManager.ROMADHON));
        assertEquals("04:15", again.getNotifTime(SessionManager.TIME_AROFAH));
        assertTrue(again.isPuasaAdded());

        again.logoutUser();
        assertFalse(session.getPuasaVal(SessionManager.AROFAH));
        // A cleared time reads as null rather than as an empty string.
        assertNull(session.getNotifTime(SessionManager.TIME_AROFAH));
        assertFalse(session.isPuasaAdded());
    }
}
