/*
 * Serves three nominee-form actions on one fragment from a single click listener, chosen by the
 * kind given at construction. Kind 0 arranges the layouts for two nominees and wipes every nominee
 * 3 input, then resets the fragment's nominee count and minor flag. Kind 1 blanks all nominee
 * entries in the fragment's nominee JSON. Any other kind shows or hides nominee 3's minor and
 * guardian fields from its checkbox and records "Y" or "N". Branches that touch views re-read the
 * fragment's binding before each step and throw the uninitialized-property error if it is null, so
 * the handler must not fire before the view is bound.
 */
package app.onboarding;

import android.view.View;

import app.databinding.NomineeBinding3;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormClickHandler implements View.OnClickListener {
    public final MinorDobFragment fragment;

    /**
     * Selects the action in onClick: 0 resets to the two-nominee layout, 1 blanks the nominee
     * JSON, any other value toggles nominee 3's minor fields.
     */
    public final int kind;


    public FormClickHandler(MinorDobFragment minorDobFragment, int kind) {
        this.kind = kind;
        this.fragment = minorDobFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in a return or a throw, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                final MinorDobFragment minorDobFragment = this.fragment;

                // Kotlin's parameter check; throws before any view is touched if the fragment
                // reference is null.
                Intrinsics.checkNotNullParameter(minorDobFragment, "this$0");
                NomineeBinding3 nomineeBinding3 = minorDobFragment.binding;
                if (nomineeBinding3 != null) {
                    // Case 0 keeps slots 1 and 2 visible and hides slot 3, then shows only nominee
                    // 2's detail block while nominee 1's and 3's are hidden.
                    nomineeBinding3.nominee1Layout.setVisibility(View.VISIBLE);
                    NomineeBinding3 nomineeBinding32 = minorDobFragment.binding;
                    if (nomineeBinding32 != null) {
                        nomineeBinding32.nominee2Layout.setVisibility(View.VISIBLE);
                        NomineeBinding3 nomineeBinding33 = minorDobFragment.binding;
                        if (nomineeBinding33 != null) {
                            nomineeBinding33.nominee3Layout.setVisibility(View.GONE);
                            NomineeBinding3 nomineeBinding34 = minorDobFragment.binding;
                            if (nomineeBinding34 != null) {
                                nomineeBinding34.nominee1Block.content.setVisibility(View.GONE);
                                NomineeBinding3 nomineeBinding35 = minorDobFragment.binding;
                                if (nomineeBinding35 != null) {
                                    nomineeBinding35.nominee2Block.content.setVisibility(View.VISIBLE);
                                    NomineeBinding3 nomineeBinding36 = minorDobFragment.binding;
                                    if (nomineeBinding36 != null) {
                                        nomineeBinding36.nominee3Block.content.setVisibility(View.GONE);
                                        NomineeBinding3 nomineeBinding37 = minorDobFragment.binding;
                                        if (nomineeBinding37 != null) {
                                            // Clears every nominee 3 input: name, relation,
                                            // guardian and date of birth become empty, the
                                            // percentage becomes the text "0" and the minor box is
                                            // unchecked, so the hidden slot keeps none of its
                                            // earlier entries.
                                            nomineeBinding37.nominee3Block.nominee3Name.setText("");
                                            NomineeBinding3 nomineeBinding38 = minorDobFragment.binding;
                                            if (nomineeBinding38 != null) {
                                                nomineeBinding38.nominee3Block.nominee3Relation.setText("");
                                                NomineeBinding3 nomineeBinding39 = minorDobFragment.binding;
                                                if (nomineeBinding39 != null) {
                                                    nomineeBinding39.nominee3Block.nominee3Percent.setText("0");

                                                    NomineeBinding3 nomineeBinding310 = minorDobFragment.binding;
                                                    if (nomineeBinding310 != null) {
                                                        nomineeBinding310.nominee3Block.nominee3Guardian.setText("");


                                                        NomineeBinding3 nomineeBinding312 = minorDobFragment.binding;
                                                        if (nomineeBinding312 != null) {
                                                            nomineeBinding312.nominee3Block.minorCheckBox.setChecked(false);
                                                            NomineeBinding3 nomineeBinding313 = minorDobFragment.binding;
                                                            if (nomineeBinding313 != null) {
                                                                nomineeBinding313.nominee3Block.nominee3Dob.setText("");


                                                                // These two fields change only after every view step
                                                                // above has run; a null binding at any step throws
                                                                // first and leaves them as they were, although view
                                                                // changes already made stay in place.
                                                                minorDobFragment.nomineeCount = 1;
                                                                minorDobFragment.minorFlag = false;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the binding reads in case 0 returned null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                final MinorDobFragment minorDobFragment2 = this.fragment;

                Intrinsics.checkNotNullParameter(minorDobFragment2, "this$0");
                // JSONObject.put replaces an existing value, so each key ends up reset: names,
                // relations, dates of birth and guardians become "", percentages become 0.0 and
                // nominee 1's minor flag becomes "".
                try {
                    minorDobFragment2.nomineeJson.put("nominee1Name", "");
                    minorDobFragment2.nomineeJson.put("nominee1Relation", "");
                    minorDobFragment2.nomineeJson.put("nominee1Percent", Double.valueOf(0.0d));
                    minorDobFragment2.nomineeJson.put("nominee1MinorFlag", "");
                    minorDobFragment2.nomineeJson.put("nominee1Dob", "");
                    minorDobFragment2.nomineeJson.put("nominee1Guardian", "");
                    minorDobFragment2.nomineeJson.put("nominee2Name", "");
                    minorDobFragment2.nomineeJson.put("nominee2Relation", "");
                    minorDobFragment2.nomineeJson.put("nominee2Percent", Double.valueOf(0.0d));
                    // Unlike nominee 1, the minor flags for nominees 2 and 3 are not blanked but
                    // copied from the fragment's current fields, so a flag set earlier survives
                    // this reset.
                    minorDobFragment2.nomineeJson.put("nominee2MinorFlag", minorDobFragment2.nominee2MinorFlag);
                    minorDobFragment2.nomineeJson.put("nominee2Dob", "");
                    minorDobFragment2.nomineeJson.put("nominee2Guardian", "");
                    minorDobFragment2.nomineeJson.put("nominee3Name", "");
                    minorDobFragment2.nomineeJson.put("nominee3Relation", "");
                    minorDobFragment2.nomineeJson.put("nominee3Percent", Double.valueOf(0.0d));
                    minorDobFragment2.nomineeJson.put("nominee3MinorFlag", minorDobFragment2.nominee3MinorFlag);
                    JSONObject object2 = minorDobFragment2.nomineeJson;
                    object2.put("nominee3MinorFlag", minorDobFragment2.nominee3MinorFlag);
                    minorDobFragment2.nomineeJson.put("nominee3Dob", "");
                    minorDobFragment2.nomineeJson.put("nominee3Guardian", "");
                } catch (JSONException e) {
                    // put declares the checked JSONException; sneakyThrow passes it on unchanged
                    // as if unchecked instead of wrapping it in another exception.
                    throw sneakyThrow(e);
                }
                return;
            default:
                MinorDobFragment minorDobFragment3 = this.fragment;
                // The flag starts as "N" and becomes "Y" only on the checked path; for example an
                // unchecked box hides both field groups and stores "N" in nominee3MinorFlag.
                String minorFlag = "N";
                Intrinsics.checkNotNullParameter(minorDobFragment3, "this$0");
                // Set before the binding is read, so minorSelected is already "1" even when the
                // binding check below then throws.
                minorDobFragment3.minorSelected = "1";
                NomineeBinding3 nomineeBinding1 = minorDobFragment3.binding;
                if (nomineeBinding1 != null) {
                    // The checkbox state at click time decides the branch, so this runs after the
                    // box has already toggled.
                    if (nomineeBinding1.nominee3Block.minorCheckBox.isChecked()) {
                        NomineeBinding3 nomineeBinding33 = minorDobFragment3.binding;
                        if (nomineeBinding33 != null) {
                            nomineeBinding33.nominee3Block.minorFields.setVisibility(View.VISIBLE);
                            NomineeBinding3 nomineeBinding34 = minorDobFragment3.binding;
                            if (nomineeBinding34 != null) {
                                nomineeBinding34.nominee3Block.guardianFields.setVisibility(View.VISIBLE);
                                minorFlag = "Y";
                                minorDobFragment3.nominee3MinorFlag = minorFlag;
                                return;
                            }
                        }
                    } else {
                        NomineeBinding3 nomineeBinding35 = minorDobFragment3.binding;
                        if (nomineeBinding35 != null) {
                            nomineeBinding35.nominee3Block.minorFields.setVisibility(View.GONE);
                            NomineeBinding3 nomineeBinding36 = minorDobFragment3.binding;
                            if (nomineeBinding36 != null) {
                                nomineeBinding36.nominee3Block.guardianFields.setVisibility(View.GONE);
                                minorDobFragment3.nominee3MinorFlag = minorFlag;
                                return;
                            }
                        }
                    }
                }
                // Reached when any binding read in this branch returned null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
