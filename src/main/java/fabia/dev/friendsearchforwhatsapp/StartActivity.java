/*
 * Turns a count typed by the user into that many new device contacts. Each contact is named
 * "Friend N" and gets a mobile number made of the selected country code and ten random digits.
 * addContacts stores the count in the static contactCount and then either writes at once or asks
 * for WRITE_CONTACTS, leaving onRequestPermissionsResult to finish the job. Both paths end in
 * saveContacts, which sends one batch to the contacts provider and, on success, opens
 * Successfullydone, which reads contactCount. Back opens BackActiivty.
 */
package fabia.dev.friendsearchforwhatsapp;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.BackActiivty;

/**
 * Main screen: adds the asked number of contacts, each with the selected country's dialling code
 * followed by ten random digits, so that WhatsApp lists the ones that use it.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Static so Successfullydone can show it after this activity has finished; AppScreensTest sets
     * it to 7 and expects "7" on that screen. It also carries the count across the permission
     * dialog.
     */
    public static int contactCount;
    /**
     * Request code matched in onRequestPermissionsResult; a result with any other code is ignored.
     */
    private static final int REQUEST_CONTACTS = 1;
    /**
     * Indexed in step with the country_names and country_codes arrays: in AppScreensTest, position
     * 2 gives flag_uk, "United Kingdom" and "+44", so reordering one array alone breaks the match.
     */
    private static final int[] flags = {R.drawable.flag_india, R.drawable.flag_usa, R.drawable.flag_uk,
            R.drawable.flag_pakistan, R.drawable.flag_bangladesh, R.drawable.flag_indonesia,
            R.drawable.flag_brazil, R.drawable.flag_nigeria};
    private Spinner spinner;
    private EditText editCount;
    private String[] codes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Kept as a field because saveContacts picks the code by spinner position, possibly long
        // after this call.
        codes = getResources().getStringArray(R.array.country_codes);
        spinner = findViewById(R.id.spinner);
        spinner.setAdapter(new CustomSpinnerAdapter(this, flags,
                getResources().getStringArray(R.array.country_names), codes));
        editCount = findViewById(R.id.editCount);
    }

    /**
     * Click handler for the add button. Whitespace is trimmed first, so "  " counts as empty and
     * only shows a toast.
     */
    public void addContacts(View view) {
        String count = editCount.getText().toString().trim();
        if (count.isEmpty()) {
            Toast.makeText(this, R.string.enter_count, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the permission check so the count survives until a grant arrives.
        contactCount = Integer.parseInt(count);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Returns without writing; contacts are written later only if
            // onRequestPermissionsResult sees a grant.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_CONTACTS}, REQUEST_CONTACTS);
            return;
        }
        saveContacts();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CONTACTS) {
            return;
        }
        // An empty grantResults, as when the dialog is dismissed, is treated like a denial and
        // writes nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveContacts();
        } else {
            Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds three inserts per contact and applies them in one batch. The country code is read
     * from the spinner now, not at the click. A count of 0, or any negative count, leaves the
     * batch empty but still reaches applyBatch and the success screen.
     */
    private void saveContacts() {
        String code = codes[spinner.getSelectedItemPosition()];
        Random random = new Random();
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        for (int i = 0; i < contactCount; i++) {
            StringBuilder number = new StringBuilder(code);
            for (int d = 0; d < 10; d++) {
                number.append(random.nextInt(10));
            }
            // Index the raw-contact insert is about to take, which the two data rows refer back
            // to. With three operations per contact, contact 0 uses index 0 and contact 1 uses
            // index 3.
            int rawContact = ops.size();
            // Null account type and name create the contact without a sync account.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());
            // withValueBackReference fills RAW_CONTACT_ID with the id returned by the insert at
            // index rawContact when the batch runs.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContact)
                    .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.DISPLAY_NAME, "Friend " + (i + 1))
                    .build());
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContact)
                    .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, number.toString())
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                    .build());
        }
        // Any exception from the provider keeps the user on this screen with a toast, and nothing
        // after it runs.
        try {
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            Toast.makeText(this, R.string.contacts_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // finish removes this form from the back stack once the contacts are written.
        startActivity(new Intent(this, Successfullydone.class));
        finish();
    }

    public void openTutorial(View view) {
        startActivity(new Intent(this, TutorActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen rather than leaving the app; finish keeps this screen from
        // staying under it.
        startActivity(new Intent(this, BackActiivty.class));
        finish();
    }
}
