/*
 * Shows a static About screen. It builds one HTML string with the app name and purpose, a design
 * source with two links, the libraries used and a feedback address, then renders it into a single
 * TextView.
 */
package com.elvenix.kalendermuslim.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvenix.kalendermuslim.R;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);

        TextView tv = rootView.findViewById(R.id.tv);

        String info = "<strong>Kalender Muslim 2016</strong><br />";
        info = info+"Jadwal kalender puasa sunnah selama setahun(2016)<br />";
        info = info+"<br /><strong>Petunjuk design dan sumber:</strong><br />";
        info = info+" <a href='https://profile.example/contoh'>Pak Budi Contoh</a>  <br />";
        info = info+"Post:<a href='https://profile.example/contoh/posts/1'>Kalender Puasa</a>( klik link)<br/ >";
        info = info+"<br /><strong>Library yang digunakan:</strong><br />";
        info = info+"Caldroid(roomorama)<br />";
        info = info+"ImageSlider(daimajia)<br />";
        info = info+"ViewAnimation(daimajia)<br />";

        info = info+"<br /><strong>Feedback , saran / kritik:</strong> <br />";
        info = info+"feedback@mail.example";

        // Html.fromHtml turns the br, strong and anchor tags into line breaks, bold spans and URL
        // spans.
        Spanned desc = Html.fromHtml(info);
        tv.setText(desc);
        // Without LinkMovementMethod, the URL spans would be drawn but tapping them would not open
        // the links.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        return rootView;
    }
}
