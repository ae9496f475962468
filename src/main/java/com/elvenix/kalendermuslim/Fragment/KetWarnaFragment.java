/*
 * Shows a fixed legend of six fasting categories, each paired with a rounded drawable, in a
 * vertical RecyclerView backed by WarnaAdapter. The records are built in memory on every
 * onCreateView rather than read from the database, and each one's due date is an empty string.
 */
package com.elvenix.kalendermuslim.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvenix.kalendermuslim.Adapter.WarnaAdapter;
import com.elvenix.kalendermuslim.Model.Puasa;
import com.elvenix.kalendermuslim.R;

import java.util.ArrayList;
import java.util.List;

public class KetWarnaFragment extends Fragment {

    /**
     * Kept as a field, but a new adapter and a new list are created every time the view is
     * created.
     */
    private WarnaAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ket_warna, container, false);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.my_recycler_view);

        List<Puasa> puasa = new ArrayList<Puasa>();
        // Constructor arguments run id, background drawable, type code, title, subtitle, due date.
        // Both the id and the type code match the list position, 0 through 5. The subtitles
        // contain a newline, so each one shows on two lines in its row.
        Puasa puasa1 = new Puasa(0, R.drawable.rounded_seninkamis, "0", "Puasa Senin Kamis", "Puasa yang dilaksanakan\nhari Senin dan Kamis", "");
        Puasa puasa2 = new Puasa(1, R.drawable.rounded_ayamulbidh, "1", "Puasa Ayyamul Bidh", "Puasa tiga hari setiap pertengahan\nbulan hijriyah (13,14,&15)", "");
        Puasa puasa3 = new Puasa(2, R.drawable.rounded_ramadhan, "2", "Puasa Romadhon", "Puasa wajib yang dilaksanakan umat\nislam pada bulan Ramadhan*", "");
        Puasa puasa4 = new Puasa(3, R.drawable.rounded_harampuasa, "3", "Haram Berpuasa", "Idul Fitri, Idul Adha, dan hari Tasyrik\n(11,12,13 Dzulhijjah)", "");
        Puasa puasa5 = new Puasa(4, R.drawable.rounded_arofah, "4", "Puasa Arofah", "Puasa sunnah 9 Dzulhijjah\n(bagi yang tidak berhaji)*", "");
        Puasa puasa6 = new Puasa(5, R.drawable.rounded_asyuro, "5", "Puasa Asyuro & Tasu'a", "Puasa sunnah 10 Muharram & lebih baik\nditambah 9 Muharram", "");

        // Inserting at indexes 0 to 5 into an empty list gives the same order as a plain add, so
        // the row order follows the ids.
        puasa.add(0, puasa1);
        puasa.add(1, puasa2);
        puasa.add(2, puasa3);
        puasa.add(3, puasa4);
        puasa.add(4, puasa5);
        puasa.add(5, puasa6);

        mAdapter = new WarnaAdapter(getActivity(), puasa);
        mRecyclerView.setAdapter(mAdapter);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager
        // stacks them vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return rootView;
    }
}
