package lorvabex.client.fragments.mandate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.broker.personalinfo.IncompleteOnboardingFragment;
import app.core.UserSession;
import app.dashboard.DashboardFragmentTest;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.LoginActivityTest;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivityTest;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/**
 * Mandates from a broker's pending onboarding: the profile of Kiran Patel (investor uid 204) opens the mandate list, whose
 * e-NACH mandate is made on Kiran's bank and filed under him; its Activate opens the mandate's authentication page,
 * which authenticates it; a physical one takes the signed form that the broker uploads from its row. The same on
 * the NSE firm "demo": its broker, logged in through its domain, opens the profile of an IIN its investor activated, whose
 * Manage Banks and autopay rows open her banks and the NSE mandate form, whose e-mandate's mailed link approves it.
 */
public class OnboardingMandateTest extends AppTest {

    /** The home's drawer row of the pending NSE onboardings, then the first row of its "Incomplete" tab: that onboarding's profile. */
    public static IncompleteProfileActivity firstIncompleteProfile(BrokerActivity home) {
        IncompleteOnboardingFragment tab = BrokerNsePendingOnboardListActivityTest.incompleteTab(home);
        layOut(tab.binding.rvOnBoardBseProfile);
        tab.binding.rvOnBoardBseProfile.findViewHolderForAdapterPosition(0).itemView.performClick();
        return Robolectric.buildActivity(IncompleteProfileActivity.class, nextStarted(tab.requireActivity(), 5_000)).setup().get();
    }

    /** The profile's autopay row on the app's own firm (BSE rows: FATCA, nominee authentication, documents, autopay): the mandate list it opens. */
    public static Intent autopay(IncompleteProfileActivity profile) {
        RecyclerView steps = profile.binding.rvIncompleteProfile;
        layOut(steps);
        steps.findViewHolderForAdapterPosition(3).itemView.performClick();
        return nextStarted(profile, 5_000);
    }

    /** The mandate list's add: the BSE mandate form, once it offers the investor's banks. */
    public static BseMandateFormActivity bseMandateForm(Intent toList, int banks) {
        MandateListActivity list = Robolectric.buildActivity(MandateListActivity.class, toList).setup().get();
        list.binding.button.performClick();
        BseMandateFormActivity form = Robolectric.buildActivity(BseMandateFormActivity.class, nextStarted(list, 5_000)).setup().get();
        idleUntil(() -> form.binding.actvBank.getAdapter() != null && form.binding.actvBank.getAdapter().getCount() == banks, 20_000);
        return form;
    }

