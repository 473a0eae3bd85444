/*
 * Walks the client's transactions screen against the test server and compares what it lists with
 * server.store() before and after each action. openFromFdPortfolio logs in, goes from the invest
 * tab to the held portfolio and its third tab, taps add transaction and returns once
 * rvTransactions has rows laid out. The tab helpers select a tab of TransactionHomeFragment, find
 * its child fragment and poll until its list reaches an expected size. openForm and
 * openDepositForm open the form fragments tagged 94 and 95 and choose entries by calling their
 * autocomplete listeners directly.
 */
package app.fixeddeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.iw.jksecurities.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.LoginFragment;
import app.core.UserSession;
import app.databinding.FormBinding;
import app.databinding.SchemeFormBinding;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** The transactions screen as the client Rahul (uid 201) opens it from his FD portfolio. */
public class TransactionHistoryTest extends AppTest {

    /** Home, invest tab, the held portfolio (30), its Fixed Deposits tab's "add transaction": the transactions screen on its FD tab. */
    private static ClientActivity openFromFdPortfolio() throws Exception {
        ClientActivity home = ClientHome.logIn();
        idleUntil(() -> !UserSession.getInstance(home).getFeatures().isEmpty(), 20_000);
        home.findViewById(R.id.invest_menu).performClick();
        idleUntil(() -> home.findViewById(R.id.cvExistingPortfolio) != null, 5_000);
        home.findViewById(R.id.cvExistingPortfolio).performClick();
        // Waiting for all four tabs keeps getTabAt(2) from returning null.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LoginFragment
                && ((LoginFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).tabLayout.getTabCount() == 4, 20_000);
        LoginFragment tabs = (LoginFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        tabs.tabLayout.getTabAt(2).select();
        // The page's view exists only once the pager has created it; a filled itemList means the
        // deposits have loaded, after which the add button's visibility is read.
        idleUntil(() -> tabs.pagerAdapter.getItem(2).getView() != null
                && ((RecyclerView) tabs.pagerAdapter.getItem(2).getView().findViewById(R.id.itemList)).getAdapter().getItemCount() > 0, 20_000);
        // The client's transactions module grants adding: the tab offers "add transaction".
        View add = tabs.pagerAdapter.getItem(2).getView().findViewById(R.id.mbAddTransaction);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        idleUntil(() -> home.findViewById(R.id.rvTransactions) != null
                && ((RecyclerView) home.findViewById(R.id.rvTransactions)).getAdapter().getItemCount() > 0, 20_000);
        // Laying out the list attaches its rows, which getChildAt needs in the tests.
        layOut(home.findViewById(R.id.rvTransactions));
        return home;
    }

    @Test
    public void depositIsListedAndDeletedFromTheFdTab() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        RecyclerView list = home.findViewById(R.id.rvTransactions);
        int before = list.getAdapter().getItemCount();
        // valueSix holds the deposit's scheme name, the key later used to look the deposit up in
        // the store.
        String deleted = ((TextView) list.getChildAt(0).findViewById(R.id.valueSix)).getText().toString();

        list.getChildAt(0).findViewById(R.id.icon).performClick();
        // The row icon opens a popup menu; its delete entry then asks for confirmation in a
        // dialog.
        PopupWindow menu = org.robolectric.Shadows.shadowOf(home.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_delete_note).performClick();
        // The count dropping by exactly one, and the scheme gone from the store, show that the
        // list and the server agree.
        idleUntil(() -> list.getAdapter().getItemCount() == before - 1, 20_000);
        assertNull(server.store().find("fixedDeposits", "scheme", deleted));

        // Every deposit of Rahul's runs until 2027 or later: the matured list is empty.
        home.findViewById(R.id.rbMatured).performClick();
        // The matured filter reloads to an empty list, and noDataView must show in its place.
        idleUntil(() -> list.getAdapter().getItemCount() == 0 && home.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE, 20_000);
    }

