/*
 * Shows the tutor layout and, on creation, loads an interstitial that is shown as soon as loading
 * finishes. click1 takes a View and only finishes the activity, which matches the signature of an
 * onClick handler named in a layout. onDestroy releases the ad.
 */
package fabia.dev.friendsearchforwhatsapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class TutorActivity extends AppCompatActivity implements InterstitialAdListener {
    private InterstitialAd interstitialAd;

    /**
     * Uses the fb_inter placement and reports to this activity, so onAdLoaded decides whether the
     * ad is shown.
     */
    private void showFbFullAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutor);

        showFbFullAd();
    }

    public void click1(View view) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad along with the activity so that it is not kept past the activity's life.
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
        // Calls show only when the field is set and the ad still reports itself loaded.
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
