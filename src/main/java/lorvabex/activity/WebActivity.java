package lorvabex.activity;

/**
 * The in-app browser under the name the calculator and planner links use.
 */
public class WebActivity extends WebViewActivity {
}
