package lorvabex.orders;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** The order book in the client's home: the last fifteen days' orders, and the date filter. */
public class OrderListFragmentTest extends AppTest {

    private static void addOrder(String schemeName, String amount, LocalDate date) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", server.store().newId());
        o.put("uid", "201");
        o.put("exchange", "2");
        o.put("txnType", "NRP");
        o.put("schemeName", schemeName);
        o.put("amount", amount);
        o.put("status", "Accepted");
        o.put("date", date.toString());
        server.store().table("orders").add(o);
    }

    /** The scheme name that row position shows (the rows sit below the filter panel, off the test's small screen). */
    private static String row(RecyclerView list, int position) {
        OrderAdapter adapter = (OrderAdapter) list.getAdapter();
        OrderAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.binding.tvSchemeName.getText().toString();
    }

    private static void pick(OrderListFragment screen, int viewId, LocalDate date) {
        screen.getView().findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ordersOfTheLastFifteenDaysShowAndTheDateFilterWidensThem() throws Exception {
        logInAtServer();
        addOrder("Axiom Bluechip Equity Fund - Growth", "6000", LocalDate.now().minusDays(3));
        addOrder("Bluepeak Liquid Fund - Growth", "1500", LocalDate.now().minusDays(30));
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        OrderListFragment screen = new OrderListFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, screen).commitNow();
        RecyclerView list = screen.binding.recyclerList;
        idleUntil(() -> list.getAdapter().getItemCount() == 1, 20_000);
        assertEquals("Axiom Bluechip Equity Fund - Growth", row(list, 0));

        pick(screen, R.id.tvEnd, LocalDate.now().minusDays(20));
        screen.getView().findViewById(R.id.btApply).performClick();
        assertEquals("Please check start date and end date", ShadowToast.getTextOfLatestToast());

        pick(screen, R.id.tvSTart, LocalDate.now().minusDays(40));
        screen.getView().findViewById(R.id.btApply).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).startsWith("Bluepeak"), 20_000);

        // The investor picked from the family list (as its dropdown hands the pick on) narrows the next load.
        AutoCompleteTextView investors = screen.getView().findViewById(R.id.atClients);
        ListView dropdown = new ListView(home);
        dropdown.setAdapter(investors.getAdapter());
        assertEquals("Rahul Sharma", dropdown.getItemAtPosition(0));
        investors.getOnItemClickListener().onItemClick(dropdown, null, 0, 0);
        assertEquals(0, screen.getSelectedInvestorIndex());
    }
}
