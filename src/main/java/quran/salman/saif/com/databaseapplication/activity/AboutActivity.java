/*
 * Shows a static about page whose text is HTML with bold text, line breaks and a mail link
 * rendered into a single TextView. Pressing back always opens the surah list with a Source extra
 * of 0 and closes this screen.
 */
package quran.salman.saif.com.databaseapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import quran.salman.saif.com.databaseapplication.R;

public class AboutActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        TextView text = findViewById(R.id.idTvAboutText);

        // The fromHtml overload that takes a flags argument exists only from API level 24 (N);
        // older releases must use the one-argument form. Both branches therefore render the same
        // markup and differ only in which overload is available on the running device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text.setText(Html.fromHtml("Starting with the name of Allah, the most Beneficent and Merciful and under the illuminating guidance of the Imam(AS) of our time. This app is an initiative taken by us to propagate the teachings of the almighty to audiences around the world by providing the Holy Quran in lucid and effective translations along with the main arabic text in an easy to read manner without distractions.<br/><br/>The app is free to use along with all its features and we wish that it serves its intended purpose well.<br/><br/>It's our sincere endeavour to make this app bug free as far as possible. However <b>if you encounter any bugs/errors while using the app or any possible mistake or discrepancy, we would be highly grateful  and indebted if those are reported at <a href=\"mailto:feedback@appsupport.example\">feedback@appsupport.example</a></b> <br/><br/>Please remember in your dua's.", Html.FROM_HTML_MODE_COMPACT));
        } else {
            text.setText(Html.fromHtml("Starting with the name of Allah, the most Beneficent and Merciful and under the illuminating guidance of the Imam(AS) of our time. This app is an initiative taken by us to propagate the teachings of the almighty to audiences around the world by providing the Holy Quran in lucid and effective translations along with the main arabic text in an easy to read manner without distractions.<br/><br/>The app is free to use along with all its features and we wish that it serves its intended purpose well.<br/><br/>It's our sincere endeavour to make this app bug free as far as possible. However <b>if you encounter any bugs/errors while using the app or any possible mistake or discrepancy, we would be highly grateful  and indebted if those are reported at <a href=\"mailto:feedback@appsupport.example\">feedback@appsupport.example</a></b> <br/><br/>Please remember in your dua's."));
        }

    }
    @Override
    public void onBackPressed() {
        // The surah list is started explicitly instead of relying on the back stack, so it opens
        // even if this screen was reached from elsewhere.
        Intent backIntent = new Intent(getApplicationContext(), SurahListActivity.class);
        backIntent.putExtra("Source",0);
        startActivity(backIntent);
        // finish() removes this screen so that pressing back again from the surah list does not
        // return here.
        finish();
    }
}
