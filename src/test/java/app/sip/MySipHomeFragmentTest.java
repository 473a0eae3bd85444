/*
 * Checks the My SIPs report (screen 73) on a client home against a SIP schedule that each test
 * first makes active in the server's store. Setup sets the schedule's status, amount and dates,
 * then opens the screen. The helpers walk the nested fragment managers down to the SIP tab, open
 * the applicant's schedule list and bring up the change dialog for the SIP row. The tests cover
 * pausing for two installments, rebuilding the tabs after the activity is recreated, and refusing
 * a top-up that has no amount.
 */
package app.sip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

import app.databinding.FragMysipBinding;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** My SIPs (the home's quick-report screen 73) against the backend replacement, as the client Rahul (uid 201). */
public class MySipHomeFragmentTest extends AppTest {
    private ClientActivity home;
    /**
     * A live row of the store's schedules table; the tests read it back to see what the server
     * changed.
     */
    private Map<String, Object> sip;
    private LocalDate nextDate;

    @Before
    public void logInWithARunningSip() throws Exception {
        logInAtServer();
        // The next installment falls on the 5th of next month; for example, on the 20th of a month
        // it is the 5th of the following month.
        nextDate = LocalDate.now().plusMonths(1).withDayOfMonth(5);
        sip = server.store().find("schedules", "sipid", "5101");
        sip.put("status", "Active");
        sip.put("amount", 5000);
        sip.put("nextDate", nextDate.toString());
        // The end date lies five years past the next installment, so pausing for two months stays
        // within the schedule.
        sip.put("endDate", nextDate.plusYears(5).toString());
        home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // Features must be loaded before screen 73 can be opened.
        idleUntil(() -> !TextUtils.isEmpty(home.session.getFeatures()), 20_000);
        home.openFragment(73, new Bundle());
    }

    /** The SIP tab of the schedules: home 73, its schedule tab, the SIP/STP/SWP pager's first page. */
    private SipFragment sipTab() {
        MySipHomeFragment sips = (MySipHomeFragment) home.getSupportFragmentManager().findFragmentByTag("73");
        // Any level may still be empty while fragments attach, and returning null lets callers
        // keep polling.
        if (sips == null || sips.getChildFragmentManager().getFragments().isEmpty()
                || sips.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        ScheduleAndSipFragment pager = (ScheduleAndSipFragment) sips.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        return pager.getChildFragmentManager().getFragments().isEmpty() ? null : (SipFragment) pager.getChildFragmentManager().getFragments().get(0);
    }

    private RecyclerView sipRows() {
        SipFragment tab = sipTab();
        // Returns null until the adapter has items, so a non-null result means the rows are bound.
        return tab == null || tab.scheduleAdapter == null || tab.scheduleAdapter.getItemCount() == 0 ? null : ((FragMysipBinding) tab.getBinding()).recyclerView;
    }

    /** Opens the applicant's schedules and the change dialog of its SIP. */
    private Dialog openChange() {
        idleUntil(() -> sipRows() != null && sipRows().getChildCount() == 1, 20_000);
        sipRows().getChildAt(0).findViewById(R.id.layoutItem).performClick();
        // Tapping the applicant's row replaces the content frame with the applicant's schedule
        // list.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ScheduleSipFragment, 20_000);
        ScheduleSipFragment schedules = (ScheduleSipFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView rows = ((app.databinding.ScheduleBindingBase) schedules.getBinding()).recyclerView;
        // That list shows two items, and the SIP is the one at position 1.
        idleUntil(() -> schedules.adapter != null && schedules.adapter.getItemCount() == 2, 20_000);
        // Scrolling first makes sure the row at position 1 is bound before its view holder is
        // read.
        rows.scrollToPosition(1);
        idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 20_000);
        View sipRow = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Axiom Bluechip Equity Fund - Growth", ((TextView) sipRow.findViewById(R.id.tvSchemeName)).getText().toString());
        sipRow.findViewById(R.id.ivEdit).performClick();
        // The edit icon opens the change dialog, which is taken as the latest dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPausedSipMovesItsNextInstallmentAndDropsTheMonthsItSkips() {
        Dialog change = openChange();
        // The toggle switches the dialog from top-up to pause; the hint check below confirms the
        // switch took effect.
        change.findViewById(R.id.installmentToggle).performClick();
        ((TextView) change.findViewById(R.id.etInstallmentType)).setText("2");
        idleUntil(() -> ((TextView) change.findViewById(R.id.hintSecond)).getText().toString().equals(home.getString(R.string.txt_pause_sip, "2")), 20_000);
        change.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> "Paused".equals(sip.get("status")), 20_000);
        // Pausing two installments moves the next date two months ahead.
        assertEquals(nextDate.plusMonths(2).toString(), sip.get("nextDate"));
        // The result dialog is a new dialog, so the wait skips the change dialog until the message
        // view appears.
        idleUntil(() -> ShadowDialog.getLatestDialog() != change && ShadowDialog.getLatestDialog().findViewById(R.id.messageText) != null, 20_000);
        assertEquals("SIP paused for 2 installment(s)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageText)).getText().toString());

        // My SIPs opened again: the next month's installment is gone, it now falls three months ahead.
        ShadowDialog.getLatestDialog().dismiss();
        home.openFragment(73, new Bundle());
        // After the pause, the value in the report's second column drops to 0, while the amount of
        // 5,000 stays the same.
        idleUntil(() -> sipRows() != null && sipRows().getChildCount() == 1
                && "0".equals(((TextView) sipRows().getChildAt(0).findViewById(R.id.tvSecondValue)).getText().toString().replaceAll("\\D", "")), 20_000);
        assertEquals("5000", ((TextView) sipRows().getChildAt(0).findViewById(R.id.tvFourthValue)).getText().toString().replaceAll("\\D", ""));
    }

    /** The home recreated (a rotation): the restored schedule tab lists the schedules again, the second tab is the transaction history. */
    @Test
    public void theTabsComeBackWhenTheHomeIsRecreated() {
        idleUntil(() -> sipRows() != null, 20_000);
        // recreate hands back a new activity, so home is reassigned before its fragments are read
        // again.
        home = recreate(home);
        idleUntil(() -> sipRows() != null && sipRows().getChildCount() == 1, 20_000);
        MySipHomeFragment sips = (MySipHomeFragment) home.getSupportFragmentManager().findFragmentByTag("73");
        // The second tab's container holds the transaction history fragment.
        assertTrue(sips.getChildFragmentManager().getFragments().get(1).getChildFragmentManager().findFragmentById(R.id.container) instanceof DividendReportFragment);
    }

    @Test
    public void aTopUpWithoutAnAmountIsRefused() {
        Dialog change = openChange();
        // The dialog opens in top-up mode, and submitting it with an empty field puts an error on
        // that field.
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals(home.getString(R.string.txt_top_up_amount), String.valueOf(((TextView) change.findViewById(R.id.etInstallmentType)).getError()));
        // The store's row is unchanged, so no request changed the SIP.
        assertEquals(5000, sip.get("amount"));
        assertEquals("Active", sip.get("status"));
    }
}
