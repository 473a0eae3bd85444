package lorvabex.common.velvozo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import lorvabex.common.factsheet.FactSheetActivity;
import testsupport.AppTest;

/** Typing part of a name lists the server's matching schemes; a tapped one opens its fact sheet. */
public class SearchSchemeActivityTest extends AppTest {

    public static Intent searchAndPick(String text, int row) throws Exception {
        logInAtServer();
        SearchSchemeActivity screen = Robolectric.buildActivity(SearchSchemeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etSearch)).setText(text);
        idleUntil(() -> screen.schemeAdapter.adapter.getItemCount() > 0, 20_000);
        RecyclerView list = screen.binding.recyclerView;
        // Robolectric runs no layout pass after the reply; lay the list out as the next frame would.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals(3, list.getChildCount());
        assertEquals("Axiom Bluechip Equity Fund", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(row).performClick();
        return nextStarted(screen, 5_000);
    }

    @Test
    public void searchListsMatchingSchemesAndOpensTheFactSheet() throws Exception {
        // "blue" is in Axiom Bluechip and in the two Bluepeak schemes.
        Intent next = searchAndPick("blue", 0);
        assertEquals(FactSheetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("schemeId"));
    }
}
