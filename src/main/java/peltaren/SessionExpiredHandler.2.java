package peltaren;

import android.content.Context;
import android.content.res.Resources;

import com.iw.jksecurities.R;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for handling session expiration scenarios.
 * - When the reported status code is 401, the user's session has expired
 * and the session-expired dialog asks them to log in again.
 */
public final class SessionExpiredHandler extends Lambda implements Function1 {
	public final PeltaRenFragment fragment;

	public SessionExpiredHandler(PeltaRenFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

		@Override
		public Object invoke(Object code) {
			// Only status 401 triggers the dialog. Every other code is ignored.
			if (((Number) code).intValue() == 401) {
				AppApplication application = fragment.application;
				// The fragment's application must be set, or this throws before any dialog is
				// shown.
				Intrinsics.checkNotNull(application);

				Context context = fragment.activity;
				// If the activity or its resources are missing, the title and message stay null
				// and are passed on as null.
				String title = null;
				Resources resources;
				if (context != null && (resources = context.getResources()) != null) {
					title = resources.getString(R.string.txt_session_expired);
				}

				String message = null;
				if (fragment.activity != null) {
					Resources res = fragment.activity.getResources();
					if (res != null) {
						message = res.getString(R.string.txt_please_login_again_for_continue);
					}
				}

				application.showAlertDialog(context, title, message, "sessionExpired");
			}

            return Unit.INSTANCE;
	}
}
