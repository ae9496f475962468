/*
 * Builds maps from Date to Android resource id for the stored Puasa entries and for a fixed set of
 * days. The constructor seeds session defaults when the session reports no entries added. getCal
 * turns a dd-MM-yyyy string into a Date. dataPuasaCal reads entries from the database and picks a
 * drawable for each. dataTextCal maps the fixed days to a colour. All parsing and formatting goes
 * through one shared SimpleDateFormat, so every key is a midnight Date in the default time zone,
 * and keys built from the same day string are equal.
 */
package com.elvenix.kalendermuslim.Model;

import android.content.Context;

import com.elvenix.kalendermuslim.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SunnahCalendar {

    private Context context;
    Date date;
    private PuasaDao puasaDao;
    /**
     * Shared by every method here. It is lenient by default, so a day past the end of its month
     * rolls into the next month instead of raising ParseException.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Reused and overwritten by each getCal call; dataPuasaCal declares its own local Calendar and
     * Date instead of touching these fields.
     */
    Calendar cal = Calendar.getInstance();

    public SunnahCalendar(Context context) {
        this.context = context;
        puasaDao = new PuasaDao(context);
        SessionManager session = new SessionManager(context);
        String defTime = "05:30";

        // Seeds defaults only when isPuasaAdded is false. Each notification key gets the same
        // "05:30" time, and createPuasaVal runs for five of the keys before setPuasaData.
        if (session.isPuasaAdded() == false) {
            session.setNotifTime(SessionManager.TIME_SENINKAMIS,defTime);
            session.setNotifTime(SessionManager.TIME_AYYAMULBIDH,defTime);
            session.setNotifTime(SessionManager.TIME_ROMADHON,defTime);
            session.setNotifTime(SessionManager.TIME_HAROM,defTime);
            session.setNotifTime(SessionManager.TIME_AROFAH,defTime);
            session.setNotifTime(SessionManager.TIME_ASYURO,defTime);

            session.createPuasaVal(SessionManager.SENINKAMIS);
            session.createPuasaVal(SessionManager.AYYAMULBIDH);
            session.createPuasaVal(SessionManager.ROMADHON);
            session.createPuasaVal(SessionManager.AROFAH);
            session.createPuasaVal(SessionManager.ASYURO);
            session.setPuasaData();
        }
    }

    public Date getCal(String sets) {
        try
        {
            // The parsed value is kept in the date field, so each later call replaces it.
            date = sdf.parse(sets);
        }
        catch ( ParseException e )
        {
            e.printStackTrace();
            // No date for a string that does not match "dd-MM-yyyy", not the last parsed one.
            return null;
        }
        // Passing through the shared Calendar returns a Date with the same instant as the parsed
        // one.
        cal.setTime(date);
        return cal.getTime();
    }

    public HashMap<Date,Integer> dataPuasaCal(){
        HashMap<Date,Integer> mapCal = new HashMap<>();
        DatabaseHelper db = new DatabaseHelper(context);
        List<Puasa> lists = db.findAllPuasa();
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // Today is compared with each due date as text, so an entry counts as today only if its
        // stored due date uses exactly this dd-MM-yyyy form.
        String strd = sdf.format(date);
        boolean todayInDb = db.findToday(strd);
        if (!todayInDb){
            try {
                // Parsing the formatted string back drops the time of day, giving a midnight key
                // that lines up with keys parsed from due dates.
                mapCal.put(sdf.parse(strd), R.drawable.rounded_active);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Entries with the same due date overwrite one another in the map, so the last one in the
        // list wins. A due date that fails to parse skips only that entry.
        for( Puasa puasa: lists){
            try {

                // Type codes "1" to "5" each pick their own pair of drawables, and any other code
                // falls to the default pair. In each pair, the today variant is chosen when the
                // due date string equals today's.
                switch (puasa.getPuasaType()) {
                    case "1":
                        if (strd.equals(puasa.getDueDate())){
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_seninkamis_today);
                        } else {
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_seninkamis);
                        }
                        break;
                    case "2":
                        if (strd.equals(puasa.getDueDate())){
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_ayamulbidh_today);
                        } else {
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_ayamulbidh);
                        }
                        break;
                    case "3":
                        if (strd.equals(puasa.getDueDate())){
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_ramadhan_today);
                        } else {
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_ramadhan);
                        }
                        break;
                    case "4":
                        if (strd.equals(puasa.getDueDate())){
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_harampuasa_today);
                        } else {
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_harampuasa);
                        }
                        break;
                    case "5":
                        if (strd.equals(puasa.getDueDate())){
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_arofah_today);
                        } else {
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_arofah);
                        }
                        break;
                    default:
                        if (strd.equals(puasa.getDueDate())){
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_asyuro_today);
                        } else {
                            mapCal.put(sdf.parse(puasa.getDueDate()), R.drawable.rounded_asyuro);
                        }
                        break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return mapCal;
    }

    public HashMap<Date,Integer> dataTextCal(){
        HashMap<Date,Integer> mapCal = new HashMap<>();

        // One try covers every put, so a parse failure stops the remaining entries and returns the
        // map filled so far.
        try {
            // Each key is a midnight Date mapped to a colour resource rather than a drawable.
            mapCal.put(sdf.parse("17-07-2015"), R.color.white);
            mapCal.put(sdf.parse("24-09-2015"), R.color.white);
            mapCal.put(sdf.parse("25-09-2015"), R.color.white);
            mapCal.put(sdf.parse("26-09-2015"), R.color.white);
            mapCal.put(sdf.parse("27-09-2015"), R.color.white);
            mapCal.put(sdf.parse("06-07-2016"), R.color.white);
            mapCal.put(sdf.parse("12-09-2016"), R.color.white);
            mapCal.put(sdf.parse("13-09-2016"), R.color.white);
            mapCal.put(sdf.parse("14-09-2016"), R.color.white);
            mapCal.put(sdf.parse("15-09-2016"), R.color.white);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mapCal;
    }
}
