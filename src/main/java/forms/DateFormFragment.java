package forms;

import androidx.fragment.app.Fragment;

/**
 * A form screen with a date field (ViewActionListener's default kind): the picker opens on
 * selectedDate and goes no later than maxDate; the picked date becomes selectedDate.
 */
public class DateFormFragment extends Fragment {
    public String selectedDate = "";
    public String maxDate = "";
}
