package app.listeners2

/** The marital status spinner's listener: the status is read from the spinner on submit. */
class MaritalStatusItemSelected : IdleItemSelectedListener()
