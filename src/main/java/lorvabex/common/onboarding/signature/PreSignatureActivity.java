package lorvabex.common.onboarding.signature;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.iw.jksecurities.R;

import app.callbacks.ActionClickListener;
import app.dashboard.menu.ViewClickListener;
import app.databinding.TwoButtonImageBinding;

/**
 * Before the signature step: sign on the screen or upload a picture of the signature; either opens
 * the signature screen with this screen's extras. From the broker's BSE documents a result is awaited
 * and handed back.
 */
public class PreSignatureActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 3;

    /** The screen that opened this one (extra "comeFrom"). */
    public String fromScreen = "";
    public String source = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwoButtonImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_signature);
        String comeFrom = getIntent().getStringExtra("comeFrom");
        fromScreen = comeFrom == null ? "" : comeFrom;
        source = fromScreen;
        Intent onScreen = signatureIntent();
        Intent upload = signatureIntent();
        binding.firstButton.setOnClickListener(v -> {
            onScreen.putExtra("onscreen", "true");
            if (source.equals("brokerBseDocUpload")) {
                startActivityForResult(onScreen, REQUEST_CODE);
            } else {
                startActivity(onScreen);
                finish();
            }
        });
        binding.secondButton.setOnClickListener(new ViewClickListener(upload, 15, this));
        binding.iconView.setOnClickListener(new ActionClickListener(18, this));
    }

    private Intent signatureIntent() {
        Intent intent = new Intent(this, SignatureUploadActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        return intent;
    }

    /** The signature screen's result goes back to the screen that waits for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            setResult(resultCode, data);
            finish();
        }
    }
}
