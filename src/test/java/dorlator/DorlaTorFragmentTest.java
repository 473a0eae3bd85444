/*
 * Opens the delay calculator the way the app does it. The calculators screen's button starts an
 * intent with "calculator" = 5, and a new home is built from that intent and shows
 * DorlaTorFragment. The tests then fill the fragment's fields and turn its dials, reading the
 * result texts as digits. In the first test the expected maturities are summed in the test itself
 * with monthly compounding. The other tests cover out-of-range refusals, a delay longer than the
 * tenure, and a dial turned while its field holds only ".".
 */
package dorlator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import testsupport.AppTest;

/** The cost-of-delay calculator, opened from the calculators screen, works out both maturities from the user's figures. */
public class DorlaTorFragmentTest extends AppTest {

    /**
     * Set by openCalculator, which every test calls first.
     */
    private ClientActivity home;
    private DorlaTorFragment calculator;

    /** As the menu's calculators entry starts the calculators screen and its cost-of-delay button hands the code to the home. */
    private void openCalculator() throws Exception {
        logInAtServer();
        // The dial's click sound (res/raw/click_sound2.wav) plays as a device plays it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        CalculatorsActivity calculators = Robolectric.buildActivity(CalculatorsActivity.class).setup().get();
        calculators.findViewById(R.id.btnDelayCalculator).performClick();
        // Waits up to 5 seconds for the calculators screen to start its next activity.
        Intent next = nextStarted(calculators, 5_000);
        assertEquals(5, next.getIntExtra("calculator", 0));
        home = Robolectric.buildActivity(ClientActivity.class, next).setup().get();
        // The fragment is attached after the home's setup, so the test polls content_frame until
        // it holds DorlaTorFragment.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DorlaTorFragment, 10_000);
        calculator = (DorlaTorFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Turns knob a quarter turn clockwise with a finger (down at its right edge, then up). */
    private static void turn(View knob) {
        // Both events use zero times and the same point (the right edge, half-way down), so the
        // knob gets no move events in between.
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, knob.getWidth(), knob.getHeight() / 2f, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, knob.getWidth(), knob.getHeight() / 2f, 0));
    }

    private static long digits(CharSequence text) {
        // Strips every non-digit, such as currency signs, grouping commas and a decimal point,
        // before parsing. Text with no digit at all throws NumberFormatException.
        return Long.parseLong(text.toString().replaceAll("[^0-9]", ""));
    }

    @Test
    public void delayCalculatorComputesBothMaturitiesFromFiguresEntered() throws Exception {
        openCalculator();
        // Going by the sums below, the 5 in rateInput acts as the tenure in years (60 instalments)
        // and the 12 in durationInput acts as the yearly rate.
        calculator.amountInput.setText("2000");
        calculator.rateInput.setText("5");
        calculator.durationInput.setText("12");
        calculator.delayInput.setText("5");
        // The delay dial steps the delay to 6 months and recalculates.
        turn(calculator.durationKnob);
        // Monthly compounding at 12 / 12 percent; instalment k grows for k months: 60 instalments now, 54 after the delay.
        double today = 0;
        double delayed = 0;
        // Instalment k compounds for k months at 1% a month. For k = 1 that gives 2000 × 1.01 =
        // 2020. The delayed sum stops at 54 = 60 − 6 instalments.
        for (int k = 1; k <= 60; k++) {
            today += 2000 * Math.pow(1.01, k);
            delayed += k <= 54 ? 2000 * Math.pow(1.01, k) : 0;
        }
        long expectedToday = Math.round(today);
        // The turn's recalculation is polled until the maturity matches exactly. The non-empty
        // check keeps digits() from parsing blank text.
        idleUntil(() -> !calculator.maturityText.getText().toString().isEmpty() && digits(calculator.maturityText.getText()) == expectedToday, 10_000);
        assertEquals(Math.round(delayed), digits(calculator.delayMaturityText.getText()));
        // 60 instalments × 2000 = 120000 invested, and the gain is the maturity minus that sum.
        assertEquals(120000, digits(calculator.investedText.getText()));
        assertEquals(expectedToday - 120000, digits(calculator.gainText.getText()));
        // 108000 = 54 × 2000, the sum invested after a 6-month delay, which is what delayLossText
        // shows.
        assertEquals(108000, digits(calculator.delayLossText.getText()));
        assertEquals(Math.round(delayed - 108000), digits(calculator.delayedGainText.getText()));
    }

    @Test
    public void figuresOutOfRangeAreRefusedWithTheirMessage() throws Exception {
        openCalculator();
        // recalculate() is called directly, without a dial. An amount of 400 is refused with the
        // minimum-amount message.
        calculator.amountInput.setText("400");
        calculator.rateInput.setText("5");
        calculator.durationInput.setText("12");
        calculator.delayInput.setText("6");
        calculator.recalculate();
        assertEquals(home.getString(R.string.sip_delay_cal_minn_amnt), ShadowToast.getTextOfLatestToast());

        calculator.amountInput.setText("1000");
        // An amount of 1000 clears the amount check, so the delay of 121 reaches its own check and
        // its own message.
        calculator.delayInput.setText("121");
        calculator.recalculate();
        assertEquals(home.getString(R.string.sip_delay_minn_delay), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDelayLongerThanTheTenureShowsNothingInvestedAndNoGain() throws Exception {
        openCalculator();
        calculator.amountInput.setText("1000");
        calculator.rateInput.setText("1");
        calculator.durationInput.setText("12");
        // A 1-year tenure has 12 instalments, so a 24-month delay leaves none of them to invest.
        calculator.delayInput.setText("24");
        calculator.recalculate();
        assertEquals(0, digits(calculator.delayLossText.getText()));
        assertEquals(0, digits(calculator.delayedGainText.getText()));
    }

    @Test
    public void touchingTheRateDialWhileItsFieldHoldsOnlyAPointStartsFromTheLowestRate() throws Exception {
        openCalculator();
        calculator.durationInput.setText(".");
        // The dial the test calls rateKnob writes into durationInput. Starting from an unparseable
        // ".", one quarter turn leaves "2.0" there.
        turn(calculator.rateKnob);
        idleUntil(() -> "2.0".equals(calculator.durationInput.getText().toString()), 5_000);
    }
}
