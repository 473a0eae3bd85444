package utils

/** The PAN step's broker and RM pickers: the prompt they open with. */
val dropdownItems: Array<String> = arrayOf("Select")
