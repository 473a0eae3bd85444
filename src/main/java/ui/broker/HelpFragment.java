/*
 * Help screen that shows the contact phone and email held by UserSession and lets the user dial,
 * write an email or go back. onCreateView inflates the layout, registers the fragment as click
 * listener on the phone, email and back-arrow views, and loads contact. onClick later reads
 * contact to build its intent, so contact must be set before any click.
 */
package ui.broker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.UserSession;
import com.iw.jksecurities.R;
import lorvabex.utils.BaseFragment;

public class HelpFragment extends BaseFragment implements View.OnClickListener {

    public UserSession contact;
    public TextView phoneText, emailText;

    @Override
    public final void onClick(View v) {
        // Only the phone and email branches build an Intent, so the back arrow and unknown ids
        // never reach startActivity.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.bac_arrow:
                // Returns to the previous screen by popping the back stack; intent stays null, so
                // nothing is started.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.phone_layout:
                intent = new Intent(Intent.ACTION_DIAL);
                // The tel: scheme makes ACTION_DIAL open the dialer with the number filled in,
                // without placing the call.
                intent.setData(Uri.parse("tel:" + contact.getPhone()));
                break;
            case R.id.email_layout:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("plain/text");
                // Concatenating with "" turns a null email into the text "null" rather than a null
                // array element.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"" + contact.getEmail()});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.txt_enquiry_from_mobile_app));
                // This second setType replaces "plain/text", so the intent is sent with type
                // "email/rfc822".
                intent.setType("email/rfc822");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // Wrapping the intent in a chooser with an empty title makes the system ask which
                // app should send it.
                intent = Intent.createChooser(intent, "");
                break;

            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_help_, container, false);
        v.findViewById(R.id.phone_layout).setOnClickListener(this);
        v.findViewById(R.id.email_layout).setOnClickListener(this);
        v.findViewById(R.id.bac_arrow).setOnClickListener(this);
        v.findViewById(R.id.bac_arrow);
        // contact is loaded before the two setText calls below, since both read from it.
        contact = UserSession.getInstance(getContext());
        phoneText=(TextView)v.findViewById(R.id.phone);
        emailText=(TextView)v.findViewById(R.id.email);
        phoneText.setText(contact.getPhone());
        emailText.setText(contact.getEmail());
        return v;


    }
}
