/*
 * Wraps the private SharedPreferences file CallPref. Boolean flags per key are set true or
 * removed, a boolean records whether fasting data was added, and strings hold a notification time
 * per key, such as the short TIME_ codes. Every write goes through one Editor, created in the
 * constructor and shared by all setters, and commits at once. The public constants hold the
 * fasting titles and descriptions as single-line text. getInstance returns a new manager on each
 * call.
 */
package com.elvenix.kalendermuslim.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public class SessionManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "CallPref";
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String IS_PUASA_ADDED = "IsPuasaAdded";
    /**
     * SharedPreferences keeps one value per key, so the same key must not be used for both a
     * boolean flag and a notification time. Reading a boolean with getNotifTime throws
     * ClassCastException.
     */
    public static final String TIME_SENINKAMIS = "sk";
    public static final String TIME_AYYAMULBIDH = "ab";
    public static final String TIME_ROMADHON = "rd";
    public static final String TIME_HAROM = "hb";
    public static final String TIME_AROFAH = "pa";
    public static final String TIME_ASYURO = "at";


    public static final String SENINKAMIS = "Puasa Senin Kamis";
    public static final String SENINKAMIS_DESC = "Puasa yang dilaksanakan hari Senin dan Kamis";
    public static final String AYYAMULBIDH ="Puasa Ayyamul Bidh";
    public static final String AYYAMULBIDH_DESC ="Puasa tiga hari setiap pertengahan bulan hijriyah (13,14,&15)";
    public static final String ROMADHON ="Puasa Ramadhan";
    public static final String ROMADHON_DESC ="Puasa wajib yang dilaksanakan umat islam pada bulan Ramadhan*";
    public static final String HAROM ="Haram Berpuasa";
    public static final String HAROM_DESC ="Idul Fitri, Idul Adha, dan hari Tasyrik (11,12,13 Dzulhijjah)";
    public static final String AROFAH ="Puasa Arofah";
    public static final String AROFAH_DESC ="Puasa sunnah 9 Dzulhijjah (bagi yang tidak berhaji)*";
    public static final String ASYURO ="Puasa Asyuro & Tasu'a";
    public static final String ASYURO_DESC ="Puasa Asyuro & Tasu'a Puasa sunnah 10 Muharram & lebih baik ditambah 9 Muharram";

    private static SessionManager instance = null;

    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static synchronized SessionManager getInstance(Context context){
        instance = new SessionManager(context);
        return instance;
    }

    public void savePuasa(List<Puasa> records) {
        Gson gson = new Gson();
        for (Puasa puasa : records) {
            gson.toJson(puasa);
        }
    }

    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void createPuasaVal(String puasaval) {
        editor.putBoolean(puasaval, true);
        // commit writes synchronously and returns whether it succeeded; that result is not checked
        // here or in the other setters.
        editor.commit();
    }

    public void removePuasaVal(String puasaval) {
        editor.remove(puasaval);
        editor.commit();
    }


    public void setPuasaData() {
        editor.putBoolean(IS_PUASA_ADDED, true);
        editor.commit();
    }

    public void setNotifTime(String puasaval,String val) {
        editor.putString(puasaval, val);
        editor.commit();
    }

    public String getNotifTime(String puasaval) {
        String defValue=null;
        // Returns null, not an empty string, when no time has been saved for the key.
        return pref.getString(puasaval, defValue);
    }

    public void removeNotifTime(String puasaval) {
        editor.remove(puasaval);
        editor.commit();
    }


    public boolean isPuasaAdded() {
        return pref.getBoolean(IS_PUASA_ADDED, false);
    }

    public boolean getPuasaVal(String val) {
        // An absent key reads as false, so a flag removed with removePuasaVal and one never set
        // look the same.
        return pref.getBoolean(val, false);
    }

}
