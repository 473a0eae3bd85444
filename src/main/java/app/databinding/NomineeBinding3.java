/*
 * Builds the three-nominee form's view holders at construction by id lookup under the root. Plain
 * fields are found directly. The nested holders Slot, Block, Form, DobField and DobInput first
 * find their own container and then search only inside it, so an id such as minorCheckBox or
 * dobField resolves to a different view in each container. A nested holder needs its container: if
 * the container id is missing, the holder's constructor calls findViewById on null and
 * construction throws NullPointerException. Plain fields are simply null when their id is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/**
 * The three-nominee form: a summary row, a block and an entry form per nominee, and the date of
 * birth fields. The parts are looked up under the root by id.
 */
public abstract class NomineeBinding3 extends ViewDataBinding {
  /**
   * dobLayout, dobField and dobField1 each wrap a different container, but each reads the same
   * inner id, dateofBirth1.
   */
  public final DobField dobLayout;
  public final DobField dobField;
  public final DobField dobField1;
  /**
   * Both read an inner view with id dobField. It differs from the container the dobField field
   * wraps, because the search starts from another root.
   */
  public final DobInput dobAlertInclude;
  public final DobInput dobInclude;
  public final android.widget.LinearLayout extraRow;
  public final android.view.View footer;
  public final android.widget.TextView nameError;
  /**
   * The first nominee has a summary slot and a block but no entry form; the second and third have
   * all three.
   */
  public final Slot nominee1;
  public final Block nominee1Block;
  public final android.widget.LinearLayout nominee1Layout;
  public final Slot nominee2;
  public final Block nominee2Block;
  public final Form nominee2Form;
  public final android.widget.LinearLayout nominee2Layout;
  public final Slot nominee3;
  public final Block nominee3Block;
  public final Form nominee3Form;
  public final android.widget.LinearLayout nominee3Layout;
  public final android.widget.TextView nomineeName;
  public final android.widget.TextView nomineeRelation;
  public final android.widget.TextView relationError;
  public final android.widget.LinearLayout row1;
  public final android.widget.LinearLayout row2;
  public final android.widget.LinearLayout row3;

  protected NomineeBinding3(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // The order of these lookups does not matter, since each one reads only root and no other
    // field.
    this.dobLayout = new DobField(root.findViewById(R.id.dobLayout));
    this.dobField = new DobField(root.findViewById(R.id.dobField));
    this.dobField1 = new DobField(root.findViewById(R.id.dobField1));
    this.dobAlertInclude = new DobInput(root.findViewById(R.id.dobAlertInclude));
    this.dobInclude = new DobInput(root.findViewById(R.id.dobInclude));
    this.extraRow = root.findViewById(R.id.extraRow);
    this.footer = root.findViewById(R.id.footer);
    this.nameError = root.findViewById(R.id.nameError);
    this.nominee1 = new Slot(root.findViewById(R.id.nominee1));
    this.nominee1Block = new Block(root.findViewById(R.id.nominee1Block));
    this.nominee1Layout = root.findViewById(R.id.nominee1Layout);
    this.nominee2 = new Slot(root.findViewById(R.id.nominee2));
    this.nominee2Block = new Block(root.findViewById(R.id.nominee2Block));
    this.nominee2Form = new Form(root.findViewById(R.id.nominee2Form));
    this.nominee2Layout = root.findViewById(R.id.nominee2Layout);
    this.nominee3 = new Slot(root.findViewById(R.id.nominee3));
    this.nominee3Block = new Block(root.findViewById(R.id.nominee3Block));
    this.nominee3Form = new Form(root.findViewById(R.id.nominee3Form));
    this.nominee3Layout = root.findViewById(R.id.nominee3Layout);
    this.nomineeName = root.findViewById(R.id.nomineeName);
    this.nomineeRelation = root.findViewById(R.id.nomineeRelation);
    this.relationError = root.findViewById(R.id.relationError);
    this.row1 = root.findViewById(R.id.row1);
    this.row2 = root.findViewById(R.id.row2);
    this.row3 = root.findViewById(R.id.row3);
  }

  /** A saved nominee's summary: name, relation, share, date of birth, minor flag and guardian. */
  public static final class Slot {
    /**
     * The container is the found view itself, so a caller can show or hide the whole summary
     * through it.
     */
    public final View container;
    public final TextView name;
    public final TextView relation;
    public final TextView percent;
    public final TextView dob;
    public final CheckBox minorCheck;
    public final TextView guardianName;

    /**
     * Each inner lookup returns null when this container lacks the id.
     */
    Slot(View root) {
      container = root;
      name = root.findViewById(R.id.name);
      relation = root.findViewById(R.id.relation);
      percent = root.findViewById(R.id.percent);
      dob = root.findViewById(R.id.dob);
      minorCheck = root.findViewById(R.id.minorCheck);
      guardianName = root.findViewById(R.id.guardianName);
    }
  }

  /** A nominee's block; the third's also holds its own entry fields and minor and guardian parts. */
  public static final class Block {
    public final View content;
    public final CheckBox minorCheckBox;
    public final View minorFields;
    public final View guardianFields;
    /**
     * These five fields are looked up in every block, and they stay null in any block whose
     * subtree lacks those ids.
     */
    public final EditText nominee3Name;
    public final EditText nominee3Relation;
    public final EditText nominee3Percent;
    public final EditText nominee3Dob;
    public final EditText nominee3Guardian;

    Block(View root) {
      content = root;
      // Form also reads minorCheckBox, but each holder searches its own container, so the two
      // fields hold different views.
      minorCheckBox = root.findViewById(R.id.minorCheckBox);
      minorFields = root.findViewById(R.id.minorFields);
      guardianFields = root.findViewById(R.id.guardianFields);
      nominee3Name = root.findViewById(R.id.nominee3Name);
      nominee3Relation = root.findViewById(R.id.nominee3Relation);
      nominee3Percent = root.findViewById(R.id.nominee3Percent);
      nominee3Dob = root.findViewById(R.id.nominee3Dob);
      nominee3Guardian = root.findViewById(R.id.nominee3Guardian);
    }
  }

  /** A nominee's entry form. */
  public static final class Form {
    public final EditText nameInput;
    public final EditText relationInput;
    public final EditText shareInput;
    public final EditText dobInput;
    public final CheckBox minorCheckBox;
    public final EditText guardianInput;
    public final View guardianNameLayout;
    public final View guardianDobLayout;

    /**
     * Unlike Slot and Block, Form keeps no reference to its container.
     */
    Form(View root) {
      nameInput = root.findViewById(R.id.nameInput);
      relationInput = root.findViewById(R.id.relationInput);
      shareInput = root.findViewById(R.id.shareInput);
      dobInput = root.findViewById(R.id.dobInput);
      minorCheckBox = root.findViewById(R.id.minorCheckBox);
      guardianInput = root.findViewById(R.id.guardianInput);
      guardianNameLayout = root.findViewById(R.id.guardianNameLayout);
      guardianDobLayout = root.findViewById(R.id.guardianDobLayout);
    }
  }

  /** A date of birth field (dateofBirth1). */
  public static final class DobField {
    public final EditText dateofBirth1;

    DobField(View root) {
      dateofBirth1 = root.findViewById(R.id.dateofBirth1);
    }
  }

  /** A date of birth input (dobField). */
  public static final class DobInput {
    public final EditText dobField;

    DobInput(View root) {
      dobField = root.findViewById(R.id.dobField);
    }
  }
}
