package app.clientsearch

/** What the broker's client search matches the typed text against. */
enum class FilterOption(val label: String) {
    NAME("Name"),
    FAMILY_HEAD("Family head"),
    PAN("PAN"),
    MOBILE("Mobile")
}
