package app.sorting

import app.dashboard3.ElssRetirement as FundCategory

/** Orders fund categories by their order value, lowest first (MultiCallback sorts the objectives with kind 2). */
class OrderComparator(private val kind: Int) : Comparator<FundCategory> {
    override fun compare(first: FundCategory, second: FundCategory): Int = first.action.compareTo(second.action)
}
