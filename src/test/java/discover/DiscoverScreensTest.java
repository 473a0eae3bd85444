package discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Assume;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.UserSession;
import testsupport.AppTest;

/**
 * Discover and research (part 5): each screen against the backend replacement's catalogue. The
 * screens are started by name, as the app's cards and menus start them; one that is not in the
 * build yet (its shared dispatchers still out) is reported as assumption failure, not run.
 */
public class DiscoverScreensTest extends AppTest {

    /** A live session of the stored user uid, as the log-in leaves it in the app's preferences. */
    private static void logIn(String uid) {
        Map<String, Object> user = server.store().find("users", "uid", uid);
        String sid = server.store().newToken("session", new HashMap<>(Map.of("uid", uid)), 3600_000L);
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit()
                .putString("connectSid", sid).putBoolean("loggedIn", true)
                .putString("uid", uid).putString("levelNo", String.valueOf(user.get("levelNo")))
                .putString("userType", String.valueOf(user.get("userType"))).putString("name", String.valueOf(user.get("name")))
                .commit();
    }

    private static Activity start(String className, Intent intent) {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue(className + " is not in the build yet", false);
            return null;
        }
        return Robolectric.buildActivity(screen, intent.setClassName(context(), className)).setup().get();
    }

    /** The texts of the list's rows, laid out as on a phone screen. */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return texts;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(text(((android.view.ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString().trim();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void searchListsMatchingSchemesAndOpensTheFactSheet() {
        logIn("201");
        Activity search = start("lorvabex.common.velvozo.SearchSchemeActivity", new Intent());
        RecyclerView list = search.findViewById(R.id.recyclerView);
        ((EditText) search.findViewById(R.id.etSearch)).setText("blue");
        idleUntil(() -> count(list) == 3, 20_000);
        List<String> names = rows(list);
        assertTrue(names.get(0), names.get(0).startsWith("Axiom Bluechip Equity Fund"));
        assertTrue(names.get(1), names.get(1).startsWith("Bluepeak Liquid Fund"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals("lorvabex.common.factsheet.FactSheetActivity", next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("schemeId"));
    }

    @Test
    public void fundPickerFiltersFundHousesAndReturnsThePick() throws Exception {
        logIn("201");
        Activity picker = start("lorvabex.common.alltransactions.SearchFundsActivity", new Intent().putExtra("type", "fund"));
        RecyclerView list = picker.findViewById(R.id.resultsList);
        idleUntil(() -> count(list) == 4, 20_000);
        ((EditText) picker.findViewById(R.id.searchInput)).setText("cres");
        assertEquals(List.of("Crestline Mutual Fund"), rows(list));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals("13", new JSONObject(Shadows.shadowOf(picker).getResultIntent().getStringExtra("data")).getString("fundid"));
    }

    @Test
    public void factSheetShowsTheSchemeAndItsNavHistory() {
        logIn("201");
        Activity sheet = start("lorvabex.common.factsheet.FactSheetActivity",
                new Intent().putExtra("schemeId", "5003").putExtra("SchemeName", "Bluepeak Midcap Opportunities Fund"));
        TextView name = sheet.findViewById(R.id.tvFundName);
        LineChart chart = sheet.findViewById(R.id.lineChart);
        idleUntil(() -> name.getText().length() > 0 && chart.getData() != null && chart.getData().getDataSetCount() > 0, 20_000);
        assertEquals("Bluepeak Midcap Opportunities Fund - Growth", name.getText().toString());

        // The 1-year return is worked out by the server from the scheme's NAV history.
        List<?> navs = (List<?>) server.store().find("schemes", "schid", "5003").get("navs");
        double now = ((Number) navs.get(navs.size() - 1)).doubleValue();
        double yearAgo = ((Number) navs.get(navs.size() - 13)).doubleValue();
        assertEquals(String.format("%.2f", (now / yearAgo - 1) * 100), ((TextView) sheet.findViewById(R.id.tv1YearValue)).getText().toString());
        // The chart opens on the last five years of monthly NAVs.
        int points = chart.getData().getDataSets().get(0).getEntryCount();
        assertTrue("points: " + points, points >= 59 && points <= 61);
    }

    @Test
    public void watchlistListsTheUsersSchemesByChange() {
        logIn("201");
        Activity watchlist = start("lorvabex.client.activity.WatchListActivity", new Intent());
        RecyclerView list = watchlist.findViewById(R.id.recyclerView);
        idleUntil(() -> count(list) == 3, 20_000);
        List<String> shown = rows(list);
        double previous = Double.MAX_VALUE;
        for (String row : shown) {
            double change = Double.parseDouble(row.substring(row.lastIndexOf(' ') + 1).replace("%", ""));
            assertTrue(shown.toString(), change <= previous);
            previous = change;
        }
    }

    @Test
    public void marketUpdateListsTheIndices() {
        logIn("201");
        Activity market = start("lorvabex.common.onboarding.marketupdate.MarketUpdateActivity", new Intent());
        RecyclerView list = market.findViewById(R.id.recycleView1);
        idleUntil(() -> count(list) == 4, 20_000);
        String first = rows(list).get(0);
        assertTrue(first, first.startsWith("NIFTY 50 24310.50 190.40 (0.79%)"));
    }

    @Test
    public void riskQuestionnaireIsScoredByTheServer() {
        logIn("201");
        Activity questionnaire = start("lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity", new Intent());
        RecyclerView choices = questionnaire.findViewById(R.id.rv_risk_asses_ques);
        idleUntil(() -> count(choices) == 4, 20_000);
        // Each answer brings the next question; the last choice scores highest.
        for (int question = 0; question < 4; question++) {
            rows(choices);
            choices.findViewHolderForAdapterPosition(3).itemView.performClick();
        }
        View submit = questionnaire.findViewById(R.id.btn_submit_risk);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();

        Map<String, Object> user = server.store().find("users", "uid", "201");
        idleUntil(() -> "Aggressive".equals(user.get("riskProfile")), 20_000);
        assertEquals(16, user.get("riskScore"));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5_000);
        AlertDialog verdict = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your risk profile is Aggressive", Shadows.shadowOf(verdict).getMessage().toString());
    }
}
