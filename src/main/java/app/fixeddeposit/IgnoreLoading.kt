package app.fixeddeposit

/** The loading callback of the FD scheme search, whose field shows no loader: it does nothing. */
val IGNORE_LOADING: (Boolean) -> Unit = {}
