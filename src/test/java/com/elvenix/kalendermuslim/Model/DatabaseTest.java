/*
 * Checks DatabaseHelper and PuasaDao against the shipped database: it is installed when a helper
 * is created and again after rmDB, insertPuasa keys on the id, and the DAO queries return the
 * shipped rows or null when nothing matches.
 */
package com.elvenix.kalendermuslim.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Row count of the shipped Puasa table, as findAllPuasa returns it right after installation.
     */
    private static final int SHIPPED_ROWS = 153;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void installsTheShippedDatabaseAgainAfterRmDB() {
        DatabaseHelper db = new DatabaseHelper(context);
        assertTrue(context.getDatabasePath("kalendermuslim.sqlite").exists());
        assertEquals(SHIPPED_ROWS, db.findAllPuasa().size());
        db.insertPuasa(new Puasa(900, 0, "1", "", "", "01-01-2030"));
        // A second helper sees the inserted row, so the insert reaches the database file rather
        // than staying in the first helper.
        assertEquals(SHIPPED_ROWS + 1, new DatabaseHelper(context).findAllPuasa().size());

        assertTrue(db.rmDB());
        assertFalse(context.getDatabasePath("kalendermuslim.sqlite").exists());
        // After rmDB deletes the file, a new helper installs the shipped copy again, so the row
        // added above is gone and the count is back to 153.
        assertEquals(SHIPPED_ROWS, new DatabaseHelper(context).findAllPuasa().size());
    }

    @Test
    public void insertPuasaCreatesThenUpdatesById() {
        DatabaseHelper db = new DatabaseHelper(context);
        db.insertPuasa(new Puasa(900, 0, "1", "", "", "01-01-2030"));
        assertTrue(db.findToday("01-01-2030"));
        // Same id 900 with another date: the row is updated in place, so the old date no longer
        // matches and the total stays one above the shipped count.
        db.insertPuasa(new Puasa(900, 0, "1", "", "", "02-01-2030"));
        assertFalse(db.findToday("01-01-2030"));
        assertTrue(db.findToday("02-01-2030"));
        assertEquals(SHIPPED_ROWS + 1, db.findAllPuasa().size());
    }

    @Test
    public void puasaDaoFindsShippedRows() {
        PuasaDao dao = PuasaDao.getInstance(context);
        assertEquals("5", dao.getByDate("11-09-2016").getPuasaType());
        assertEquals("11-09-2016", dao.getByTitle(SessionManager.AROFAH).getDueDate());
        assertEquals(5, dao.getByPuasa(SessionManager.HAROM).size());
        assertEquals(SessionManager.ASYURO_DESC, dao.getByPuasa(SessionManager.ASYURO).get(1).getSubTitle());
    }

    @Test
    public void puasaDaoGivesNullWhenNothingMatches() {
        PuasaDao dao = new PuasaDao(context);
        assertNull(dao.getByDate("01-01-2030"));
        assertNull(dao.getByTitle("Puasa Romadhon"));
        assertNull(dao.getByPuasa("Puasa Romadhon"));
    }
}
