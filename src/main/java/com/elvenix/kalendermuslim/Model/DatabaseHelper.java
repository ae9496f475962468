/*
 * Opens the app's SQLite database through ORMLite. On construction, if the file is missing, it
 * first copies a prebuilt kalendermuslim.sqlite from assets into the app's databases directory.
 * Callers then read and write Puasa rows through one RuntimeExceptionDao, which is created lazily
 * and shared by findAllPuasa, insertPuasa and findToday. The Android open helper calls onCreate
 * and onUpgrade. onUpgrade drops the puasa table and recreates it, so every stored row is lost.
 */
package com.elvenix.kalendermuslim.Model;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "kalender.db";
    /**
     * The open helper and the asset copy both use this file name, so the copied file is the one
     * later opened.
     */
    private static final String DATABASE_NAMEX = "kalendermuslim.sqlite";
    /**
     * Raising this number makes the open helper call onUpgrade on the next open, which empties the
     * puasa table.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TAG = "DatabaseHelper";
    private static final String DATABASE_PATH = "/databases/";

    private Dao<Puasa, Integer> puasaDao;
    private RuntimeExceptionDao<Puasa, Integer> simpleRuntimePuasaDao = null;
    private String path;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAMEX, null, DATABASE_VERSION);

        // Must be set before checkdatabase and rmDB run, because both build the file path from it.
        path = context.getFilesDir().getParent();

        // The copy runs only when the file is absent, so an existing database, including rows
        // written later, is never overwritten.
        boolean dbexist  = checkdatabase();
        if(!dbexist){

            // copy the bundled database from assets on first run
            try {
                AssetManager assetManager = context.getAssets();
                File dir = new File(path + DATABASE_PATH);
                dir.mkdirs();

                String outfilename = path+DATABASE_PATH+DATABASE_NAMEX;
                Log.i(DatabaseHelper.class.getName(),"DB Path : "+outfilename);
                // Both streams are closed whether the copy succeeds or fails.
                try (InputStream myinput = assetManager.open(DATABASE_NAMEX);
                     OutputStream myoutput = new FileOutputStream(outfilename)) {
                    // The loop writes only the bytes each read returned and stops once read
                    // returns 0 or less.
                    int size = myinput.available();
                    byte[] buffer = new byte[size];
                    int length = 0;
                    while ((length = myinput.read(buffer)) > 0){
                        myoutput.write(buffer, 0, length);
                    }

                    myoutput.flush();
                }

            } catch (IOException e) {
                // An IOException is printed and a part-written copy is deleted, so the next
                // construction copies again. Construction still succeeds.
                e.printStackTrace();
                rmDB();
            }

        }

    }

    /**
     * Checks only that the file exists; its contents are not examined.
     */
    private boolean checkdatabase() {
        boolean checkdb = false;
        String myPath  = path+DATABASE_PATH+DATABASE_NAMEX;
        File dbfile = new File(myPath);
        checkdb = dbfile.exists();
        Log.i(DatabaseHelper.class.getName(),"DB Exist : "+checkdb);
        return checkdb;
    }


    /**
     * Returns true only when the file existed and delete succeeded; a missing file gives false.
     * The log reports whether the file existed, not whether it was deleted.
     */
    public boolean rmDB(){
        boolean checkdb = false;
        boolean deleted = false;
        String myPath  = path+DATABASE_PATH+DATABASE_NAMEX;
        File dbfile = new File(myPath);
        checkdb = dbfile.exists();
        if ( checkdb ) {
            deleted = dbfile.delete();
        }
        Log.i(DatabaseHelper.class.getName(),"DB Exist : "+checkdb);
        return deleted;
    }

    public RuntimeExceptionDao<Puasa, Integer> getSimplePuasaDao() {
        if (simpleRuntimePuasaDao == null) {
            simpleRuntimePuasaDao = getRuntimeExceptionDao(Puasa.class);
        }
        return simpleRuntimePuasaDao;
    }

    public List<Puasa> findAllPuasa() {
        RuntimeExceptionDao<Puasa, Integer> simpleDao = getSimplePuasaDao();
        return simpleDao.queryForAll();
    }

    public void insertPuasa(Puasa puasa) {

        RuntimeExceptionDao<Puasa, Integer> dao = getSimplePuasaDao();
        // createOrUpdate matches on _id, which Puasa declares as its id. A record whose _id
        // already exists updates that row instead of adding a new one.
        Dao.CreateOrUpdateStatus returnValue = dao.createOrUpdate(puasa);
        Log.i(TAG, " " + returnValue);
    }


    public boolean findToday(String today) {

        boolean found = false;

        try {
            QueryBuilder<Puasa, Integer> builder = getSimplePuasaDao().queryBuilder();
            // dueDate is compared by exact string equality, so today must use the same format as
            // the stored dates.
            builder.where().eq("dueDate", today);
            List<Puasa> puasalists = builder.query();
            if (puasalists != null && !puasalists.isEmpty()) {
                found = true;
            }
        } catch (java.sql.SQLException e) {
            // A query failure is logged and returned as false, the same result as finding no
            // match.
            Log.d("LOG", "error find by today " , e);
        }
        return found;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            Log.i("LOG ....", "onCreate");
            TableUtils.createTable(connectionSource, Puasa.class);
        } catch (SQLException e) {
            Log.e("LOG ....", "Can't create database", e);
            // Rethrowing unchecked lets a failed table creation propagate out of the database open
            // instead of leaving the database without the table.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            Log.i("LOG ...", "onUpgrade");
            TableUtils.dropTable(connectionSource, Puasa.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            Log.e("LOG ...", "Can't drop databases", e);
            throw new RuntimeException(e);
        }
    }
}
