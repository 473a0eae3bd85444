package lorvabex.common.intro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import lorvabex.activity.LoginActivity;
import lorvabex.activity.LoginActivityTest;
import testsupport.AppTest;

/** J2: a tenant with layout "3" shows the welcome slides before the log in. */
public class IntroActivityTest extends AppTest {

    @Test
    public void slidesPageOnToLogIn() throws Exception {
        Intent toIntro = LoginActivityTest.nextStarted(LoginActivityTest.domainScreen("demo"));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        for (int page = 1; page < intro.layouts.length; page++) {
            intro.findViewById(R.id.btn_next).performClick();
            assertEquals(page, intro.viewPager.getCurrentItem());
        }
        intro.findViewById(R.id.btn_next).performClick();
        Intent toLogin = LoginActivityTest.nextStarted(intro);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(toIntro.getStringExtra("domain_name"), toLogin.getStringExtra("domain_name"));
    }
}
