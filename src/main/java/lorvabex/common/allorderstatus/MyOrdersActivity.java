/*
 * Lists the user's orders for a date range, ten per page, newest first. On creation it sets the
 * range to one whole month through applyFilter and loads page 1. Apply checks that the from date
 * is not after the to date, slides the filter panel away and reloads from page 1. Each page is a
 * GET whose query carries the page, the date filters and the chosen user. Page 1 replaces the rows
 * and later pages append. The scroll, period and animation listeners are each handed this
 * activity.
 */
package lorvabex.common.allorderstatus;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.retry.AnimationEndListener;
import app.retry.MyOrdersFilterListener;
import app.retry.MyOrdersScrollListener;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * My orders: the investor's orders, newest first, ten a page, for a period picked in the filter
 * panel (this month, last month, this year or a custom range).
 */
public final class MyOrdersActivity extends AppCompatActivity {
    /**
     * The yyyy-MM-dd pattern makes dates sort correctly as plain text, which the Apply check
     * relies on.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public UserSession session;
    public View filterPanel;
    public View resultsView;
    public View customRangeLayout;
    public TextView emptyView;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list for the adapter. A successful page 1 clears it; other pages add to its end.
     */
    public final ArrayList<JSONObject> orders = new ArrayList<>();
    public final OrdersAdapter adapter = new OrdersAdapter();
    /** Months back from this one; 0 is this month. */
    public int periodIndex;
    /**
     * Empty until applyFilter or a date pick sets them. Both are sent as the request's filters.
     */
    public String fromDate = "";
    public String toDate = "";
    /**
     * Set when Apply starts the slide-down animation, whose listener is given this activity.
     */
    public boolean animationPending;
    /**
     * Cleared whenever a page's response or error arrives, whether the page succeeded or not.
     */
    public boolean loadingMore;
    /**
     * Apply sets this back to 1 before reloading.
     */
    public int pageNumber = 1;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        session = UserSession.getInstance(this);
        filterPanel = findViewById(R.id.filterPanel);
        resultsView = findViewById(R.id.rvOrders);
        customRangeLayout = findViewById(R.id.customRangeLayout);
        emptyView = findViewById(R.id.tvNoOrders);
        // resultsView is the RecyclerView, so it can be cast here and hidden or shown as a plain
        // View by the filter button.
        RecyclerView list = (RecyclerView) resultsView;
        layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new MyOrdersScrollListener(this));
        ((RadioGroup) findViewById(R.id.rgPeriod)).setOnCheckedChangeListener(new MyOrdersFilterListener(this));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.ivFilter).setOnClickListener(v -> {
            filterPanel.setVisibility(View.VISIBLE);
            resultsView.setVisibility(View.GONE);
        });
        findViewById(R.id.tvFromDate).setOnClickListener(v -> pickDate((TextView) v, true));
        findViewById(R.id.tvToDate).setOnClickListener(v -> pickDate((TextView) v, false));
        findViewById(R.id.btnApply).setOnClickListener(v -> {
            // Zero-padded yyyy-MM-dd strings compare like dates. For example, day 05 sorts before
            // day 12 in the same month. An empty from date sorts before any date, so it passes
            // this check.
            if (fromDate.compareTo(toDate) > 0) {
                Toast.makeText(this, getString(R.string.txt_check_dates), Toast.LENGTH_SHORT).show();
                return;
            }
            Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            slideDown.setAnimationListener(new AnimationEndListener(this));
            animationPending = true;
            filterPanel.startAnimation(slideDown);
            // pageNumber is reset together with the load, so a later scroll continues from page 1
            // of the new range.
            loadPage(pageNumber = 1);
        });
        // The range is set first so the first request carries this month's dates instead of empty
        // filters.
        applyFilter();
        loadPage(1);
    }

    /** Sets the range to the whole month periodIndex months from this one. */
    public void applyFilter() {
        Calendar month = Calendar.getInstance();
        // Shifts by periodIndex months; a negative value moves back. Setting day 1 afterwards
        // makes a clamped day (for example the 31st landing in a 30-day month) irrelevant.
        month.add(Calendar.MONTH, periodIndex);
        month.set(Calendar.DAY_OF_MONTH, 1);
        fromDate = DAY.format(month.getTime());
        // getActualMaximum gives the real last day, so the range for February ends on the 28th or
        // 29th.
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        toDate = DAY.format(month.getTime());
    }

    private void pickDate(TextView view, boolean from) {
        Calendar today = Calendar.getInstance();
        // The picker always opens on today's date, not on the date already chosen.
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // The picker's month is 0-based, hence the +1. Padding keeps the text in the same
            // format as DAY so the Apply comparison still works.
            String date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day);
            view.setText(date);
            if (from) {
                fromDate = date;
            } else {
                toDate = date;
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Fetches one page of ten orders; page 1 replaces the list. */
    public void loadPage(int page) {
        String url = "";
        try {
            JSONObject selectedUser = new JSONObject();
            // An empty client object means the request is for the logged-in user. Otherwise it is
            // for the uid and levelNo of the client stored in the session.
            JSONObject client = session.getClientObject().isEmpty() ? null : new JSONObject(session.getClientObject());
            selectedUser.put("uid", client == null ? session.getUid() : client.optString("uid"));
            selectedUser.put("levelNo", client == null ? session.getLevelNo() : client.optString("levelNo"));
            JSONArray filters = new JSONArray()
                    .put(new JSONObject().put("fromDate", fromDate))
                    .put(new JSONObject().put("toDate", toDate));
            // Broker users get the broker orders endpoint; everyone else gets the plain one.
            boolean broker = session.getUserType().equals("broker");
            // The filters travel as a URL-encoded JSON array of two objects, for example
            // [{"fromDate":A},{"toDate":B}]. The selected user is URL-encoded JSON as well.
            url = "https://" + session.getDomain() + session.getBasePath()
                    + (broker ? ApiConstants.BROKER_MY_ORDERS : ApiConstants.MY_ORDERS)
                    + "currentPage=" + page + "&pageSize=10&orderBy=createdAt&orderByDesc=true"
                    + "&filters=" + URLEncoder.encode(filters.toString(), StandardCharsets.UTF_8.name())
                    + "&investorUid=" + selectedUser.optString("uid")
                    + "&selectedUser=" + URLEncoder.encode(selectedUser.toString(), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // the request below fails and says so
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // Cleared before parsing, so a rejected or malformed page does not leave loading
            // stuck.
            loadingMore = false;
            try {
                JSONObject reply = new JSONObject(response);
                // A non-zero status shows the server's message and keeps the current rows.
                if (reply.optInt("status") != 0) {
                    Toast.makeText(this, reply.optString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list is cleared only after the status check, so a rejected refresh keeps the
                // old rows on screen.
                if (page == 1) {
                    orders.clear();
                }
                JSONArray data = reply.optJSONObject("result").optJSONArray("data");
                // A missing data array adds nothing, which on page 1 leaves an empty list and
                // shows the empty view.
                for (int i = 0; data != null && i < data.length(); i++) {
                    orders.add(data.optJSONObject(i));
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                // a malformed page leaves the list as it was
            }
        }, error -> {
            loadingMore = false;
            MintUtils.handleErrorResponse(error, session, getApplicationContext(), "");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        // Caching is off so each page and filter change is fetched from the server again.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(this).add(request);
    }

    /** One row per order: scheme and amount, then type, status, date and order number; a BSE order's row opens its status. */
    public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform's two-line list row: text1 and text2 are filled in onBindViewHolder.
            View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Line one shows the scheme and the amount with a rupee sign. Line two joins type,
            // status, date and order number with middle dots.
            JSONObject order = orders.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(
                    order.optString("schemeName") + "  \u20B9" + order.optString("amount"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    order.optString("txnType") + " \u00B7 " + order.optString("status") + " \u00B7 "
                            + order.optString("date") + " \u00B7 #" + order.optString("orderNo"));
            // A BSE order opens its order status as the order history shows it.
            holder.itemView.setOnClickListener(!"2".equals(order.optString("exchange")) ? null : v -> startActivity(
                    new Intent(MyOrdersActivity.this, BseOrderStatusActivity.class).putExtra("comingFrom", "orderHistory")
                            .putExtra("resultObject", order.toString()).putExtra("amount", order.optString("amount"))));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
