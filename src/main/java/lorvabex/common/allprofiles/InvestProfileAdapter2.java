package lorvabex.common.allprofiles;

/** The profile picker's choice: a profile by its row, or by its position. */
public final class InvestProfileAdapter2 {
    public interface ProfileSelectListener {
        void onProfileSelected(org.json.JSONObject profile);

        void onProfileSelected(int position);
    }
}