    /** The mutual-fund tab: Rahul's MF transactions newest first, then only the redemptions once that type is ticked. */
    @Test
    public void mutualFundTabListsTheAccountsTransactionsOfTheTickedTypes() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        ui.broker.FilterFragment mf = mutualFundTab(home);
        // Newest first: the top row is the redemption of 13000, and the fifth row's date is
        // checked to confirm the order.
        assertEquals("Redemption", mf.adapter.items.get(0).optString("transactionType"));
        assertEquals(13000.0, mf.adapter.items.get(0).optDouble("amount"), 0.001);
        assertEquals("2024-05-06", mf.adapter.items.get(4).optString("date"));

        // filterCheck2 is the redemption type; actionButton applies the ticks, and the reloaded
        // list keeps 2 of the 7 rows.
        mf.filterCheck2.setChecked(true);
        mf.actionButton.performClick();
        idleUntil(() -> mf.adapter.getItemCount() == 2, 20_000);
        assertEquals("Axiom Bluechip Equity Fund - Growth", mf.adapter.items.get(0).optString("schemeName"));
    }

    /** A session gone at the server: the mutual-fund tab's reload answered 401 shows the session-expired alert once and its loader stops. */
    @Test
    public void mutualFundTabOnAGoneSessionShowsTheExpiredAlertOnceAndStopsLoading() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        ui.broker.FilterFragment mf = mutualFundTab(home);
        // The session and its remembered log-in both gone at the server, as a log out on another device leaves them.
        server.store().dropToken(UserSession.getInstance(home).getConnectSid());
        server.store().dropToken(UserSession.getInstance(home).getReAuth());

        mf.actionButton.performClick();
        // One main-looper task at a time, as a request resent without end would keep idle() busy for ever;
        // the button is enabled again as the reload starts.
        long end = System.currentTimeMillis() + 20_000;
        // Ends when the button is enabled and the loader gone, or after 20 seconds, so a reload
        // that never settles fails the asserts below instead of hanging.
        while ((!mf.actionButton.isEnabled() || mf.loadingView.getVisibility() != View.GONE) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        assertEquals(View.GONE, mf.loadingView.getVisibility());
        assertEquals(View.VISIBLE, mf.listLayout.getVisibility());
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        String expired = home.getString(R.string.txt_please_login_again_for_continue);
        // Counting the shown dialogs with the expired message, rather than reading the latest one,
        // catches an alert raised again on each retry.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(android.R.id.message) != null
                && expired.contentEquals(((TextView) d.findViewById(android.R.id.message)).getText())).count());
    }

    /** The mutual-fund tab of the transactions screen, once it lists the account's 7 transactions. */
    private static ui.broker.FilterFragment mutualFundTab(ClientActivity home) {
        TransactionHomeFragment transactions = (TransactionHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((TabLayout) transactions.requireView().findViewById(R.id.tabLayout)).getTabAt(0).select();
        // findFirst().get() throws NoSuchElementException when no FilterFragment has been added.
        ui.broker.FilterFragment mf = (ui.broker.FilterFragment) transactions.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ui.broker.FilterFragment).findFirst().get();
        // The account has 7 mutual-fund transactions in the server data; the callers index into
        // that full list.
        idleUntil(() -> mf.adapter.getItemCount() == 7, 20_000);
        return mf;
    }

    /** The shares and bonds tab of the transactions screen, once its list has the given number of rows. */
    private static ShareBondsFragment shareBondsTab(ClientActivity home, int rows) {
        // After a form submit the content frame returns to the transactions screen, so this helper
        // also serves as the wait for that return.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TransactionHomeFragment, 20_000);
        TransactionHomeFragment transactions = (TransactionHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((TabLayout) transactions.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // tab returns only a resumed ShareBondsFragment, so the wait also covers the page becoming
        // current.
        idleUntil(() -> tab(transactions) != null && tab(transactions).transactionList.size() == rows, 20_000);
        return tab(transactions);
    }

    private static ShareBondsFragment tab(TransactionHomeFragment transactions) {
        for (androidx.fragment.app.Fragment f : transactions.getChildFragmentManager().getFragments()) {
            if (f instanceof ShareBondsFragment && f.isResumed()) {
                return (ShareBondsFragment) f;
            }
        }
        return null;
    }

    /** The add button of the transactions screen opens the share and bond form (94); the investor and a scrip are picked. */
    private static SchemeFormBinding openForm(ClientActivity home, String scrip) {
        home.findViewById(R.id.actionButton).performClick();
        // The investor field gets its adapter when the investors arrive, so choosing one before
        // that would find nothing.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("94") instanceof AddTransactionFragment
                && ((AddTransactionFragment) home.getSupportFragmentManager().findFragmentByTag("94")).getBinding().acSelectInvestor.getAdapter() != null, 20_000);
        AddTransactionFragment form = (AddTransactionFragment) home.getSupportFragmentManager().findFragmentByTag("94");
        SchemeFormBinding binding = form.getBinding();
        binding.acSelectInvestor.setText("Rahul Sharma");
        // Calling the item-click listener with position 0 chooses the first investor without
        // showing the dropdown; the view arguments are null.
        binding.acSelectInvestor.getOnItemClickListener().onItemClick(null, null, 0, 0);
        binding.acScrip.setText(scrip);
        // Advancing the main looper clock by 600 ms runs tasks that typing posted with a delay of
        // up to that long; schemeList holding one entry then means the search matched a single
        // scrip.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idleUntil(() -> form.schemeList.size() == 1, 20_000);
        binding.acScrip.getOnItemClickListener().onItemClick(null, null, 0, 0);
        return binding;
    }

    @Test
    public void shareBoughtOnTheFormShowsInTheList() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        // The baseline is the store's row count, since the tab is then awaited to show exactly
        // that many rows.
        int before = server.store().table("shareBondTxns").size();
        shareBondsTab(home, before);
        SchemeFormBinding form = openForm(home, "reliance");
        form.rbShare.setChecked(true);
        form.rbPurchase.setChecked(true);
        form.etPrice.setText("2900");
        form.etUnit.setText("4");
        form.submitButton.performClick();

        // A row count of before + 1 shows the new purchase reached the list, at its top per the
        // asserts below.
        ShareBondsFragment list = shareBondsTab(home, before + 1);
        Map<String, Object> bought = server.store().find("shareBondTxns", "schid", "9102");
        assertEquals("ESP", bought.get("txnType"));
        assertEquals(4.0, ((Number) bought.get("units")).doubleValue(), 0);
        assertEquals("Reliance Industries Ltd", list.transactionList.get(0).optString("schemeName"));
        // The listed amount is price times units: 2900 × 4 = 11600.
        assertEquals(11600.0, list.transactionList.get(0).optDouble("amount"), 0);
    }

    @Test
    public void saleOfMoreUnitsThanHeldIsRefusedAndTheFormStays() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        int before = server.store().table("shareBondTxns").size();
        shareBondsTab(home, before);
        SchemeFormBinding form = openForm(home, "infosys");
        form.rbShare.setChecked(true);
        form.rbSell.setChecked(true);
        form.etPrice.setText("1600");
        form.etUnit.setText("25");
        form.submitButton.performClick();

        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20_000);
        // The server holds 10 units of the scrip for this investor, fewer than the 25 offered, so
        // the sale is refused by a toast, no row is added and the form stays open.
        assertEquals("You hold only 10.0 units of Infosys Ltd", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().table("shareBondTxns").size());
        assertEquals(View.VISIBLE, form.submitButton.getVisibility());
    }

    /** The share and bond list's own add button opens the form; the app then goes to the background, where Android parcels its saved state. */
    @Test
    public void addFormOpenedFromTheShareListSavesItsStateInTheBackground() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        ShareBondsFragment list = shareBondsTab(home, server.store().table("shareBondTxns").size());
        // The list's own add button, not the screen's actionButton, opens the form here.
        list.getBinding().addButton.performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AddTransactionFragment, 20_000);

        android.os.Bundle state = new android.os.Bundle();
        // Saving the state and running it through a Parcel fails if any saved value cannot be
        // written or read back; comparing key sets checks that nothing was lost in the round trip.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, state);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(state.keySet(), android.os.Bundle.CREATOR.createFromParcel(parcel).keySet());
        // Parcels come from a pool and are returned to it once read.
        parcel.recycle();
    }

    /** The FD tab's add button opens the fixed-deposit form (95) with the investors and ARNs loaded. */
    private static AddFixedDepositFragment openDepositForm(ClientActivity home) {
        home.findViewById(R.id.actionButton).performClick();
        // The form is used only once both the investor field and the ARN field, stateField, have
        // adapters, so both lists have loaded.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("95") instanceof AddFixedDepositFragment
                && ((AddFixedDepositFragment) home.getSupportFragmentManager().findFragmentByTag("95")).getFdBinding().acSelectInvestor.getAdapter() != null
                && ((AddFixedDepositFragment) home.getSupportFragmentManager().findFragmentByTag("95")).getFdBinding().stateField.getAdapter() != null, 20_000);
        return (AddFixedDepositFragment) home.getSupportFragmentManager().findFragmentByTag("95");
    }

    @Test
    public void depositAddedOnTheFormShowsInTheFdList() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        int before = server.store().table("fixedDeposits").size();
        AddFixedDepositFragment form = openDepositForm(home);
        FormBinding binding = form.getFdBinding();
        // The first investor and the first ARN are chosen; that ARN is the one asserted as arnNo
        // below.
        pick(binding.acSelectInvestor, 0);
        pick(binding.stateField, 0);
        binding.acFdIssuer.setText("shriram");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idleUntil(() -> form.schemeList.size() == 1, 20_000);
        binding.acFdIssuer.getOnItemClickListener().onItemClick(null, null, 0, 0);
        binding.etPeriodMonths.setText("12");
        binding.etInterestRate.setText("7.9");
        // Entry 4 of incomeField is the deposit type asserted below as Quarterly Compounding.
        pick(binding.incomeField, 4);
        binding.etAmount.setText("75000");
        binding.submitButton.performClick();

        // The store is polled because the submit is answered asynchronously.
        idleUntil(() -> server.store().table("fixedDeposits").size() == before + 1, 20_000);
        Map<String, Object> added = server.store().find("fixedDeposits", "scheme", "Shriram Finance FD");
        assertEquals("Quarterly Compounding", added.get("fdType"));
        assertEquals("ARN-112233", added.get("arnNo"));
        // The maturity date is the start plus the 12 months entered, the start being today.
        assertEquals(java.time.LocalDate.now().plusMonths(12).toString(), added.get("maturityDate"));
        idleUntil(() -> home.findViewById(R.id.rvTransactions) != null
                && ((RecyclerView) home.findViewById(R.id.rvTransactions)).getAdapter().getItemCount() == before + 1, 20_000);
        layOut(home.findViewById(R.id.rvTransactions));
        // The new deposit appears in the first row of the refreshed list.
        assertEquals("Shriram Finance FD", ((TextView) ((RecyclerView) home.findViewById(R.id.rvTransactions)).getChildAt(0).findViewById(R.id.valueSix)).getText().toString());
    }

    @Test
    public void depositFormWithoutItsFieldsIsNotSent() throws Exception {
        ClientActivity home = openFromFdPortfolio();
        int before = server.store().table("fixedDeposits").size();
        FormBinding binding = openDepositForm(home).getFdBinding();
        binding.submitButton.performClick();
        idleUntil(() -> true, 1000);
        // String.valueOf turns a null error into the text null, so a field left without an error
        // fails this check instead of throwing.
        assertEquals("Required*", String.valueOf(binding.tilSelectInvestor.getError()));
        assertEquals("Required*", String.valueOf(binding.tilAmount.getError()));
        // No row is added: validation stops the request before it is sent.
        assertEquals(before, server.store().table("fixedDeposits").size());
    }
}
