/*
 * Robolectric checks of three screens. The tutorial closes on its button. Successfullydone shows
 * StartActivity.contactCount and launches the com.whatsapp package, or shows a toast when it
 * cannot. The country spinner renders flag, name and code for a row.
 */
package fabia.dev.friendsearchforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Test
    public void tutorialShowsAndClosesOnClick1() {
        TutorActivity tutor = Robolectric.setupActivity(TutorActivity.class);
        assertTrue(((TextView) tutor.findViewById(R.id.tutorText)).getText().length() > 0);
        tutor.findViewById(R.id.tutorClose).performClick();
        assertTrue(tutor.isFinishing());
    }

    @Test
    public void successShowsCountAndOpensWhatsApp() {
        // Registers a launcher activity for the package so the package manager resolves it;
        // without this the button takes the not-installed path tested below.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.whatsapp";
        info.activityInfo.name = "com.whatsapp.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        // Set before the screen is created, so the count it shows is 7.
        StartActivity.contactCount = 7;
        Successfullydone done = Robolectric.setupActivity(Successfullydone.class);

        assertEquals("7", ((TextView) done.findViewById(R.id.countContact)).getText().toString());
        done.findViewById(R.id.successfullyDoneBtn).performClick();
        assertEquals("com.whatsapp", shadowOf(done).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void successToastsWithoutWhatsAppAndReturnsOnBack() {
        // No resolve info is registered here, so the launch cannot resolve and only the toast
        // appears.
        Successfullydone done = Robolectric.setupActivity(Successfullydone.class);
        done.findViewById(R.id.successfullyDoneBtn).performClick();
        assertNull(shadowOf(done).getNextStartedActivity());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        // Back from the success screen goes to StartActivity and finishes the success screen.
        done.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void spinnerRowShowsImageNameAndCode() {
        Spinner spinner = Robolectric.setupActivity(StartActivity.class).findViewById(R.id.spinner);
        // Asks the adapter directly for row 2 with no recycled view; passing depends on the three
        // arrays staying in matching order.
        View row = spinner.getAdapter().getView(2, null, spinner);
        assertEquals("United Kingdom", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals("+44", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        assertEquals(R.drawable.flag_uk,
                shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
    }
}
