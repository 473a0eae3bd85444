package lorvabex.common.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.iw.jksecurities.R;

import app.callbacks2.SchedulingBaseActivity;
import lorvabex.client.activity.ClientActivity;

/** Welcome slides shown before log in (tenant layout "3"); Next pages on, the last page (or Skip) opens the guest home. */
public class IntroActivity extends SchedulingBaseActivity {
    public static int DEFAULT_PAGE = 0;
    public ViewPager viewPager;
    public int[] layouts = {R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layouts.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(IntroActivity.this).inflate(layouts[position], container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(DEFAULT_PAGE);
        findViewById(R.id.btn_next).setOnClickListener(new app.listeners3.ViewClickDispatcher(11, this));
        findViewById(R.id.btn_skip).setOnClickListener(v -> launchHomeScreen());
    }

    public void finishIntro() {
        launchHomeScreen();
    }

    /** The client home, which is the guest home (top schemes and its log-in box) until a user logs in. */
    public void launchHomeScreen() {
        Intent intent = new Intent(this, ClientActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /** The next slide, or the home screen after the last one. */
    public void openNext() {
        int next = viewPager.getCurrentItem() + 1;
        if (next < layouts.length) {
            viewPager.setCurrentItem(next);
        } else {
            finishIntro();
        }
    }
}
