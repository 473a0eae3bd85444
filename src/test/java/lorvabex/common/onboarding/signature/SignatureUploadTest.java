/*
 * Walks the on-screen signature step of document onboarding in Robolectric, against the test
 * server's store. The first test seeds a logged-in session and an onboarding record, then goes
 * from the documents screen through the pre-signature screen to the signature pad. It draws a
 * stroke and submits, then follows the returned intent back to the documents screen and on to the
 * success screen. The second test builds the signature screen directly and submits a picked image
 * instead. Both tests count the uploads rows before submitting, so the row the submit adds is read
 * at that index.
 */
package lorvabex.common.onboarding.signature;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.iw.jksecurities.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.core.UserSession;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;
import testsupport.AppTest;

/** Rahul (uid 201) signs on the screen from his BSE documents step; the signature is uploaded and the documents go to the exchange. */
public class SignatureUploadTest extends AppTest {

    @Test
    public void drawnSignatureIsUploadedShownOnTheDocumentsAndSubmitted() throws Exception {
        logInAtServer();
        // commit writes the preference synchronously, so the value is stored before the documents
        // screen is built and set up.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
        // The record's uid is also the key that the final check uses to read signature1Name back,
        // and its appid matches the intent's extra.
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("accountNo", "50100012345678");
        bank.put("ifscCode", "HDFC0000060");
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("uid", "201");
        application.put("appid", "APP201");
        application.put("bseid", "UCC201");
        application.put("banks", Map.of("1", bank));
        server.store().insert("onboarding", application);
        Intent documents = new Intent(context(), DocSubmitActivity.class).putExtra("appid", "APP201").putExtra("nseid", "UCC201")
                .putExtra("result", "{\"taxStatusCode\":\"01\"}");
        DocSubmitActivity submit = Robolectric.buildActivity(DocSubmitActivity.class, documents).setup().get();

        // Each nextStarted waits up to the given milliseconds for the screen's next started
        // intent, which then builds the following screen.
        submit.binding.imageFourth.performClick();
        PreSignatureActivity pre = Robolectric.buildActivity(PreSignatureActivity.class, nextStarted(submit, 5_000)).setup().get();
        pre.findViewById(R.id.btn_on_scree_sign).performClick();
        SignatureUploadActivity sign = Robolectric.buildActivity(SignatureUploadActivity.class, nextStarted(pre, 5_000)).setup().get();
        // One stroke: down, move and up share the same down time, with event times 10 ms apart, so
        // the pad holds a drawn path when submit is tapped.
        long now = SystemClock.uptimeMillis();
        sign.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sign.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        sign.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 20, 0));
        // The same list reference is read after submit; with 3 rows before, the upload's row is
        // uploads.get(3).
        List<Map<String, Object>> uploads = server.store().table("uploads");
        int before = uploads.size();
        sign.binding.btnSubmit.performClick();
        Intent signed = nextStarted(sign, 20_000);

        assertEquals(DocSubmitActivity.class.getName(), signed.getComponent().getClassName());
        String file = String.valueOf(uploads.get(before).get("filename"));
        assertEquals("APP201", uploads.get(before).get("appid"));
        // A fresh documents screen built from the returned intent shows the uploaded file's name
        // in its second text.
        DocSubmitActivity again = Robolectric.buildActivity(DocSubmitActivity.class, signed).setup().get();
        assertEquals(file, again.binding.regularTextSecond.getText().toString());
        // chequeList is filled asynchronously, so the test waits before tapping its first entry.
        idleUntil(() -> again.chequeList != null, 20_000);
        again.onChequeClicked(0, again.chequeList.get(0));
        Intent chequeScreen = Shadows.shadowOf(again).getNextStartedActivity();
        // Answers the cheque screen's intent with result code 2 and the first cheque's JSON marked
        // submitted; JSONObject.put returns the same object, so that list entry is changed too.
        Shadows.shadowOf(again).receiveResult(chequeScreen, 2,
                new Intent().putExtra("DOCS", again.chequeList.get(0).put("isSubmitted", true).put("image", "").toString()));
        again.binding.actionButton.performClick();
        Intent success = nextStarted(again, 20_000);
        assertEquals(DocSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The onboarding record now names the same file the uploads table received.
        assertEquals(file, server.store().find("onboarding", "uid", "201").get("signature1Name"));
        Activity done = Robolectric.buildActivity(DocSuccessActivity.class, success).setup().get();
        assertEquals("Documents of APP201 submitted", ((android.widget.TextView) done.findViewById(R.id.tvMessage)).getText().toString());
    }

    /** Rahul picks a picture of his signature instead of signing on the screen: that picture is uploaded. */
    @Test
    public void pickedSignatureImageIsUploaded() throws Exception {
        logInAtServer();
        Intent start = new Intent(context(), SignatureUploadActivity.class).putExtra("appid", "APP201").putExtra("nseid", "UCC201");
        SignatureUploadActivity sign = Robolectric.buildActivity(SignatureUploadActivity.class, start).setup().get();
        Shadows.shadowOf(sign.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Calls the result callback directly with request code 22, as if the permission dialog had
        // been answered with a grant.
        sign.onRequestPermissionsResult(22, new String[] {android.Manifest.permission.CAMERA}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        lorvabex.client.bank.BankTest.pickFromGallery(sign);
        // Clears the intents started so far, so that nextStarted below sees the one that submit
        // starts.
        Shadows.shadowOf(sign).clearNextStartedActivities();
        List<Map<String, Object>> uploads = server.store().table("uploads");
        int before = uploads.size();
        sign.binding.btnSubmit.performClick();

        assertEquals(DocSubmitActivity.class.getName(), nextStarted(sign, 20_000).getComponent().getClassName());
        assertEquals("APP201", uploads.get(before).get("appid"));
    }
}
