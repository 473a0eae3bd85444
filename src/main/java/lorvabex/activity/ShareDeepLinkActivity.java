package lorvabex.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.SchedulingBaseActivity;
import app.databinding.SchemeAdapterHost;
import app.listeners.ClickDispatcher;
import app.ui.handlers.ClickHandler;

import com.iw.jksecurities.R;

/**
 * Shows the short onboarding link made for the user (the "url" extra) with a button that shares
 * it; the back icon closes the screen.
 */
public class ShareDeepLinkActivity extends SchedulingBaseActivity {

    public SchemeAdapterHost binding;
    public String shareLink = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_deep_link);
        String url = getIntent().getStringExtra("url");
        shareLink = url != null ? url : "";
        binding.customEditText.setText(shareLink);
        binding.imageView43.setOnClickListener(new ClickDispatcher(4, this));
        binding.textView76.setOnClickListener(new ClickHandler(1, this));
    }
}
