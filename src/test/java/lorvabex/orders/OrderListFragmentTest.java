/*
 * Tests the broker's order book and its filters against orders the tests append straight into the
 * server's orders table. A helper adds one order row, another reads a row's scheme name by binding
 * a holder off-screen, and a third picks a date through the latest date-picker dialog. The first
 * test checks the default window of the last seven days, the refusal of a bad range, and a widened
 * range. The second narrows the book to one branch's client through the level and investor
 * dropdowns. Because the server outlives each test, the second test clears the orders table before
 * and after it runs.
 */
package lorvabex.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The broker's order book, opened from the home's drawer: the last seven days' orders, and the date filter. */
public class OrderListFragmentTest extends AppTest {

    private static void addOrder(String schemeName, String amount, LocalDate date) {
        // Orders added without a uid belong to uid 201.
        addOrder("201", schemeName, amount, date);
    }

    private static void addOrder(String uid, String schemeName, String amount, LocalDate date) {
        Map<String, Object> o = new LinkedHashMap<>();
        // newId gives each order its own number, so repeated calls never share an orderNo.
        o.put("orderNo", server.store().newId());
        o.put("uid", uid);
        o.put("exchange", "2");
        o.put("txnType", "NRP");
        o.put("schemeName", schemeName);
        o.put("amount", amount);
        o.put("status", "Accepted");
        // LocalDate.toString gives ISO yyyy-MM-dd, the form stored for the server to filter on.
        o.put("date", date.toString());
        server.store().table("orders").add(o);
    }

    /** The scheme name that row position shows (the rows sit below the filter panel, off the test's small screen). */
    private static String row(RecyclerView list, int position) {
        OrderAdapter adapter = (OrderAdapter) list.getAdapter();
        // A fresh holder of view type 0, bound directly, makes any position below getItemCount
        // readable even when no row is laid out.
        OrderAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.binding.tvSchemeName.getText().toString();
    }

    private static void pick(OrderListFragment screen, int viewId, LocalDate date) {
        screen.getView().findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, hence getMonthValue() - 1; for example, March (3)
        // is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dialog's date listener before the caller taps apply.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ordersOfTheLastSevenDaysShowAndTheDateFilterWidensThem() throws Exception {
        // Only the order from 3 days ago falls within the default seven days; the one from 30 days
        // ago does not, so the list shows 1 row.
        addOrder("Axiom Bluechip Equity Fund - Growth", "6000", LocalDate.now().minusDays(3));
        addOrder("Bluepeak Liquid Fund - Growth", "1500", LocalDate.now().minusDays(30));
        BrokerActivity home = BrokerHome.logIn();
        OrderListFragment screen = BrokerHome.open(home, R.string.txt_my_orders, OrderListFragment.class);
        RecyclerView list = screen.binding.recyclerList;
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 20_000);
        assertEquals("Axiom Bluechip Equity Fund - Growth", row(list, 0));

        // With only the end moved, to 20 days back, apply is refused with a toast and no reload.
        pick(screen, R.id.tvEnd, LocalDate.now().minusDays(20));
        screen.getView().findViewById(R.id.btApply).performClick();
        assertEquals("Please check start date and end date", ShadowToast.getTextOfLatestToast());

        // The range from 40 to 20 days back holds only the 30-day-old order; the 3-day-old one
        // falls after the end.
        pick(screen, R.id.tvSTart, LocalDate.now().minusDays(40));
        screen.getView().findViewById(R.id.btApply).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).startsWith("Bluepeak"), 20_000);

        // The broker narrows the orders by the reporting levels below its own, as its log-in gave them.
        AutoCompleteTextView levels = screen.getView().findViewById(R.id.atUserType);
        assertEquals("Branch", levels.getAdapter().getItem(0));
    }

    /** The broker's book holds his investors' orders; a branch picked by level and name (mint/broker/searchInvestors) narrows it to her client's. */
    @Test
    public void aBranchPickedByLevelAndNameNarrowsTheBookToHerClientsOrders() throws Exception {
        // Clearing first makes the count of 2 below exact, whatever earlier tests added.
        server.store().table("orders").clear(); // the server lives for the class
        addOrder("201", "Axiom Bluechip Equity Fund - Growth", "6000", LocalDate.now().minusDays(2));
        // Both orders fall within the default seven days, one from each of uids 201 and 203.
        addOrder("203", "Bluepeak Liquid Fund - Growth", "2500", LocalDate.now().minusDays(1));
        BrokerActivity home = BrokerHome.logIn();
        OrderListFragment screen = BrokerHome.open(home, R.string.txt_my_orders, OrderListFragment.class);
        RecyclerView list = screen.binding.recyclerList;
        idleUntil(() -> list.getAdapter().getItemCount() == 2, 20_000);
        assertEquals("Buy", screen.binding.titleText.getText().toString());
        assertEquals("Sell", screen.binding.subtitleText.getText().toString());

        AutoCompleteTextView levels = screen.getView().findViewById(R.id.atUserType);
        ListView levelChoices = new ListView(home);
        levelChoices.setAdapter(levels.getAdapter());
        // Chooses level entry 0 through a detached ListView; the investor field is then shown.
        levels.getOnItemClickListener().onItemClick(levelChoices, null, 0, 0);
        AutoCompleteTextView investors = screen.getView().findViewById(R.id.atClients);
        assertTrue(investors.isShown());
        investors.setText("sun");
        // Typing into the field fetches matching investors from the server; exactly one matches.
        idleUntil(() -> investors.getAdapter() != null && investors.getAdapter().getCount() == 1, 20_000);
        assertEquals("Sunita Desai", investors.getAdapter().getItem(0));
        ListView choices = new ListView(home);
        choices.setAdapter(investors.getAdapter());
        investors.getOnItemClickListener().onItemClick(choices, null, 0, 0);
        screen.getView().findViewById(R.id.btApply).performClick();
        // After the investor is chosen and apply is tapped, only one order remains, checked by its
        // scheme name.
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).startsWith("Bluepeak"), 20_000);
        // Clears again so that later tests in the class don't see these two orders.
        server.store().table("orders").clear();
    }
}
