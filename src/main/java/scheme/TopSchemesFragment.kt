package scheme

import android.view.View
import app.callbacks2.ActionClickListener
import app.core.BindingFragment
import app.databinding.FragTopSchemesBinding

/**
 * The top-schemes header: its title, and a search icon that swaps the title for the scheme search
 * field (ActionClickListener's action 22).
 */
class TopSchemesFragment : BindingFragment<FragTopSchemesBinding>() {

    override fun createBinding(): FragTopSchemesBinding = FragTopSchemesBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View) {
        binding.ivSearch.setOnClickListener(ActionClickListener(22, this))
    }
}
