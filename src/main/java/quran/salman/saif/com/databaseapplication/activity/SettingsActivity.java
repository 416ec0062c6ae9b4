/*
 * Lets the user pick the Arabic font, the background colour and night mode. Every change is
 * written straight into the shared Control settings, so there is no separate save step. On
 * opening, the radio buttons and the switch are set from Control's current values. Only after that
 * are the change listeners attached, so restoring the initial state does not write anything back.
 * Back always opens the surah list with Source 0.
 */
package quran.salman.saif.com.databaseapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import quran.salman.saif.com.databaseapplication.R;
import quran.salman.saif.com.databaseapplication.controls.Control;
import quran.salman.saif.com.databaseapplication.enums.BackgroundColor;
import quran.salman.saif.com.databaseapplication.enums.Font;

public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        Switch switchNightMode = findViewById(R.id.idSwitchNightMode);
        RadioGroup backgroundRadioGroup = findViewById(R.id.idRadioGroupBackground);
        RadioButton whiteRadioButton = findViewById(R.id.idRadioButtonWhite);
        RadioButton greenRadioButton = findViewById(R.id.idRadioButtonGreen);
        RadioButton blueRadioButton = findViewById(R.id.idRadioButtonBlue);
        RadioGroup fontRadioGroup = findViewById(R.id.idRadioGroupFont);
        RadioButton nastaleeqFontRadioButton = findViewById(R.id.idRadioButtonNastaleeq);
        RadioButton badrFontRadioButton = findViewById(R.id.idRadioButtonBadr);
        RadioButton nafeesFontRadioButton = findViewById(R.id.idRadioButtonNafees);
        RadioButton urduNaskhFontRadioButton = findViewById(R.id.idRadioButtonUrdu);
        RadioButton defaultFontRadioButton = findViewById(R.id.idRadioButtonDefault);

        // Any font without its own case checks the Nastaleeq button. This matches the fallback the
        // font listener applies below.
        switch(Control.getFont()){
            case DEFAULT:
                defaultFontRadioButton.setChecked(true);
                break;
            case NASTALEEQ_LIKE:
                nastaleeqFontRadioButton.setChecked(true);
                break;
            case NAFEES_NASKH:
                nafeesFontRadioButton.setChecked(true);
                break;
            case URDU_NASKH:
                urduNaskhFontRadioButton.setChecked(true);
                break;
            case BADR:
                badrFontRadioButton.setChecked(true);
                break;
            default:
                nastaleeqFontRadioButton.setChecked(true);
                break;
        }

        // Any colour other than BLUE or GREEN, including WHITE, checks the white button.
        switch(Control.getBackgroundColor()){
            case BLUE:
                blueRadioButton.setChecked(true);
               break;
            case GREEN:
                greenRadioButton.setChecked(true);
               break;
            default:
                whiteRadioButton.setChecked(true);

        }

        // The listeners are attached after the initial setChecked calls. Attaching them earlier
        // would fire them during setup and rewrite the same values into Control.
        backgroundRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A RadioGroup reports the newly checked id, so the button is looked up to confirm
                // that it is now checked before the colour is applied.
                boolean isChecked = ((RadioButton) findViewById(checkedId)).isChecked();
                if(isChecked){
                    switch(checkedId){
                        case R.id.idRadioButtonBlue:
                            Control.setBackgroundColor(BackgroundColor.BLUE);
                            break;
                        case R.id.idRadioButtonGreen:
                            Control.setBackgroundColor(BackgroundColor.GREEN);
                            break;
                        case R.id.idRadioButtonWhite:
                            Control.setBackgroundColor(BackgroundColor.WHITE);
                            break;
                        default:
                            break;
                    }
                }else{
                    // When the reported button is not checked, the background reverts to WHITE.
                    Control.setBackgroundColor(BackgroundColor.WHITE);
                }
            }
        });

        fontRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                boolean isChecked = ((RadioButton) findViewById(checkedId)).isChecked();
                if(isChecked){
                    switch(checkedId){
                        case R.id.idRadioButtonBadr:
                            Control.setFont(Font.BADR);
                            break;
                        case R.id.idRadioButtonDefault:
                            Control.setFont(Font.DEFAULT);
                            break;
                        case R.id.idRadioButtonNafees:
                            Control.setFont(Font.NAFEES_NASKH);
                            break;
                        case R.id.idRadioButtonNastaleeq:
                            Control.setFont(Font.NASTALEEQ_LIKE);
                            break;
                        case R.id.idRadioButtonUrdu:
                            Control.setFont(Font.URDU_NASKH);
                            break;
                        default:
                            // Unknown ids and unchecked states both fall back to NASTALEEQ_LIKE,
                            // the same default used when restoring the selection above.
                            Control.setFont(Font.NASTALEEQ_LIKE);
                            break;
                    }
                }else{
                    Control.setFont(Font.NASTALEEQ_LIKE);
                }
            }
        });

        // The switch is set before its listener is attached, so restoring it does not call
        // setNightMode.
        switchNightMode.setChecked(Control.isNightMode());
        switchNightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Control.setNightMode(b);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The surah list is started explicitly, and finish() drops this screen so that it is not
        // revisited by pressing back again.
        Intent backIntent = new Intent(getApplicationContext(), SurahListActivity.class);
        backIntent.putExtra("Source",0);
        startActivity(backIntent);
        finish();
    }
}
