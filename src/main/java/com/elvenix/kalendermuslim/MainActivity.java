/*
 * Hosts one fragment at a time in R.id.container: onCreate wires the three buttons to onClick,
 * onClick builds a new fragment on every press, and show replaces whatever the container held. The
 * calendar is rebuilt from SunnahCalendar on each visit, so it shows the database as it is at that
 * click. Any clicked view other than the legend or about button falls through to the calendar.
 */
package com.elvenix.kalendermuslim;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elvenix.kalendermuslim.Fragment.AboutFragment;
import com.elvenix.kalendermuslim.Fragment.KetWarnaFragment;
import com.elvenix.kalendermuslim.Model.SunnahCalendar;
import com.roomorama.caldroid.CaldroidFragment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens on the fasting calendar; three buttons switch between it, the colour legend and the
 * about screen.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnKalender).setOnClickListener(this);
        findViewById(R.id.btnKetWarna).setOnClickListener(this);
        findViewById(R.id.btnAbout).setOnClickListener(this);
        // Only on a fresh start: after recreation the fragment manager restores the previous
        // fragment itself, and calling show here would replace it.
        if (savedInstanceState == null) {
            show(newCalendar());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnKetWarna) {
            show(new KetWarnaFragment());
        } else if (v.getId() == R.id.btnAbout) {
            show(new AboutFragment());
        } else {
            show(newCalendar());
        }
    }

    private CaldroidFragment newCalendar() {
        SunnahCalendar sunnahCalendar = new SunnahCalendar(this);
        // Caldroid takes drawables, so each drawable id becomes a Drawable.
        Map<Date, Drawable> backgrounds = new HashMap<>();
        // dataPuasaCal maps each day to a drawable resource id, while the colours from dataTextCal
        // go to Caldroid unconverted.
        for (Map.Entry<Date, Integer> entry : sunnahCalendar.dataPuasaCal().entrySet()) {
            backgrounds.put(entry.getKey(), ContextCompat.getDrawable(this, entry.getValue()));
        }
        CaldroidFragment caldroidFragment = new CaldroidFragment();
        caldroidFragment.setBackgroundDrawableForDates(backgrounds);
        caldroidFragment.setTextColorForDates(sunnahCalendar.dataTextCal());
        return caldroidFragment;
    }

    private void show(Fragment fragment) {
        // replace drops the previous fragment, so the container holds one at a time; nothing is
        // added to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
