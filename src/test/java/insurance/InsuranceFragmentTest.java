/*
 * Opens screen 21 twice on the same home. With an empty bundle it shows the life cover total, and
 * with "tabName" = "generalInsurance" it shows the general cover total. Amounts are compared after
 * stripping their formatting.
 */
package insurance;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** Screen 21, the insurance cover, against the backend replacement, as the client Rahul (uid 201). */
public class InsuranceFragmentTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        // Each test starts with a client session on the test server.
        logInAtServer();
    }

    @Test
    public void lifeAndGeneralCoverAreAddedUpFromThePolicies() {
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // An empty bundle leaves the default tab, which is life cover.
        home.openFragment(21, new Bundle());
        idleUntil(() -> home.findViewById(R.id.tv_insurance_amount) != null
                && ((TextView) home.findViewById(R.id.tv_insurance_amount)).length() > 0, 20_000);
        // Rahul's two life policies assure 50,00,000 and 10,00,000.
        assertEquals("Life Insurance", ((TextView) home.findViewById(R.id.tv_insurance_type)).getText().toString());
        // Grouping separators and any currency sign are removed before comparing the amount.
        assertEquals("6000000", ((TextView) home.findViewById(R.id.tv_insurance_amount)).getText().toString().replaceAll("\\D", ""));
        assertEquals(View.GONE, home.findViewById(R.id.tv_empty).getVisibility());

        Bundle general = new Bundle();
        general.putString("tabName", "generalInsurance");
        home.openFragment(21, general);
        // The second openFragment goes onto the back stack. Waiting for two entries and the
        // "General Insurance" label ensures that the views read next belong to the new fragment.
        idleUntil(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 2
                && "General Insurance".equals(((TextView) home.findViewById(R.id.tv_insurance_type)).getText().toString())
                && ((TextView) home.findViewById(R.id.tv_insurance_amount)).length() > 0, 20_000);
        assertEquals("500000", ((TextView) home.findViewById(R.id.tv_insurance_amount)).getText().toString().replaceAll("\\D", ""));
    }
}