    /** The mandate list again, once it shows its one mandate. */
    static MandateListActivity oneMandateListed(Intent toList) {
        MandateListActivity list = Robolectric.buildActivity(MandateListActivity.class, toList).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null, 20_000);
        return list;
    }

    /** An authentication link opened as the investor does: its page's button posts back and authenticates. */
    static void authenticate(String link) throws Exception {
        String page = new String(new URL(link).openStream().readAllBytes(), StandardCharsets.UTF_8);
        HttpURLConnection post = (HttpURLConnection) new URL("https://localhost:" + server.port() + page.replaceAll("(?s).*action='([^']*)'.*", "$1")).openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());
    }

    @Before
    public void noMandates() {
        MandateTest.mandates().clear(); // the server lives for the class: each test starts with no mandates
    }

    @Test
    public void aMandateFromAnOnboardingsProfileIsTheInvestorsAndItsPageAuthenticatesIt() throws Exception {
        IncompleteProfileActivity profile = firstIncompleteProfile(BrokerHome.logIn());

        Intent toList = autopay(profile);
        BseMandateFormActivity form = bseMandateForm(toList, 1);
        form.binding.etAmount.setText("8000");
        int before = MandateTest.mandates().size();
        form.binding.btSubmit.performClick();
        idleUntil(() -> MandateTest.mandates().size() == before + 1 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload) != null, 20_000);
        Map<String, Object> mandate = MandateTest.mandates().get(before);
        assertEquals("204", mandate.get("uid"));
        assertEquals("30044556677", mandate.get("accountNo"));
        assertEquals("PENDING AUTHENTICATION", mandate.get("status"));

        // Activate: the server's link opens in the app's browser; the page's button authenticates the mandate.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload).performClick();
        String link = nextStarted(form, 20_000).getStringExtra("url");
        assertEquals("https://localhost:" + server.port() + "/mandate/authenticate?code=" + mandate.get("mandateId"), link);
        authenticate(link);
        assertEquals("APPROVED", mandate.get("status"));
        assertEquals("APPROVED", MandateTest.status(oneMandateListed(toList), 0));
    }

    @Test
    public void aPhysicalMandateFromAnOnboardingsProfileTakesTheSignedFormUploadedFromItsRow() throws Exception {
        Intent toList = autopay(firstIncompleteProfile(BrokerHome.logIn()));
        BseMandateFormActivity form = bseMandateForm(toList, 1);
        form.findViewById(R.id.rdPhysical).performClick();
        Map<String, Object> mandate = MandateTest.submit(form, form.binding.etAmount, form.binding.btSubmit, "6000");
        assertEquals("204", mandate.get("uid"));
        assertEquals("PENDING FOR UPLOAD", mandate.get("status"));

        // The broker uploads Kiran's signed form from the row; the server files it under her mandate.
        MandateTest.uploadSignedBseForm(oneMandateListed(toList));
        assertEquals("UNDER PROCESS", mandate.get("status"));
        assertEquals("UNDER PROCESS", MandateTest.status(oneMandateListed(toList), 0));
    }

    @Test
    public void onTheNseFirmAnActivatedIinsProfileOpensItsBanksAndTheNseMandateForm() throws Exception {
        // Nisha Verma's IIN, made by the broker of the firm "demo", is activated by the link mailed to her.
        HttpURLConnection post = (HttpURLConnection) new URL("https://localhost:" + server.port() + "/iin/authenticate?code=5019900206").openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());

        // The launcher, the domain "demo" (an NSE firm), its intro skipped, the guest home's log-in box and its broker's log in;
        // his home reads his firm's settings.
        LoginActivity login = DashboardFragmentTest.logInFromGuestHome(DashboardFragmentTest.guestHome("demo"));
        UserSession session = UserSession.getInstance(context());
        session.setScreenLock(true);
        BrokerActivity home = Robolectric.buildActivity(BrokerActivity.class, LoginActivityTest.logIn(login, "demobroker", "Demo@123")).setup().get();
        idleUntil(() -> session.getSettingsJson().contains("Demo Distributor"), 20_000);
        assertEquals("1", session.getExchange());

        // Her profile (the first incomplete one) lists FATCA, documents, autopay and Manage Banks, which opens her banks and add bank.
        IncompleteProfileActivity profile = firstIncompleteProfile(home);
        RecyclerView steps = profile.binding.rvIncompleteProfile;
        layOut(steps);
        assertEquals(4, steps.getAdapter().getItemCount());
        steps.findViewHolderForAdapterPosition(3).itemView.performClick();
        BankListNseActivity banks = Robolectric.buildActivity(BankListNseActivity.class, nextStarted(profile, 5_000)).setup().get();
        RecyclerView bankRows = banks.findViewById(R.id.rvBankList);
        idleUntil(() -> bankRows.getAdapter() != null && bankRows.getAdapter().getItemCount() == 1, 20_000);
        banks.findViewById(R.id.btnAddBank).performClick();
        assertEquals(AddBankActivity.class.getName(), Shadows.shadowOf(banks).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Autopay: the mandate list's add opens the NSE form on her bank; the mandate is hers, on her IIN.
        steps.findViewHolderForAdapterPosition(2).itemView.performClick();
        MandateListActivity list = Robolectric.buildActivity(MandateListActivity.class, nextStarted(profile, 5_000)).setup().get();
        list.binding.button.performClick();
        NseMandateFormActivity form = Robolectric.buildActivity(NseMandateFormActivity.class, nextStarted(list, 5_000)).setup().get();
        idleUntil(() -> form.binding.bankSpinner.getAdapter() != null && form.binding.bankSpinner.getAdapter().getCount() == 1, 20_000);
        Map<String, Object> mandate = MandateTest.submit(form, form.binding.amount, form.binding.submitButton, "4000");
        assertEquals("206", mandate.get("uid"));
        assertEquals("5019900206", mandate.get("iin"));
        assertEquals("50100020620620", mandate.get("accountNo"));

        // The e-mandate's approval link is mailed to her, as the form tells; its page approves the mandate.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textView30) != null, 20_000);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView30)).getText().toString().contains("nisha@mail.example"));
        authenticate(String.valueOf(mandate.get("mailedLink")));
        assertEquals("APPROVED", mandate.get("status"));
    }
}
