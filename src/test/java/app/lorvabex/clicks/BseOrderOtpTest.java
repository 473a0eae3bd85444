package app.lorvabex.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import testsupport.AppTest;

/** Rahul authorises his provisional BSE switch with the OTP the server sent to his mobile. */
public class BseOrderOtpTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    @Test
    public void wrongOtpIsRefusedAndTheSentOneAuthorisesTheOrder() {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", server.store().newId());
        order.put("uid", "201");
        order.put("exchange", "2");
        order.put("txnType", "SWO");
        order.put("schid", "5004");
        order.put("schemeName", "Bluepeak Liquid Fund - Growth");
        order.put("amount", "10000");
        order.put("authorised", "N");
        order.put("status", "Authorisation Pending");
        order.put("date", LocalDate.now().toString());
        server.store().table("orders").add(order);
        String phone = String.valueOf(server.store().find("users", "uid", "201").get("phone"));
        server.store().sendOtp(phone);

        Intent start = new Intent(context(), TransferHoldingActivity.class).putExtra("exchange", "2")
                .putExtra("profileData", "{\"investorName\":\"Rahul Sharma\",\"ucc\":\"JK201\"}");
        TransferHoldingActivity screen = Robolectric.buildActivity(TransferHoldingActivity.class, start).setup().get();
        TransferHoldingActivity.openFullScreenPopup(screen, String.valueOf(order.get("orderNo")));
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("FullScreenPopup") != null
                && screen.getSupportFragmentManager().findFragmentByTag("FullScreenPopup").getView() != null, 5_000);
        BseOrderOtpFragment popup = (BseOrderOtpFragment) screen.getSupportFragmentManager().findFragmentByTag("FullScreenPopup");
        Button submit = popup.binding.btnSubmit;

        popup.binding.pinEntryView.getEditText().setText("12345");
        assertFalse(submit.isEnabled());
        popup.binding.pinEntryView.getEditText().setText("000000".equals(server.store().lastOtp(phone)) ? "111111" : "000000");
        assertTrue(submit.isEnabled());
        submit.performClick();
        idleUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertEquals("N", order.get("authorised"));

        popup.binding.pinEntryView.getEditText().setText(server.store().lastOtp(phone));
        submit.performClick();
        Intent next = nextStarted(screen, 20_000);
        assertEquals(OrderStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Y", order.get("authorised"));
        assertEquals("Accepted", order.get("status"));
    }
}
