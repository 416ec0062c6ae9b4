/*
 * Reuses the about layout to show a heading of "Instructions" and one line explaining long-press
 * sharing, and returns to the surah list with Source 0 on back.
 */
package quran.salman.saif.com.databaseapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import quran.salman.saif.com.databaseapplication.R;

public class InstructionActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        TextView text = findViewById(R.id.idTvAboutText);
        TextView heading = findViewById(R.id.idTvAboutHeading);
        // The heading TextView is overwritten here, since the about layout's heading would not
        // apply to this screen.
        heading.setText("Instructions");
        text.setText("Long press to share an ayat and it's tarjama");
    }
    @Override
    public void onBackPressed() {
        Intent backIntent = new Intent(getApplicationContext(), SurahListActivity.class);
        backIntent.putExtra("Source",0);
        startActivity(backIntent);
        finish();
    }
}
