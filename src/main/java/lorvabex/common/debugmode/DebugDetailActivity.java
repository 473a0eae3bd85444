/*
 * Finds four TextViews and fills each one from one string extra of the starting intent.
 */
package lorvabex.common.debugmode;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.iw.jksecurities.R;

/** One logged API call: the address, time, request and reply. */
public class DebugDetailActivity extends AppCompatActivity {
    public TextView tvApi;
    public TextView tvRequest;
    public TextView tvResponse;
    public TextView tvDateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_detail);
        tvApi = findViewById(R.id.tvApi);
        tvRequest = findViewById(R.id.tvRequest);
        tvResponse = findViewById(R.id.tvResponse);
        tvDateTime = findViewById(R.id.tvDateTime);
        // The keys differ in case ("API", "apireq", "apiRes", "apiDate") and must match the sender
        // exactly. A missing extra gives null, which TextView shows as empty text.
        tvApi.setText(getIntent().getStringExtra("API"));
        tvRequest.setText(getIntent().getStringExtra("apireq"));
        tvResponse.setText(getIntent().getStringExtra("apiRes"));
        tvDateTime.setText(getIntent().getStringExtra("apiDate"));
    }
}
