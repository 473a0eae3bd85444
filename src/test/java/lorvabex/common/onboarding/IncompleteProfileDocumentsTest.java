/*
 * Tests of an incomplete BSE profile as the server holds it after the bank step. The public helper
 * logs in, sets the exchange preference and drives the onboarding bank fragment until the next
 * fragment appears. It then opens the incomplete-profile screen from the server's stored row, so
 * other tests can start from it too. The first case follows the profile details and documents
 * links from there. The second seeds a bank row for another investor, opens that investor's
 * documents from the broker home, marks a cheque submitted and submits.
 */
package lorvabex.common.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.iw.jksecurities.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.onboarding.BankDetailFragment;
import app.onboarding.FatcaFragment;
import backend.Json;
import lorvabex.client.fragments.mandate.OnboardingMandateTest;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** An incomplete BSE profile, as the server holds it after the bank step: its details, and its documents step listing the saved bank and refusing a submit without a signature; a head office's submit for his investor closes its loader. */
public class IncompleteProfileDocumentsTest extends AppTest {

    /** A BSE profile saved up to its bank step (the server creates the UCC there), reopened as an incomplete profile. */
    public static IncompleteProfileActivity incompleteBseProfileAfterBankStep() throws Exception {
        // The bank step is a server call, so a logged-in session is needed first.
        logInAtServer();
        // commit() writes synchronously, so the exchange value is in place before the onboarding
        // screen reads it.
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit().putString("exchange", "2").commit();
        // stepNo 3 opens on the bank fragment, as the wait below expects; the empty uccid matches
        // a profile that has none yet.
        Intent bankStep = new Intent(context(), OnBoardingActivity.class).putExtra("stepNo", 3)
                .putExtra("result", new JSONObject().put("appid", "APP201").put("investorName", "Rahul Sharma").put("uccid", "").toString());
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, bankStep).setup().get();
        idleUntil(() -> onboarding.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof BankDetailFragment, 5_000);
        BankDetailFragment bank = (BankDetailFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        bank.binding.etIfscCode.setText("HDFC0000060");
        bank.binding.etAccountNo.setText("50100012345678");
        bank.binding.btnPrimary.performClick();
        // The FATCA fragment appearing is the sign that the server accepted the bank details.
        idleUntil(() -> onboarding.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof FatcaFragment, 20_000);
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        // The screen is built from the server's own row, serialised with Json.write, so it shows
        // what the bank step stored.
        return Robolectric.buildActivity(IncompleteProfileActivity.class,
                new Intent(context(), IncompleteProfileActivity.class).putExtra("result", Json.write(row))).setup().get();
    }

    @Test
    public void profileDetailsShowTheNewUccAndDocumentsListTheSavedBankButNeedASignature() throws Exception {
        IncompleteProfileActivity incomplete = incompleteBseProfileAfterBankStep();
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");

        incomplete.binding.headerCard.performClick();
        Intent details = nextStarted(incomplete, 5_000);
        assertEquals(ProfileDetailsActivity.class.getName(), details.getComponent().getClassName());
        ProfileDetailsActivity profile = Robolectric.buildActivity(ProfileDetailsActivity.class, details).setup().get();
        // The client id shown must be the bseid the server stored for user 201 at the bank step.
        assertEquals(row.get("bseid"), profile.binding.tvClientId.getText().toString());
        assertEquals("9876543210", profile.binding.tvMobile.getText().toString());

        // onItemClick is called directly with item 2, the documents step, instead of a tap on a
        // laid-out row.
        incomplete.onItemClick(2, (app.model.ProfileItem) incomplete.profileList.get(2));
        Intent documents = nextStarted(incomplete, 5_000);
        assertEquals(DocSubmitActivity.class.getName(), documents.getComponent().getClassName());
        DocSubmitActivity submit = Robolectric.buildActivity(DocSubmitActivity.class, documents).setup().get();
        // chequeList stays null until the server's bank list arrives.
        idleUntil(() -> submit.chequeList != null, 20_000);
        assertEquals(1, submit.mChequeList.items.size());
        // The one cheque listed is the account entered in the helper's bank step.
        assertEquals("50100012345678", submit.chequeList.get(0).optString("accountNo"));

        // Submit with no signature stops at a toast.
        submit.binding.actionButton.performClick();
        assertEquals(submit.getString(R.string.please_upload_signature), ShadowToast.getTextOfLatestToast());
    }

    /** The head office (level 1) submits the documents of his investor Kiran's incomplete profile: nothing is sent at his level, and the loader closes. */
    @Test
    public void headOfficeSubmittingAnInvestorsDocumentsIsNotLeftBehindTheLoader() throws Exception {
        // Map.of maps are unmodifiable, so the rows are copied into LinkedHashMaps; this gives
        // investor 204 a stored bank for the documents step to list.
        Map<String, Object> bank = new LinkedHashMap<>(Map.of("accountNo", "30044556677", "ifscCode", "SBIN0000300"));
        server.store().insert("onboarding", new LinkedHashMap<>(Map.of("uid", "204", "banks", Map.of("1", bank))));
        IncompleteProfileActivity profile = OnboardingMandateTest.firstIncompleteProfile(BrokerHome.logIn());
        // The list is laid out so the view holder at position 2 exists and can be tapped.
        layOut(profile.binding.rvIncompleteProfile);
        profile.binding.rvIncompleteProfile.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The signature file is added before the screen is built, so the submit below is not
        // stopped by the missing-signature check.
        Intent documents = nextStarted(profile, 5_000).putExtra("signFile", "sign204.png");
        DocSubmitActivity submit = Robolectric.buildActivity(DocSubmitActivity.class, documents).setup().get();
        idleUntil(() -> submit.chequeList != null && !submit.chequeList.isEmpty(), 20_000);
        // Clicking the cheque starts another screen; its result is delivered by hand below with
        // the cheque JSON marked submitted and an empty image.
        submit.onChequeClicked(0, submit.chequeList.get(0));
        Shadows.shadowOf(submit).receiveResult(Shadows.shadowOf(submit).getNextStartedActivity(), 2,
                new Intent().putExtra("DOCS", submit.chequeList.get(0).put("isSubmitted", true).put("image", "").toString()));

        submit.binding.actionButton.performClick();
        idleFor(1_000);
        // The loader must be closed after a second of idling.
        assertFalse(submit.dataHolder.getDialog().isShowing());
        // The server row has no documentsSubmitted key, so nothing was sent at the head office's
        // level.
        assertNull(server.store().find("onboarding", "uid", "204").get("documentsSubmitted"));
    }
}
