/*
 * Each load method opens the matching exchange's profile activity with "type" set to
 * "showProfile". Their parameters are not read, so every reload starts a new screen.
 */
package invest

import android.content.Intent
import androidx.fragment.app.Fragment
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity

/** The investor's profiles on each exchange; a reload shows that exchange's profile list afresh. */
class InvestorProfileFragment : Fragment() {

    fun loadBseProfiles(fresh: Boolean, search: String, append: Boolean, page: String) =
        showProfiles(BseProfileActivity::class.java)

    fun loadMfuProfiles(fresh: Boolean) = showProfiles(MfuProfileActivity::class.java)

    fun loadNseProfiles(fresh: Boolean) = showProfiles(NseProfileActivity::class.java)

    private fun showProfiles(screen: Class<*>) {
        // requireContext throws if the fragment is not attached, so these calls must come while it
        // is.
        startActivity(Intent(requireContext(), screen).putExtra("type", "showProfile"))
    }
}
