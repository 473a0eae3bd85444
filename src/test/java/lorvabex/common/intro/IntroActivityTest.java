/*
 * Checks the welcome slides of a tenant whose domain screen leads to the intro. The case pages
 * through every slide with the next button and checks the pager's index at each step. A final
 * click on the last slide must start the client home with the same domain name.
 */
package lorvabex.common.intro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import lorvabex.activity.LoginActivityTest;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** A tenant with layout "3" shows the welcome slides, then its guest home. */
public class IntroActivityTest extends AppTest {

    @Test
    public void slidesPageOnToTheGuestHome() throws Exception {
        // The intent the domain screen starts for "demo" is the one the intro is built from.
        Intent toIntro = LoginActivityTest.nextStarted(LoginActivityTest.domainScreen("demo"));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        // The loop starts at 1 because the pager opens on slide 0; each click must move exactly
        // one page, up to the last index, length - 1.
        for (int page = 1; page < intro.layouts.length; page++) {
            intro.findViewById(R.id.btn_next).performClick();
            assertEquals(page, intro.viewPager.getCurrentItem());
        }
        // On the last slide, next starts the home instead of paging.
        intro.findViewById(R.id.btn_next).performClick();
        Intent toHome = LoginActivityTest.nextStarted(intro);
        assertEquals(ClientActivity.class.getName(), toHome.getComponent().getClassName());
        // The domain name must pass from the intro's intent to the home's.
        assertEquals(toIntro.getStringExtra("domain_name"), toHome.getStringExtra("domain_name"));
    }
}
