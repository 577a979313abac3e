/*
 * Robolectric checks of how StartActivity writes contacts. The operations sent to the contacts
 * provider are read back from the shadow ContentResolver. The permission flow is driven by hand
 * through onRequestPermissionsResult. Each case also checks which screen, if any, started next.
 */
package fabia.dev.friendsearchforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.BackActiivty;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Selects spinner row 1 before typing, so the expected code is country_codes[1]; the click
     * goes through the layout's handler.
     */
    private StartActivity enter(String count) {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ((Spinner) start.findViewById(R.id.spinner)).setSelection(1);
        ((EditText) start.findViewById(R.id.editCount)).setText(count);
        start.findViewById(R.id.addBtn).performClick();
        return start;
    }

    private List<ContentProviderOperation> batch(StartActivity start) {
        // Returns the operations applyBatch received for the contacts authority; empty when
        // nothing was applied.
        return shadowOf(start.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY);
    }

    @Test
    public void addsContactsWithSelectedCountryCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        StartActivity start = enter("3");

        List<ContentProviderOperation> ops = batch(start);
        // Every slot gets a result whose URI ends in id 1, so any back reference resolves and
        // RAW_CONTACT_ID becomes 1 in the values.
        ContentProviderResult[] refs = new ContentProviderResult[ops.size()];
        Arrays.fill(refs, new ContentProviderResult(Uri.withAppendedPath(ContactsContract.RawContacts.CONTENT_URI, "1")));
        String code = start.getResources().getStringArray(R.array.country_codes)[1];
        int rawContacts = 0;
        int phones = 0;
        for (int i = 0; i < ops.size(); i++) {
            if (ops.get(i).getUri().equals(ContactsContract.RawContacts.CONTENT_URI)) {
                rawContacts++;
            }
            ContentValues values = ops.get(i).resolveValueBackReferences(refs, i);
            if (Phone.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
                phones++;
                // \\Q and \\E quote the code so a leading + is matched literally. With code "+44",
                // "+441234567890" passes and "+44123" fails.
                assertTrue(values.getAsString(Phone.NUMBER).matches("\\Q" + code + "\\E\\d{10}"));
            }
        }
        // Three contacts give nine operations: three raw-contact inserts, three name rows and
        // three phone rows.
        assertEquals(3, rawContacts);
        assertEquals(3, phones);
        assertEquals(3, StartActivity.contactCount);
        assertEquals(Successfullydone.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void emptyFieldAddsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        StartActivity start = enter("");
        assertTrue(batch(start).isEmpty());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void addsOnlyOncePermissionIsGranted() {
        // No permission is granted first, so the click only records a request.
        StartActivity start = enter("2");
        int requestCode = shadowOf(start).getLastRequestedPermission().requestCode;
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_CONTACTS, asked[0]);
        // A denial writes nothing and leaves the screen open.
        start.onRequestPermissionsResult(requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(batch(start).isEmpty());
        assertFalse(start.isFinishing());

        start.onRequestPermissionsResult(requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // Two contacts at three operations each.
        assertEquals(6, batch(start).size());
        assertTrue(start.isFinishing());
    }

    @Test
    public void backOpensExitScreen() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.onBackPressed();
        assertEquals(BackActiivty.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
