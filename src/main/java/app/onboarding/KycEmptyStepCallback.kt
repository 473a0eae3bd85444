package app.onboarding

/** The nominee list's listener: the rows' own buttons do the work, so it has nothing to add. */
class KycEmptyStepCallback : NomineeFragment.NomineeAdapter.NomineeActionListener
