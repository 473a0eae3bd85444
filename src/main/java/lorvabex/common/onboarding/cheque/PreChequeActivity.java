/*
 * Shows a screen with an image and a button and keeps the data its click handlers run with.
 * onCreate reads the domain, taking the intent extra first and the session as the fallback. It
 * also reads the iinid extra and keeps a copy of every extra the activity was started with. It
 * then registers click listeners on the image and the button, each constructed with this activity.
 */
package lorvabex.common.onboarding.cheque;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ui.ClickDispatcher;
import com.iw.jksecurities.R;
import app.databinding.ButtonImageBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.core.UserSession;
import app.lorvabex.clicks.ClickRouter;

import kotlin.jvm.internal.Intrinsics;

public final class PreChequeActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public UserSession session;

    public String domainName = "";

    /**
     * Empty unless the intent carries an iinid extra; a present but null extra makes checkNotNull
     * throw.
     */
    public String iinId = "";

    /**
     * A fresh Bundle holding all of the starting intent's extras, or empty when there are none.
     */
    public Bundle bundle;
    public ButtonImageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButtonImageBinding content = (ButtonImageBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_pre_cheque);
        Intrinsics.checkNotNullExpressionValue(content, "setContentView(...)");
        this.binding = content;

        session = UserSession.getInstance(this);
        Intent data = getIntent();
        String domainName = data != null && data.hasExtra("domain_name")
                ? data.getStringExtra("domain_name")
                : session.getDomainName();
        Intrinsics.checkNotNull(domainName);
        this.domainName = domainName;
        // Reset to empty first so that a missing extra still leaves a known value.
        this.iinId = "";
        if (data != null && data.hasExtra("iinid")) {
            String stringExtra = data.getStringExtra("iinid");
            Intrinsics.checkNotNull(stringExtra);
            this.iinId = stringExtra;
        }

        bundle = new Bundle();
        // getExtras is checked for null because an intent with no extras returns null there.
        if (data != null && data.getExtras() != null) bundle.putAll(data.getExtras());
        ButtonImageBinding buttonImageBinding = this.binding;
        if (buttonImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonImageBinding.image.setOnClickListener(new ClickRouter(22, this));
        ButtonImageBinding buttonImageBinding2 = this.binding;
        if (buttonImageBinding2 != null) {
            // The button and the image get different listener classes and codes, 8 and 22, both
            // built with this activity.
            buttonImageBinding2.button.setOnClickListener(new ClickDispatcher(8, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
