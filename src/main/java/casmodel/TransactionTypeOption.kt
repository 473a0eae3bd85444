package casmodel

/** A transaction type a CAS row can be mapped to: its label as shown and its code (e.g. "SIP", "SIP"). */
data class TransactionTypeOption(val label: String, val value: String)
