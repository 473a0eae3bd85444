package app.callbacks;

import android.content.Context;

import downloads.PdfDownloadFragment;
import lorvabex.client.activity.ClientActivity;

/**
 * A client's statement download: the PDF screen as the statement callbacks reach it, with the
 * context and the client home it is attached to.
 */
public class ScheduleListItem extends PdfDownloadFragment {
    public Context context;
    public ClientActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ClientActivity) {
            mActivity = (ClientActivity) context;
        }
    }
}
