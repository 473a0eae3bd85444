package lorvabex.common.riskProfile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** The client's risk profile (from the home's drawer), not assessed yet; "assess again" opens the server's questionnaire, which the server scores and keeps. */
public class RiskProfileQuestionnaireClientActivityTest extends AppTest {

    @Test
    public void answeringEveryQuestionSavesTheScoredProfile() throws Exception {
        ClientActivity home = ClientHome.logIn();
        ClientHome.tapDrawerRow(home, "riskProfile");
        RiskProfileActivity profile = Robolectric.buildActivity(RiskProfileActivity.class, nextStarted(home, 5_000)).setup().get();
        idleUntil(() -> "Not assessed yet".contentEquals(profile.binding.textView72.getText()), 20_000);
        profile.binding.btnAssesAgain.performClick();
        RiskProfileQuestionnaireClientActivity screen = Robolectric.buildActivity(RiskProfileQuestionnaireClientActivity.class, nextStarted(profile, 5_000)).setup().get();
        idleUntil(() -> screen.questionAdapter.getItemCount() > 0, 20_000);
        RecyclerView options = screen.binding.rvRiskAssesQues;
        // Picks the first (lowest-scored) choice of each question; the submit button shows after the last.
        for (int i = 0; i < screen.totalQuestions; i++) {
            options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            options.layout(0, 0, 480, options.getMeasuredHeight());
            options.getChildAt(0).performClick();
            idleUntil(() -> true, 1_000);
        }
        assertEquals(View.VISIBLE, screen.binding.btnSubmitRisk.getVisibility());
        screen.binding.btnSubmitRisk.performClick();
        // Four questions at 1 point each: 4 falls in the Conservative band (0 to 7).
        idleUntil(() -> "Conservative".equals(server.store().find("users", "uid", "201").get("riskProfile")), 20_000);
    }
}
