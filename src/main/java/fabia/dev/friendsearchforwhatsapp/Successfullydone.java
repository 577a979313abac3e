/*
 * The activity is its own ad listener: only onAdLoaded does any work, the other callbacks are
 * empty, and onDestroy releases the ad. Pressing back opens a new StartActivity and closes this
 * screen instead of returning to the screen underneath.
 */
package fabia.dev.friendsearchforwhatsapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the count from StartActivity.contactCount, loads an interstitial that is shown as soon as it
 * loads, and offers a button that opens WhatsApp.
 */
public class Successfullydone extends AppCompatActivity implements InterstitialAdListener {
    private TextView countContact;
    private ImageButton successfullyDoneBtn;
    private InterstitialAd interstitialAd;

    /**
     * Creates the ad with the placement id from the fb_inter string and registers this activity
     * before calling loadAd, so the load result reaches onAdLoaded or onError.
     */
    private void showFbFullAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successfullydone);

        // Loading starts before the views are bound; the ad appears whenever loading finishes,
        // through onAdLoaded, unless onDestroy has destroyed it.
        showFbFullAd();

        countContact = findViewById(R.id.countContact);
        // The static count is read once, here; later changes to StartActivity.contactCount do not
        // update this text.
        countContact.setText(String.valueOf(StartActivity.contactCount));
        successfullyDoneBtn = findViewById(R.id.successfullyDoneBtn);

        successfullyDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager pm = getPackageManager();
                // Any exception thrown while getting or starting the launch intent for
                // com.whatsapp ends in the toast that says WhatsApp is not installed.
                try {
                    Intent waIntent = pm.getLaunchIntentForPackage("com.whatsapp");
                    startActivity(waIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed",
                            Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Overrides the default back action: a new StartActivity is started and then this activity
        // is finished.
        Intent intent = new Intent(Successfullydone.this, StartActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad held by this activity before the activity itself is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // isAdLoaded is checked again so that show runs only on an ad that reports itself ready.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
