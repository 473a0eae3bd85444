package app.navigation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity: its callers use it as androidx's AppCompatActivity.
 */
public class HostActivity extends AppCompatActivity {
}
