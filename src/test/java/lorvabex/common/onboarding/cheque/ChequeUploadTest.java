/*
 * Shows the cancelled-cheque screen, reached from the pre-cheque screen, uploading a picked
 * picture to the server and handing the document back marked submitted. chequeScreen sets the
 * exchange and opens the screen with the extras the document list gives; pickCheque taps upload,
 * answers the camera permission request and picks from the gallery. Each test counts the server's
 * uploads before saving, so only the uploads made by that test are checked.
 */
package lorvabex.common.onboarding.cheque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import app.core.UserSession;
import lorvabex.activity.RegisterActivityTest;
import lorvabex.client.bank.BankTest;
import testsupport.AppTest;

/** The client Rahul (uid 201) photographs a cancelled cheque for his onboarding application APP201. */
public class ChequeUploadTest extends AppTest {
    /**
     * The document entry the screen gets and returns updated; its documentType "cheque" is what
     * the MFU upload is filed under.
     */
    static final String DOCS = "{\"bankCode\":\"115\",\"accountNo\":\"000401234567\",\"documentType\":\"cheque\",\"mfuDocumentType\":\"CC\"}";

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    static List<Map<String, Object>> uploads() {
        return server.store().table("uploads");
    }

    /** The cheque screen as the pre-cheque screen's button opens it, with the extras the document list hands it. */
    static ChequeUploadActivity chequeScreen(String exchange) {
        // The exchange is stored before the screens are built; "3" is the MFU test.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", exchange).commit();
        Intent start = new Intent(context(), PreChequeActivity.class).putExtra("appid", "APP201").putExtra("iinid", "5011223344")
                .putExtra("docs", DOCS).putExtra("resultData", "{\"canNumber\":\"CAN201\"}");
        PreChequeActivity pre = Robolectric.buildActivity(PreChequeActivity.class, start).setup().get();
        // The pre-cheque button starts the cheque screen, and that intent is used to build it.
        pre.binding.button.performClick();
        return Robolectric.buildActivity(ChequeUploadActivity.class, nextStarted(pre, 5_000)).setup().get();
    }

    /** Taps upload, answers the camera permission request as the user does, and picks the picture from the gallery. */
    static void pickCheque(ChequeUploadActivity cheque, int answer) throws Exception {
        cheque.binding.btnUploadCheque.performClick();
        // Upload first asks for the camera permission.
        assertEquals(Manifest.permission.CAMERA, Shadows.shadowOf(cheque).getLastRequestedPermission().requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granted answers also grant the permission on the application, so later checks find
            // it granted.
            Shadows.shadowOf(cheque.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // The test calls the permission callback itself with the answer.
        cheque.onRequestPermissionsResult(22, new String[] {Manifest.permission.CAMERA}, new int[] {answer});
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Only a granted answer goes on to pick a picture.
            BankTest.pickFromGallery(cheque);
        }
    }

    @Test
    public void pickedChequeIsUploadedAndHandedBackMarkedSubmitted() throws Exception {
        ChequeUploadActivity cheque = chequeScreen("1");
        pickCheque(cheque, PackageManager.PERMISSION_GRANTED);
        idleUntil(() -> cheque.binding.imageLayout.getVisibility() == View.VISIBLE, 5_000);
        // Counts uploads before saving, so the new one is the entry at that index.
        int before = uploads().size();
        cheque.binding.btnSaveCheque.performClick();
        idleUntil(cheque::isFinishing, 20_000);
        assertEquals(before + 1, uploads().size());
        assertTrue(((byte[]) uploads().get(before).get("bytes")).length > 0);
        // The screen returns result code 2 with the updated document under "DOCS".
        assertEquals(2, Shadows.shadowOf(cheque).getResultCode());
        JSONObject docs = new JSONObject(Shadows.shadowOf(cheque).getResultIntent().getStringExtra("DOCS"));
        assertTrue(docs.getBoolean("isSubmitted"));
        // The returned document names the stored file.
        assertEquals(uploads().get(before).get("filename"), docs.getString("image"));
    }

    @Test
    public void onMfuTheUploadedChequeIsFiledUnderTheApplication() throws Exception {
        ChequeUploadActivity cheque = chequeScreen("3");
        pickCheque(cheque, PackageManager.PERMISSION_GRANTED);
        int before = uploads().size();
        cheque.binding.btnSaveCheque.performClick();
        idleUntil(cheque::isFinishing, 20_000);
        Map<String, Object> upload = uploads().get(before);
        // On MFU the upload carries the application id, the user id and the document type.
        assertEquals("APP201", upload.get("appid"));
        assertEquals("201", upload.get("uid"));
        assertEquals("cheque", upload.get("documentType"));
        assertEquals(2, Shadows.shadowOf(cheque).getResultCode());
    }

    @Test
    public void withoutAPictureOrTheCameraNothingIsUploaded() throws Exception {
        ChequeUploadActivity cheque = chequeScreen("1");
        int before = uploads().size();
        // Saving with no picture shows "Cheque image required" and uploads nothing.
        cheque.binding.btnSaveCheque.performClick();
        assertEquals("Cheque image required", RegisterActivityTest.snackbar(cheque));
        pickCheque(cheque, PackageManager.PERMISSION_DENIED);
        // A denied camera shows the permission dialog instead of the gallery.
        assertEquals(cheque.getString(R.string.dialog_permission_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(before, uploads().size());
        // The screen sets no result, so the result stays cancelled.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(cheque).getResultCode());
    }
}
