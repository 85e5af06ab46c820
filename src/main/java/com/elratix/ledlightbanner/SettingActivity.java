/*
 * Runs the settings form for the banner: a message, size and speed typed into text fields, plus
 * font, colour and background choices from three spinners filled from string arrays. The done
 * button is bound through AQuery to onCreateBanner, which checks the fields and starts
 * MainActivity with the values as string extras. A Toast reports invalid input. The screen also
 * loads a banner ad and an interstitial, and the interstitial shows itself through
 * displayInterstitial once loaded.
 */
package com.elratix.ledlightbanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SettingActivity extends Activity {

    /**
     * AQuery wrapper used both to bind the done button and to read spinner selections by view id.
     */
    private AQuery aq;

    private EditText txtMessage, txtSize, txtSpeed;

    private InterstitialAd interstitial;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        aq = new AQuery(this);
        txtMessage = findViewById(R.id.activity_setting_textmessage);
        txtSize = findViewById(R.id.activity_setting_textsize);
        txtSpeed = findViewById(R.id.activity_setting_textspeed);

        // The click target is looked up by the method name string, so renaming onCreateBanner or
        // changing its signature breaks the button without any compile error.
        aq.id(R.id.activity_setting_done).clicked(this, "onCreateBanner");

        Spinner fontSpinner = findViewById(R.id.fonts);

        // Spinner entries are the exact labels MainActivity compares against, so these string
        // arrays and its if-chains must stay in step.
        ArrayAdapter<String> fontAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.fonts_array));


        fontSpinner.setAdapter(fontAdapter);

        Spinner colorSpinner = findViewById(R.id.activity_setting_colors);

        ArrayAdapter<String> colorAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.colors_array));


        colorSpinner.setAdapter(colorAdapter);

        // This spinner carries the screen style (background pattern) choices.
        Spinner backgroundSpinner = findViewById(R.id.activity_info_Ingredients);

        ArrayAdapter<String> backgroundAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.back_array));


        backgroundSpinner.setAdapter(backgroundAdapter);

        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        //Locate the Banner Ad in activity
        AdView adView = findViewById(R.id.adView);

        // One request is shared by the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);



        // Set the AdListener.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the interstitial as soon as it loads.
                displayInterstitial();
            }
        });


    }
    /**
     * Opens the banner only when the message is non-empty and size and speed are whole numbers
     * that MainActivity's parseInt takes; speed must be above 0.
     */
    public void onCreateBanner() {

        // Only the exact empty string is refused; a message of spaces passes.
        if (!txtMessage.getText().toString().equals("")) {
            // matches needs the whole text to fit. Size allows 1 to 9 digits, so "0" and "007"
            // pass. Speed must start with 1-9, so "0" and "05" fail while "5" and "120" pass. Nine
            // digits at most is at most 999999999, below the int maximum, so parseInt in
            // MainActivity cannot overflow.
            if ((txtSize.getText().toString().matches("\\d{1,9}")) && txtSpeed.getText().toString().matches("[1-9]\\d{0,8}")) {

                    // Selections are sent as their displayed text, not their position.
                    String font = aq.id(R.id.fonts).getSelectedItem().toString();
                    String tcolor = aq.id(R.id.activity_setting_colors).getSelectedItem().toString();
                    String screenstyle = aq.id(R.id.activity_info_Ingredients).getSelectedItem().toString();
                    // Extra keys must match the ones MainActivity reads; size and speed travel as
                    // strings and are parsed there.
                    Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                    intent.putExtra("msg", txtMessage.getText().toString());
                    intent.putExtra("size", txtSize.getText().toString());
                    intent.putExtra("speed", txtSpeed.getText().toString());
                    intent.putExtra("tcolor", tcolor);
                    intent.putExtra("screenstyle", screenstyle);
                    intent.putExtra("fonts", font);

                    startActivity(intent);

            }

             else {
                // A bad size or speed gets the same message as an empty text.
                Toast.makeText(getApplicationContext(), "Fill All The Field Please", Toast.LENGTH_LONG).show();
            }
        }

        else {
            Toast.makeText(getApplicationContext(), "Fill All The Field Please", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same guard as in MainActivity: the interstitial is shown only once loaded.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
