/*
 * Keeps the views of a meeting note card as final fields on top of ItemMeetingNoteBinding: the
 * card, its chip group, the three-dot button, the created-by row and four text views. Nothing is
 * looked up here; each field is exactly the argument a subclass passes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MeetingNoteLayoutBinding extends ItemMeetingNoteBinding {
  public final com.google.android.material.card.MaterialCardView cardMeetingNotes;
  public final com.google.android.material.chip.ChipGroup chipGroup;
  public final android.widget.ImageButton ibThreeDots;
  public final android.widget.LinearLayout llCreatedByLayout;
  public final android.widget.TextView tvClientName;
  public final android.widget.TextView tvCreatedBy;
  public final android.widget.TextView tvDate;
  public final android.widget.TextView tvSubject;

  /**
   * The arguments come in alphabetical order, and four of them share the TextView type, so a swap
   * compiles but binds the wrong text.
   */
  protected MeetingNoteLayoutBinding(Object bindingComponent, View root, com.google.android.material.card.MaterialCardView cardMeetingNotes, com.google.android.material.chip.ChipGroup chipGroup, android.widget.ImageButton ibThreeDots, android.widget.LinearLayout llCreatedByLayout, android.widget.TextView tvClientName, android.widget.TextView tvCreatedBy, android.widget.TextView tvDate, android.widget.TextView tvSubject) {
    super(bindingComponent, root, 0);
    this.cardMeetingNotes = cardMeetingNotes;
    this.chipGroup = chipGroup;
    this.ibThreeDots = ibThreeDots;
    this.llCreatedByLayout = llCreatedByLayout;
    this.tvClientName = tvClientName;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
  }
}
