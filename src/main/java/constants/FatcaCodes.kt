package constants

/** Code lists of the BSE FATCA step. */
object FatcaCodes {
    /** Income slab codes, in the order of the income slab list (R.array.wealth_score). */
    @JvmField
    val SECONDARY_CODES = arrayOf("31", "32", "33", "34", "35", "36")

    /** Country of birth codes offered before the country list has loaded: India. */
    @JvmField
    val PLACE_OF_BIRTH_CODES = arrayOf("IN")
}
