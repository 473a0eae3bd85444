package app.callbacks;

import androidx.fragment.app.Fragment;

/** The screen that CallbackDispatcher kind 2 hands a text reply to: it keeps the text and redraws. */
public abstract class ActionFragment extends Fragment {
    public String pendingText = "";

    public abstract void refreshView();
}
