/*
 * Queries Puasa rows through the DAO inherited from DaoBase. Look-ups by due date or by title
 * return the first match or null, and getByPuasa returns every row with a given title, or null.
 * getInstance builds a new PuasaDao on each call and stores it in the static field.
 */
package com.elvenix.kalendermuslim.Model;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.util.ArrayList;
import java.util.List;

public class PuasaDao extends DaoBase<Puasa, Integer> {

    private static PuasaDao instance = null;

    public PuasaDao(Context context) {
        super(context, Puasa.class);
    }

    public static synchronized PuasaDao getInstance(Context context){
        instance = new PuasaDao(context);
        return instance;
    }

    public Puasa getByDate(String tanggal) {

        List<Puasa> puasalists = new ArrayList<>();
        Puasa puasa = null;

        try {
            QueryBuilder<Puasa, Integer> builder = getSimpleDataDao().queryBuilder();
            builder.where().eq("dueDate", tanggal);
            puasalists = builder.query();
            if (puasalists != null && !puasalists.isEmpty()) {
                // When several rows share a date, only the first one returned is used. An empty
                // result and a query error both return null, but only the empty case logs "error
                // find by date".
                puasa = puasalists.get(0);
            } else {
                Log.d("LOG", "error find by date ");
            }
        } catch (java.sql.SQLException e) {
            Log.d("LOG", "error find by user ", e);
        }
        return puasa;
    }

    public Puasa getByTitle(String title) {

        List<Puasa> puasalists = new ArrayList<>();
        Puasa puasa = null;

        try {
            QueryBuilder<Puasa, Integer> builder = getSimpleDataDao().queryBuilder();
            builder.where().eq("title", title);
            puasalists = builder.query();
            if (puasalists != null && !puasalists.isEmpty()) {
                // The title must match exactly, character for character; there is no partial or
                // pattern match.
                puasa = puasalists.get(0);
            }
        } catch (java.sql.SQLException e) {
            Log.d("LOG", "error find by user ", e);
        }
        return puasa;
    }

    public List<Puasa> getByPuasa(String title) {
        List<Puasa> puasalists;
        try {
            QueryBuilder<Puasa, Integer> builder = getSimpleDataDao().queryBuilder();
            Where<Puasa, Integer> where = builder.where();
            // The title is bound through a SelectArg placeholder, so it is sent as a query
            // parameter rather than written into the SQL text. Its value is set after prepare and
            // before the query runs.
            SelectArg selectArg = new SelectArg();
            where.eq("title", selectArg);
            PreparedQuery<Puasa> preparedQuery = builder.prepare();
            selectArg.setValue(title);
            puasalists = getSimpleDataDao().query(preparedQuery);
            // An empty result becomes null, so callers must test for null rather than for an empty
            // list.
            if (puasalists == null || puasalists.isEmpty()) {
                puasalists = null;
            }
        } catch (java.sql.SQLException e) {
            Log.d("LOG", "error find by title ", e);
            puasalists = null;
        }
        return puasalists;
    }
}
