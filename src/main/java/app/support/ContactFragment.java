/*
 * Builds the contact screen from JSON settings held in the user session. onViewCreated reads the
 * domain config into appConfig, shows or hides rows by which config keys are present, builds the
 * social-link grid through addSocialLink, then calls showContactPerson. showContactPerson fills
 * the phone, email, website and address views, either from a nested "userBusinessDetails" object
 * or from top-level config keys and a stored "contactDetails" object. The values it keeps in
 * fields (phone1, mobile1, email, website, coordinates) and the texts it puts in views are read
 * back later by onClick, so onClick gives the expected result only after showContactPerson has
 * run.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.JsonFieldChecks;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.BindingFragment;
import app.core.UserSession;
import androidx.viewbinding.ViewBinding;
import app.databinding.ProfileSummaryBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.input.IntInputParser;
import app.listeners.ClickDispatcher2;
import session.SessionUtils;
import kotlin.text.StringsKt;
import app.ui.click.ClickDispatcher;
import auth.UserRoles;
import com.iw.jksecurities.R;

import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import social.SocialItem;
import social.SocialItemAdapter;

/**
 * A single fragment serves both client and broker hosts. It implements View.OnClickListener so
 * that every view wired at the end of onViewCreated goes to the one onClick, which chooses what to
 * do by the clicked view's id.
 */
public final class ContactFragment extends BindingFragment implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    /**
     * onAttach sets at most one of these two host references, depending on which activity type the
     * context is; the other stays null.
     */
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    /**
     * Assigned in onAttach for either host type and assigned again at the start of onViewCreated,
     * so it is set before showContactPerson and onClick read it.
     */
    public UserSession preferences;
    public SocialItemAdapter adapter;
    /**
     * Each starts as "" from the constructor and is overwritten by showContactPerson or
     * showContactDetails. onClick reads phone1, phone2, mobile1, mobile2, email, website and
     * coordinates, so a click before they are filled uses "".
     */
    public String address, coordinates, email, phone1, phone2, mobile1, mobile2, website, contactName, contactPhone, contactEmail, contactLevel;
    /**
     * Rebuilt from scratch on every onViewCreated, then handed to the adapter as its item list.
     */
    public ArrayList<SocialItem> socialItems;
    /**
     * appConfig comes from the session's domain JSON; contactDetails comes from the stored
     * "contactDetails" preference, or is left as an empty object for brokers.
     */
    public JSONObject appConfig, contactDetails;

    /**
     * Starting every field at "" and the JSON objects empty means later code can call length(),
     * equals() and optString() on them without a null check, even if parsing later fails and
     * leaves them unchanged.
     */
    public ContactFragment() {
        address = coordinates = email = phone1 = phone2 = mobile1 = mobile2 = website = contactName = contactPhone = contactEmail = contactLevel = "";
        appConfig = new JSONObject();
        contactDetails = new JSONObject();
        socialItems = new ArrayList<>();
    }

    /**
     * The binding is always a ProfileSummaryBinding, which is why every view access below casts
     * getBinding() to that type.
     */
    @Override
    public ViewBinding createBinding() {
        return ProfileSummaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        // Fetched again here, not only in onAttach, so that the session is also set when the host
        // is neither ClientActivity nor BrokerActivity.
        preferences = UserSession.getInstance(getActivity());

        ((ProfileSummaryBinding) getBinding()).includedHeader.infoLayout.setOnClickListener(new ClickDispatcher2(21, this));

        ((ProfileSummaryBinding) getBinding()).includedHeader.detailsLayout.setText(getString(R.string.contact_us_name));
        // The remote logo is used only when the subdomain string resource matches this value,
        // compared ignoring case; every other build and an empty logo path show the bundled logo.
        if (StringsKt.equals(getString(R.string.subdomain), "mint", true)) {
            String url = preferences.getLogoPath();
            assert url != null;
            if (url.length() > 0) {
                // Invalidating the URL first drops Picasso's cached copy, so a logo that changed
                // on the server is fetched again instead of being served from memory.
                Picasso.get().invalidate(url);
                RequestCreator imageRequest = Picasso.get().load(url);
                imageRequest.placeholder(R.mipmap.app_logo_secondry);
                imageRequest.into(((ProfileSummaryBinding) getBinding()).logoImage, null);
            } else {
                ((ProfileSummaryBinding) getBinding()).logoImage.setImageResource(R.mipmap.app_logo_secondry);
            }
        } else {
            ((ProfileSummaryBinding) getBinding()).logoImage.setImageResource(R.mipmap.app_logo_secondry);
        }

        // The slogan row is shown only when the slogan has at least one character; otherwise it is
        // GONE so that it takes no space.
        if (preferences.getSlogan().length() > 0) {
            ((ProfileSummaryBinding) getBinding()).detailText7.setText(preferences.getSlogan());
            ((ProfileSummaryBinding) getBinding()).detailText7.setVisibility(View.VISIBLE);
        } else {
            ((ProfileSummaryBinding) getBinding()).detailText7.setVisibility(View.GONE);
        }
        // If parsing throws, the exception is swallowed and appConfig keeps its previous value,
        // which on the first pass is the empty object from the constructor. Every later optString
        // then returns "" and most rows end up hidden.
        if (!TextUtils.isEmpty(preferences.getDomainJson())) {
            try {
                appConfig = new JSONObject(preferences.getDomainJson());
            } catch (JSONException e) {

            }
        } else {
            appConfig = new JSONObject();
        }

        // Both parts must hold: the domain config's "layout" must equal "5" ignoring case, and the
        // app config parsed by SessionUtils must contain "FeatureList". Otherwise the action
        // layout keeps the visibility it has in the layout XML.
        if (preferences.getAppConfig().length() > 0 && !TextUtils.isEmpty(appConfig.optString("layout")) && StringsKt.equals(appConfig.optString("layout"), "5", true)
                && SessionUtils.parseAppConfig(preferences).has("FeatureList")) {

            JSONArray dataArray1 = SessionUtils.parseAppConfig(preferences).optJSONArray("FeatureList");

            assert dataArray1 != null;
            // An empty FeatureList array skips the loop, so actionLayout is left untouched.
            if (dataArray1.length() > 0) {
                JSONArray dataArray = SessionUtils.parseAppConfig(preferences).optJSONArray("FeatureList");
                // Every entry is checked and nothing breaks out of the loop. A single matching
                // "HideMFDLinks" entry with status "1" is enough to hide the action layout, and a
                // later entry cannot make it visible again.
                for (int i = 0, count = dataArray.length(); i < count; i++) {
                    JSONObject jsonObj = dataArray.optJSONObject(i);
                    String hideLinksVisibility = jsonObj.optString("FeatureName");
                    String hideLinksEnable = jsonObj.optString("FeatureStatus");
                    if (StringsKt.equals(hideLinksVisibility, "HideMFDLinks", true)) {
                        if (StringsKt.equals(hideLinksEnable, "1", true)) {
                            ((ProfileSummaryBinding) getBinding()).actionLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // A row is shown only when its link is non-empty and is not the literal text "null", which
        // JSON services sometimes send for a missing value. Here the comparison with "null" is
        // case-sensitive.
        if (!TextUtils.isEmpty(appConfig.optString("termsAndConditionsLink")) && !appConfig.optString("termsAndConditionsLink").equals("null")) {
            ((ProfileSummaryBinding) getBinding()).sixthRow.setVisibility(View.VISIBLE);
        } else {
            ((ProfileSummaryBinding) getBinding()).sixthRow.setVisibility(View.GONE);
        }
        // Same rule for the about-us row. IntInputParser.isEmptyString is the emptiness check, and
        // the "null" comparison is again case-sensitive.
        if (!IntInputParser.isEmptyString(appConfig, "aboutUsURL") && !appConfig.optString("aboutUsURL").equals("null")) {
            ((ProfileSummaryBinding) getBinding()).firstRow.setVisibility(View.VISIBLE);
        } else {
            ((ProfileSummaryBinding) getBinding()).firstRow.setVisibility(View.GONE);
        }
        if (!IntInputParser.isEmptyString(appConfig, "privacyPolicyURL") && !appConfig.optString("privacyPolicyURL").equals("null")) {
            ((ProfileSummaryBinding) getBinding()).fifthRow.setVisibility(View.VISIBLE);
        } else {
            ((ProfileSummaryBinding) getBinding()).fifthRow.setVisibility(View.GONE);
        }
        int noOfItemInOneRow;
        // This local copy shadows the field for the rest of the method. The same object is used,
        // so the social links read the config that was just parsed.
        JSONObject appConfig = this.appConfig;
        socialItems = new ArrayList<>();
        String title = getString(R.string.facebook_name);
        // Throws at once if the config is null, before any social item is built.
        Intrinsics.checkNotNull(appConfig);
        // Each network is added only if its link is non-blank and not the text "null" (see
        // addSocialLink). The numeric ids 1 to 6 travel with each SocialItem to the adapter, and
        // the grid order follows the order of these calls.
        addSocialLink(R.drawable.facebook2, 1, title, appConfig.optString("facebookLink"));
        title = getString(R.string.youtube);
        addSocialLink(R.drawable.youtube2, 2, title, appConfig.optString("youtubeLink"));
        title = getString(R.string.txt_twitter);
        addSocialLink(R.drawable.twitter2, 3, title, appConfig.optString("twitterLink"));
        title = getString(R.string.instagram_name);
        addSocialLink(R.drawable.instagram2, 4, title, appConfig.optString("instagramLink"));
        title = getString(R.string.txt_linkedin);
        addSocialLink(R.drawable.linkedin2, 5, title, appConfig.optString("linkedinLink"));
        title = getString(R.string.txt_whatsapp);
        addSocialLink(R.drawable.whatsapp2, 6, title, appConfig.optString("whatsappLink"));
        // The column count is the number of links found, falling back to 6 when there are none.
        // For example, with only the facebook and youtube links set, size is 2 and the grid has 2
        // columns, so all icons sit in one row.
        double d = noOfItemInOneRow = socialItems.size() > 0 ? socialItems.size() : 6;
        // Clamped to the range 1 to 6 before the int cast, so the GridLayoutManager never gets a
        // span count below 1.
        d = Math.max(1.0, Math.min(d, 6.0));
        noOfItemInOneRow = (int) d;
        requireActivity();
        ((ProfileSummaryBinding) this.getBinding()).listView.setLayoutManager(new GridLayoutManager(requireContext(), noOfItemInOneRow));
        // The adapter is built with the style key "v2" and a click listener bound to this
        // fragment; taps on items go through SocialLinkClickListener.
        adapter = new SocialItemAdapter(requireActivity(), "v2", new SocialLinkClickListener(this));
        ((ProfileSummaryBinding) this.getBinding()).listView.setAdapter(adapter);
        SocialItemAdapter socialItemAdapter = adapter;
        assert socialItemAdapter != null;
        ArrayList data = socialItems;
        // The adapter's previous list, if it has one, is cleared before being replaced.
        // socialItems is handed to the adapter only by the assignment that follows, so the clear
        // does not empty the new items.
        List list = socialItemAdapter.items;
        if (list != null) {
            list.clear();
        }
        // The list is assigned directly, and notifyDataSetChanged then makes the RecyclerView
        // rebind every row.
        socialItemAdapter.items = data;
        socialItemAdapter.notifyDataSetChanged();

        // Must run after appConfig has been parsed above, because showContactPerson reads only the
        // field.
        showContactPerson();

        ((ProfileSummaryBinding) getBinding()).titleText.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).phone2Text.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).dateText.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).labelText.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).statusText.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).detailText8.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).totalText.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).regularNote.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).regularValue.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).detailText2.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).detailText3.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).detailText4.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).detailText5.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).detailText6.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).secondRow.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).fifthRow.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).sixthRow.setOnClickListener(this);
        ((ProfileSummaryBinding) getBinding()).firstRow.setOnClickListener(this);
    }

    /**
     * Fills the contact section. Email and details are hidden first and shown again only when data
     * is found. It then takes one of two paths: if appConfig holds a non-empty
     * "userBusinessDetails" object, phone, email, website and address come from that object;
     * otherwise they come from the stored contact details and from top-level config keys.
     * Afterwards, for either path, custom links may show up to three extra rows.
     */
    public void showContactPerson() {
        ((ProfileSummaryBinding) getBinding()).totalText.setVisibility(View.GONE);
        ((ProfileSummaryBinding) getBinding()).detailsLayout.setVisibility(View.GONE);
        // The due-diligence text is shown only when the key exists, its value is non-empty and it
        // is not the literal text "null".
        if (appConfig.has("dueDiligenceInfo") && appConfig.optString("dueDiligenceInfo").length() > 0 && !appConfig.optString("dueDiligenceInfo").equals("null")) {
            ((ProfileSummaryBinding) getBinding()).valueText.setVisibility(View.VISIBLE);
            // Always true here, because the outer condition already required a non-empty value, so
            // valueText gets the text.
            if (appConfig.optString("dueDiligenceInfo").length() > 0) {
                ((ProfileSummaryBinding) getBinding()).valueText.setText(appConfig.optString("dueDiligenceInfo"));
            } else {
                ((ProfileSummaryBinding) getBinding()).valueText.setVisibility(View.GONE);
            }
        } else {
            ((ProfileSummaryBinding) getBinding()).valueText.setVisibility(View.GONE);
        }

        // Business-details path. optJSONObject returns null when the key is missing or is not an
        // object, and the length check also sends an empty {} to the other path.
        if (appConfig.optJSONObject("userBusinessDetails") != null && appConfig.optJSONObject("userBusinessDetails").length() != 0) {
            // A phone that is empty or "null" (any case) hides labelText, and detailsLayout then
            // copies that visibility, so the whole phone row disappears with it.
            if (!TextUtils.isEmpty(appConfig.optJSONObject("userBusinessDetails").optString("phone"))
                    && !StringsKt.equals(appConfig.optJSONObject("userBusinessDetails").optString("phone"), "null", true)) {
                mobile1 = appConfig.optJSONObject("userBusinessDetails").optString("phone");
                ((ProfileSummaryBinding) getBinding()).labelText.setText(mobile1);
                ((ProfileSummaryBinding) getBinding()).labelText.setVisibility(View.VISIBLE);
            } else {
                ((ProfileSummaryBinding) getBinding()).labelText.setVisibility(View.GONE);
            }

            ((ProfileSummaryBinding) getBinding()).detailsLayout.setVisibility(((ProfileSummaryBinding) getBinding()).labelText.getVisibility());

            // The nested email must be non-empty; the "null" check that follows is
            // case-insensitive. The value is also kept in the email field, which the email click
            // handler uses.
            if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "email")) {
                email = appConfig.optJSONObject("userBusinessDetails").optString("email");
                if (!StringsKt.equals(email, "null", true)) {
                    ((ProfileSummaryBinding) getBinding()).totalText.setText(email);
                    ((ProfileSummaryBinding) getBinding()).totalText.setVisibility(View.VISIBLE);
                } else {
                    ((ProfileSummaryBinding) getBinding()).totalText.setVisibility(View.GONE);
                }
            } else {
                ((ProfileSummaryBinding) getBinding()).totalText.setVisibility(View.GONE);
            }

            // A missing "website" key hides the row. A key that is present goes through the same
            // empty and "null" checks as the email.
            if (!appConfig.optJSONObject("userBusinessDetails").has("website")) {
                ((ProfileSummaryBinding) getBinding()).detailText8.setVisibility(View.GONE);
            } else {
                if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "website")) {
                    website = appConfig.optJSONObject("userBusinessDetails").optString("website");
                    if (!StringsKt.equals(website, "null", true)) {
                        ((ProfileSummaryBinding) getBinding()).detailText8.setText(website);
                        ((ProfileSummaryBinding) getBinding()).detailText8.setVisibility(View.VISIBLE);
                    } else {
                        ((ProfileSummaryBinding) getBinding()).detailText8.setVisibility(View.GONE);
                    }
                } else {
                    ((ProfileSummaryBinding) getBinding()).detailText8.setVisibility(View.GONE);
                }
            }

            // When all five address parts are empty, the whole address block is hidden and the
            // code that builds the address is skipped.
            if (JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address1")
                    && JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address2")
                    && JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "city")
                    && JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "state")
                    && JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "country")) {
                ((ProfileSummaryBinding) getBinding()).infoLayout.setVisibility(View.GONE);
            } else {
                // No part is the literal "null". The address is built only when all five are
                // non-empty, for example "12 Main Rd, Block B, Pune, MH, India". If any part is
                // empty, this.address keeps its earlier value ("" on the first pass).
                if (!IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                        && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                        && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                        && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                        && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                    if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address1")
                            && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address2")
                            && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "city")
                            && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "state")
                            && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "country")) {

                        String address1 = appConfig.optJSONObject("userBusinessDetails").optString("address1");
                        String address2 = appConfig.optJSONObject("userBusinessDetails").optString("address2");
                        String city = appConfig.optJSONObject("userBusinessDetails").optString("city");
                        String state = appConfig.optJSONObject("userBusinessDetails").optString("state");
                        String country = appConfig.optJSONObject("userBusinessDetails").optString("country");
                        this.address = address1 + ", " + address2 + ", " + city + ", " + state + ", " + country;
                    }
                } else if (IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                        || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                        || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                        || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                        || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                    // At least one part is "null", and here it is only address2. The remaining
                    // four are joined, provided none of them is empty.
                    if (!IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                            && IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                        if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address1")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "city")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "state")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "country")) {

                            String address1 = appConfig.optJSONObject("userBusinessDetails").optString("address1");
                            String city = appConfig.optJSONObject("userBusinessDetails").optString("city");
                            String state = appConfig.optJSONObject("userBusinessDetails").optString("state");
                            String country = appConfig.optJSONObject("userBusinessDetails").optString("country");
                            this.address = address1 + ", " + city + ", " + state + ", " + country;
                        }
                    } else if (IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                        // Reached when only address1 is "null". The string starts at address2, and
                        // all four remaining parts must be non-empty.
                        if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address2")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "city")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "state")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "country")) {

                            String address2 = appConfig.optJSONObject("userBusinessDetails").optString("address2");
                            String city = appConfig.optJSONObject("userBusinessDetails").optString("city");
                            String state = appConfig.optJSONObject("userBusinessDetails").optString("state");
                            String country = appConfig.optJSONObject("userBusinessDetails").optString("country");
                            this.address = address2 + ", " + city + ", " + state + ", " + country;
                        }
                    } else if (!IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                            && IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                            && !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                        // Reached when only city is "null". The result is address1, address2,
                        // state and country.
                        if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address1")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address2")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "state")
                                && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "country")) {

                            String address1 = appConfig.optJSONObject("userBusinessDetails").optString("address1");
                            String address2 = appConfig.optJSONObject("userBusinessDetails").optString("address2");
                            String state = appConfig.optJSONObject("userBusinessDetails").optString("state");
                            String country = appConfig.optJSONObject("userBusinessDetails").optString("country");
                            this.address = address1 + ", " + address2 + ", " + state + ", " + country;
                        }
                    } else if (IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                            || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                            || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                            || !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                            || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                        // Entered when any of the first four parts is "null" or the country is
                        // not. The else branch below is therefore reached only when country alone
                        // is "null".
                        if (IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                                || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                                || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                                || IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                                || !IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                            // When every part is "null", the address is reset to "" so the
                            // subtitle gets hidden. Other mixes of several "null" parts leave
                            // this.address unchanged.
                            if (IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address1", "null", true)
                                    && IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "address2", "null", true)
                                    && IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "city", "null", true)
                                    && IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "state", "null", true)
                                    && IntInputParser.nestedEquals(appConfig, "userBusinessDetails", "country", "null", true)) {
                                this.address = "";
                            }
                        } else {
                            // Only the country is "null". The first four parts are joined,
                            // provided they are non-empty.
                            if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address1")
                                    && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address2")
                                    && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "city")
                                    && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "state")) {

                                String address1 = appConfig.optJSONObject("userBusinessDetails").optString("address1");
                                String address2 = appConfig.optJSONObject("userBusinessDetails").optString("address2");
                                String city = appConfig.optJSONObject("userBusinessDetails").optString("city");
                                String state = appConfig.optJSONObject("userBusinessDetails").optString("state");
                                this.address = address1 + ", " + address2 + ", " + city + ", " + state;

                            }
                        }
                    } else if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address1")
                            && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address2")
                            && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "city")
                            && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "country")) {

                        // Reached when only state is "null". The result is address1, address2,
                        // city and country.
                        String address1 = appConfig.optJSONObject("userBusinessDetails").optString("address1");
                        String address2 = appConfig.optJSONObject("userBusinessDetails").optString("address2");
                        String city = appConfig.optJSONObject("userBusinessDetails").optString("city");
                        String country = appConfig.optJSONObject("userBusinessDetails").optString("country");
                        this.address = address1 + ", " + address2 + ", " + city + ", " + country;
                    }
                } else if (!JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address1")
                        && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "address2")
                        && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "city")
                        && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "state")
                        && !JsonFieldChecks.isNestedTextEmpty(appConfig, "userBusinessDetails", "country")) {

                    String address1 = appConfig.optJSONObject("userBusinessDetails").optString("address1");
                    String address2 = appConfig.optJSONObject("userBusinessDetails").optString("address2");
                    String city = appConfig.optJSONObject("userBusinessDetails").optString("city");
                    String state = appConfig.optJSONObject("userBusinessDetails").optString("state");
                    String country = appConfig.optJSONObject("userBusinessDetails").optString("country");
                    this.address = address1 + ", " + address2 + ", " + city + ", " + state + ", " + country;
                }
                // Coordinates are read from the top-level config even on this path. They are
                // stored for the map click handler.
                coordinates = appConfig.optString("googleCoordinates");
                // The cleanup runs in two passes. Runs of commas are collapsed first, then ", ,"
                // is replaced by ",". For example, "A,, B" becomes "A, B", and "A, , C" becomes
                // "A, C".
                if (!StringsKt.equals(address, "null", true) &&
                        !TextUtils.isEmpty(address)) {
                    // collapse repeated and empty comma separators
                    ((ProfileSummaryBinding) getBinding()).subtitleText.setText(new kotlin.text.Regex(", ,").replace(new kotlin.text.Regex(",+").replace(address, ","), ","));
                    ((ProfileSummaryBinding) getBinding()).subtitleText.setVisibility(View.VISIBLE);
                } else {
                    ((ProfileSummaryBinding) getBinding()).subtitleText.setVisibility(View.GONE);
                }
                ((ProfileSummaryBinding) getBinding()).infoLayout.setVisibility(View.VISIBLE);
                ((ProfileSummaryBinding) getBinding()).titleText.setVisibility(View.GONE);
            }
        } else {
            // Brokers never use the stored contact details. An empty object sends them to the
            // top-level phone and email branch below.
            if (UserRoles.hasRole(preferences, "broker")) {
                contactDetails = new JSONObject();
            } else {
                // A parse failure is swallowed and contactDetails keeps its previous value,
                // initially the empty object.
                try {
                    contactDetails = new JSONObject
                            (preferences.prefs.getString("contactDetails",
                                    ""));
                } catch (JSONException e) {

                }
            }
            // With stored details present, a non-broker sees the summary card filled by
            // showContactDetails. In that case the top-level phone and email below are not shown;
            // the website and address that follow are still applied.
            if (contactDetails != null && contactDetails.length() > 0) {
                if (!UserRoles.hasRole(preferences, "broker")) {
                    showContactDetails();
                    ((ProfileSummaryBinding) getBinding()).summaryLayout.setVisibility(View.VISIBLE);
                } else {
                    ((ProfileSummaryBinding) getBinding()).summaryLayout.setVisibility(View.GONE);
                }
            } else {
                ((ProfileSummaryBinding) getBinding()).summaryLayout.setVisibility(View.GONE);
                // These checks run before "null" is mapped to "". So a config whose four numbers
                // are all the text "null" still shows detailsLayout; after mapping, all four are
                // empty and it ends in the last branch, which only hides phone2Text.
                if (TextUtils.isEmpty(appConfig.optString("telNo1")) && TextUtils.isEmpty(appConfig.optString("telNo2")) && TextUtils.isEmpty(appConfig.optString("mobileNo1")) && TextUtils.isEmpty(appConfig.optString("mobileNo2"))) {
                    ((ProfileSummaryBinding) getBinding()).detailsLayout.setVisibility(View.GONE);
                } else {
                    ((ProfileSummaryBinding) getBinding()).detailsLayout.setVisibility(View.VISIBLE);
                    // Also stored in fields, because the ivIconCall handler dials the first
                    // non-empty one in the order phone1, phone2, mobile1, mobile2.
                    phone1 = appConfig.optString("telNo1");

                    phone2 = appConfig.optString("telNo2");

                    mobile1 = appConfig.optString("mobileNo1");
                    mobile2 = appConfig.optString("mobileNo2");
                    // optString returns the text "null" for JSON null, so each value is turned
                    // into "" for the length checks below. These comparisons are case-sensitive.
                    if (phone1.equals("null")) {
                        phone1 = "";
                    }
                    if (phone2.equals("null")) {
                        phone2 = "";
                    }
                    if (mobile1.equals("null")) {
                        mobile1 = "";
                    }
                    if (mobile2.equals("null")) {
                        mobile2 = "";
                    }
                    // Each number after the first is shown as " , %s", so the views read as one
                    // comma-separated line. The tvCall handlers strip the separator by keeping
                    // only digits whenever the text contains a comma.
                    String separatorFormat = " , %s";
                    ((ProfileSummaryBinding) getBinding()).statusText.setVisibility(View.GONE);
                    ((ProfileSummaryBinding) getBinding()).feeText.setVisibility(View.GONE);
                    // When all four numbers are present, the outer else fills labelText,
                    // phone2Text and dateText, and also shows feeText (" , ") and statusText
                    // (mobile2). The branches inside handle one or more missing numbers;
                    // statusText and feeText stay GONE for those.
                    if (phone1.length() == 0 || phone2.length() == 0 || mobile1.length() == 0 || mobile2.length() == 0) {
                        // Each of the first three branches covers exactly one missing number, and
                        // the remaining three numbers shift left. For example, with phone1
                        // missing, labelText gets phone2, phone2Text gets " , " plus mobile1, and
                        // dateText gets " , " plus mobile2.
                        if (phone1.length() == 0 && phone2.length() > 0 && mobile1.length() > 0 && mobile2.length() > 0) {
                            ((ProfileSummaryBinding) getBinding()).labelText.setText(phone2);
                            TextView textView = ((ProfileSummaryBinding) getBinding()).phone2Text;
                            textView.setText(String.format(separatorFormat, mobile1));
                            textView = ((ProfileSummaryBinding) getBinding()).dateText;
                            textView.setText(String.format(separatorFormat, mobile2));
                        } else if (phone1.length() > 0 && phone2.length() == 0 && mobile1.length() > 0 && mobile2.length() > 0) {
                            ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                            TextView textView2 = ((ProfileSummaryBinding) getBinding()).phone2Text;
                            textView2.setText(String.format(separatorFormat, mobile1));
                            textView2 = ((ProfileSummaryBinding) getBinding()).dateText;
                            textView2.setText(String.format(separatorFormat, mobile2));
                        } else if (phone1.length() > 0 && phone2.length() > 0 && mobile1.length() == 0 && mobile2.length() > 0) {
                            ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                            TextView textView3 = ((ProfileSummaryBinding) getBinding()).phone2Text;
                            textView3.setText(String.format(separatorFormat, phone2));
                            textView3 = ((ProfileSummaryBinding) getBinding()).dateText;
                            textView3.setText(String.format(separatorFormat, mobile2));
                        } else if (phone1.length() == 0 || phone2.length() == 0 || mobile1.length() == 0) {
                            String empty = "";
                            // These six branches cover each pair of missing numbers, in a fixed
                            // order. The first remaining number goes in labelText and the second
                            // in phone2Text. For example, with both landlines missing, the output
                            // is mobile1 followed by " , mobile2".
                            if (Intrinsics.areEqual(phone1, empty) && Intrinsics.areEqual(phone2, empty) && !Intrinsics.areEqual(mobile1, empty) && !Intrinsics.areEqual(mobile2, empty)) {
                                ((ProfileSummaryBinding) getBinding()).labelText.setText(mobile1);
                                ((ProfileSummaryBinding) getBinding()).phone2Text.setText(new StringBuilder().append(" , ").append(mobile2).toString());
                            } else if (Intrinsics.areEqual(phone1, empty) && !Intrinsics.areEqual(phone2, empty) && Intrinsics.areEqual(mobile1, empty) && !Intrinsics.areEqual(mobile2, empty)) {
                                ((ProfileSummaryBinding) getBinding()).labelText.setText(phone2);
                                ((ProfileSummaryBinding) getBinding()).phone2Text.setText(new StringBuilder().append(" , ").append(mobile2).toString());
                            } else if (Intrinsics.areEqual(phone1, empty) && !Intrinsics.areEqual(phone2, empty) && !Intrinsics.areEqual(mobile1, empty) && Intrinsics.areEqual(mobile2, empty)) {
                                ((ProfileSummaryBinding) getBinding()).labelText.setText(phone2);
                                ((ProfileSummaryBinding) getBinding()).phone2Text.setText(new StringBuilder().append(" , ").append(mobile1).toString());
                            } else if (!Intrinsics.areEqual(phone1, empty) && Intrinsics.areEqual(phone2, empty) && Intrinsics.areEqual(mobile1, empty) && !Intrinsics.areEqual(mobile2, empty)) {
                                ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                                ((ProfileSummaryBinding) getBinding()).phone2Text.setText(new StringBuilder().append(" , ").append(mobile2).toString());
                            } else if (!Intrinsics.areEqual(phone1, empty) && Intrinsics.areEqual(phone2, empty) && !Intrinsics.areEqual(mobile1, empty) && Intrinsics.areEqual(mobile2, empty)) {
                                ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                                ((ProfileSummaryBinding) getBinding()).phone2Text.setText(new StringBuilder().append(" , ").append(mobile1).toString());
                            } else if (!Intrinsics.areEqual(phone1, empty) && !Intrinsics.areEqual(phone2, empty) && Intrinsics.areEqual(mobile1, empty) && Intrinsics.areEqual(mobile2, empty)) {
                                ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                                ((ProfileSummaryBinding) getBinding()).phone2Text.setText(new StringBuilder().append(" , ").append(phone2).toString());
                            } else if (Intrinsics.areEqual(phone1, empty) || !Intrinsics.areEqual(phone2, empty) || !Intrinsics.areEqual(mobile1, empty) || Intrinsics.areEqual(mobile2, empty)) {
                                // Three or more missing: the single number left goes in labelText.
                                // If none is left, phone2Text is hidden.
                                if (Intrinsics.areEqual(phone1, empty) && Intrinsics.areEqual(phone2, empty) && Intrinsics.areEqual(mobile1, empty) && !Intrinsics.areEqual(mobile2, empty)) {
                                    ((ProfileSummaryBinding) getBinding()).labelText.setText(mobile2);
                                } else if (Intrinsics.areEqual(phone1, empty) && Intrinsics.areEqual(phone2, empty) && !Intrinsics.areEqual(mobile1, empty) && Intrinsics.areEqual(mobile2, empty)) {
                                    ((ProfileSummaryBinding) getBinding()).labelText.setText(mobile1);
                                } else if (Intrinsics.areEqual(phone1, empty) && !Intrinsics.areEqual(phone2, empty) && Intrinsics.areEqual(mobile1, empty) && Intrinsics.areEqual(mobile2, empty)) {
                                    ((ProfileSummaryBinding) getBinding()).labelText.setText(phone2);
                                } else if (!Intrinsics.areEqual(phone1, empty) && Intrinsics.areEqual(phone2, empty) && Intrinsics.areEqual(mobile1, empty) && Intrinsics.areEqual(mobile2, empty)) {
                                    ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                                } else {
                                    ((ProfileSummaryBinding) getBinding()).phone2Text.setVisibility(View.GONE);
                                }
                            } else {
                                ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                                ((ProfileSummaryBinding) getBinding()).phone2Text.setText(new StringBuilder().append(" , ").append(mobile2).toString());
                            }
                        } else {
                            ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                            ((ProfileSummaryBinding) getBinding()).phone2Text.setText(String.format(separatorFormat, phone2));
                            ((ProfileSummaryBinding) getBinding()).dateText.setText(String.format(separatorFormat, mobile1));
                        }
                    } else {
                        ((ProfileSummaryBinding) getBinding()).labelText.setText(phone1);
                        ((ProfileSummaryBinding) getBinding()).phone2Text.setText(String.format(separatorFormat, phone2));
                        ((ProfileSummaryBinding) getBinding()).dateText.setText(String.format(separatorFormat, mobile1));
                        ((ProfileSummaryBinding) getBinding()).feeText.setText(" , ");
                        ((ProfileSummaryBinding) getBinding()).statusText.setText(mobile2);
                        ((ProfileSummaryBinding) getBinding()).statusText.setVisibility(View.VISIBLE);
                        ((ProfileSummaryBinding) getBinding()).feeText.setVisibility(View.VISIBLE);
                    }
                    ((ProfileSummaryBinding) getBinding()).detailsLayout.setVisibility(View.VISIBLE);
                }
                // Top-level email for the no-stored-details case. It is kept in the email field
                // for the email click handler, and a value of "null" (any case) hides the row.
                if (!TextUtils.isEmpty(appConfig.optString("email"))) {
                    email = appConfig.optString("email");
                    if (!StringsKt.equals(email, "null", true)) {
                        ((ProfileSummaryBinding) getBinding()).totalText.setText(email);
                        ((ProfileSummaryBinding) getBinding()).totalText.setVisibility(View.VISIBLE);
                    } else {
                        ((ProfileSummaryBinding) getBinding()).totalText.setVisibility(View.GONE);
                    }
                } else {
                    ((ProfileSummaryBinding) getBinding()).totalText.setVisibility(View.GONE);
                }
            }

            // Runs for both sub-cases of the no-business-details path, so the website row follows
            // the top-level config even when the summary card is shown.
            if (!TextUtils.isEmpty(appConfig.optString("website"))) {
                website = appConfig.optString("website");
                if (!StringsKt.equals(website, "null", true)) {
                    ((ProfileSummaryBinding) getBinding()).detailText8.setText(website);
                    ((ProfileSummaryBinding) getBinding()).detailText8.setVisibility(View.VISIBLE);
                } else {
                    ((ProfileSummaryBinding) getBinding()).detailText8.setVisibility(View.GONE);
                }
            } else {
                ((ProfileSummaryBinding) getBinding()).detailText8.setVisibility(View.GONE);
            }

            String address1;
            String address2;
            String city;
            String state;
            String address3;
            String address5;
            // The address block is rebuilt only if at least one of the six keys is non-empty. A
            // literal "null" counts as non-empty here, but it is dropped part by part below.
            if (!TextUtils.isEmpty(appConfig.optString("address1")) || !TextUtils.isEmpty(appConfig.optString("address2")) || !TextUtils.isEmpty(appConfig.optString("address3")) || !TextUtils.isEmpty(appConfig.optString("city")) || !TextUtils.isEmpty(appConfig.optString("state")) || !TextUtils.isEmpty(appConfig.optString("pin"))) {

                address1 = "";
                address2 = "";
                address3 = "";

                // Each part is kept only when it is neither "null" nor empty (ignoring case), and
                // a kept part gets ", " appended. Skipped parts add nothing, so no empty slots
                // appear between commas.
                if (!StringsKt.equals(appConfig.optString("address1"), "null", true)
                        && !StringsKt.equals(appConfig.optString("address1"), "", true)
                ) {
                    address1 = appConfig.optString("address1") + ", ";
                }
                if (!StringsKt.equals(appConfig.optString("address2"), "null", true)
                        && !StringsKt.equals(appConfig.optString("address2"), "", true)
                ) {
                    address2 = appConfig.optString("address2") + ", ";
                }
                if (!StringsKt.equals(appConfig.optString("address3"), "null", true) && !StringsKt.equals(appConfig.optString("address3"), "", true)) {
                    address3 = appConfig.optString("address3") + ", ";
                }
                city = "";
                if (!StringsKt.equals(appConfig.optString("city"), "null", true) && !StringsKt.equals(appConfig.optString("city"), "", true)) {
                    city = appConfig.optString("city") + ", ";
                }
                state = "";
                if (!StringsKt.equals(appConfig.optString("state"), "null", true) && !StringsKt.equals(appConfig.optString("state"), "", true)) {
                    state = appConfig.optString("state") + ", ";
                }
                String address41 = "";
                // The pin is the last part and gets no separator.
                if (!(StringsKt.equals(appConfig.optString("pin"), "null", true) || StringsKt.equals(appConfig.optString("pin"), "", true))) {
                    address41 = appConfig.optString("pin");
                }
                // With address1, city, state and pin set, the result is "12 Main Rd, Pune, MH,
                // 411001".
                address5 = address1 + address2 + address3 + city + state + address41;
                // Only a string whose last character is a comma is shortened, and only by that one
                // character.
                if (StringsKt.endsWith(address5, ",", false)) {
                    address5 = address5.substring(0, address5.length() - 1);
                }
                coordinates = appConfig.optString("googleCoordinates");

                // The same two-pass comma cleanup as the business path. infoLayout and titleText
                // then follow the subtitle's visibility, so both disappear when there is no
                // address.
                if (!StringsKt.equals(address5, "null", true) && !TextUtils.isEmpty(address5)) {
                    ((ProfileSummaryBinding) getBinding()).subtitleText.setText(new kotlin.text.Regex(", ,").replace(new kotlin.text.Regex(",+").replace(address5, ","), ","));
                    ((ProfileSummaryBinding) getBinding()).subtitleText.setVisibility(View.VISIBLE);
                } else {
                    ((ProfileSummaryBinding) getBinding()).subtitleText.setVisibility(View.GONE);
                }
                ((ProfileSummaryBinding) getBinding()).infoLayout.setVisibility(((ProfileSummaryBinding) getBinding()).subtitleText.getVisibility());
                ((ProfileSummaryBinding) getBinding()).titleText.setVisibility(((ProfileSummaryBinding) getBinding()).subtitleText.getVisibility());

                // Without usable coordinates, titleText is hidden even when an address is shown.
                if (StringsKt.equals(coordinates, "null", true) || TextUtils.isEmpty(coordinates)) {
                    ((ProfileSummaryBinding) getBinding()).titleText.setVisibility(View.GONE);
                }
            }
        }

        // Custom links are a JSON array of objects with "title" and "link". The comparison with ""
        // ignores case.
        if (!StringsKt.equals(preferences == null ? null : preferences.getCustomLinks(), "", true)) {
            try {
                final JSONArray faqListArray = new JSONArray
                        (preferences == null ? null : preferences.getCustomLinks());

                // If any entry is not a JSON object, getJSONObject throws; the loop stops, rows
                // already shown stay, and the exception is swallowed.
                for (int i = 0, count = faqListArray.length(); i < count; i++) {
                    final JSONObject faqListObject = faqListArray.getJSONObject(i);
                    String titleStr = faqListObject.optString("title");
                    String linkStr = faqListObject.optString("link");
                    faqListObject.optString("image");

                    // Entries are matched by exact title against localized string resources, so a
                    // title in another language or with different spelling shows no row. A later
                    // entry with the same title rebinds the same row to its link.
                    if (Intrinsics.areEqual(titleStr, getString(R.string.txt_policies_agreements))) {

                        View linearlayout = ((ProfileSummaryBinding) getBinding()).seventhRow;
                        assert linearlayout != null;
                        linearlayout.setVisibility(View.VISIBLE);
                        // The row becomes visible and its click handler is bound to this entry's
                        // link, with a per-row code (9, 8, 7) passed along with it.
                        linearlayout.setOnClickListener(new ClickDispatcher(this, 9, linkStr));

                        ((ProfileSummaryBinding) getBinding()).detailText9.setText(titleStr);
                    } else {
                        // The grievance and legal titles drive thirdRow and fourthRow in the same
                        // way, each through its own click class. Other titles are ignored.
                        if (Intrinsics.areEqual(titleStr, getString(R.string.txt_grievance_redressal))) {

                            View linearlayout = ((ProfileSummaryBinding) getBinding()).thirdRow;
                            assert linearlayout != null;
                            linearlayout.setVisibility(View.VISIBLE);
                            linearlayout.setOnClickListener(new app.clientsearch.ClickDispatcher(this, 8, linkStr));

                            ((ProfileSummaryBinding) getBinding()).noteText.setText(titleStr);
                        } else if (Intrinsics.areEqual(titleStr, getString(R.string.txt_legal_regulatory))) {

                            View linearlayout = ((ProfileSummaryBinding) getBinding()).fourthRow;
                            assert linearlayout != null;
                            linearlayout.setVisibility(View.VISIBLE);
                            linearlayout.setOnClickListener(new app.snackbar.ClickHandler(this, 7, linkStr));

                            ((ProfileSummaryBinding) getBinding()).footerText.setText(titleStr);
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * The handler for every view registered in onViewCreated. Each case reads a value that
     * showContactPerson or showContactDetails stored, either in a field or in a view's text.
     */
    @Override
    public void onClick(View view) {
        // Ids not listed fall through to default and do nothing.
        switch (view.getId()) {
            // Policy pages open in WebViewActivity with both flags false. The URL is read from
            // appConfig when the click happens, so it reflects the config parsed at view creation.
            case R.id.relPrivacy:
                String link = appConfig.optString("privacyPolicyURL");


                Boolean isLoderAdded = Boolean.FALSE;

                openWebPage("Privacy Policy", link, isLoderAdded, isLoderAdded);

                return;
            // Opens the FAQ screen with style "v2" in place of the current content.
            case R.id.relFaq:
                Fragment fragment = new FaqFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "v2");
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

                androidx.fragment.app.FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                // Adding to the back stack lets Back return to this screen instead of leaving the
                // activity.
                beginTransaction.addToBackStack(null);

                beginTransaction.setReorderingAllowed(true);

                // The host layout must contain R.id.content_frame, or the transaction fails when
                // it commits.
                beginTransaction.replace(R.id.content_frame, fragment, null);
                beginTransaction.commit();
                return;
            case R.id.relAbout:
                link = appConfig.optString("aboutUsURL");

                isLoderAdded = Boolean.FALSE;

                openWebPage("About Us", link, isLoderAdded, isLoderAdded);
                return;
            case R.id.relTerm:
                link = appConfig.optString("termsAndConditionsLink");

                isLoderAdded = Boolean.FALSE;
                openWebPage("Terms of Use", link, isLoderAdded, isLoderAdded);
                return;
            // Dials the first non-empty number in the order phone1, phone2, mobile1, mobile2. If
            // all four are empty, the dialer opens with an empty "tel:" URI.
            case R.id.ivIconCall:
                String phone = "";
                if (!TextUtils.isEmpty(phone1)) {
                    phone = phone1;
                } else if (!TextUtils.isEmpty(phone2)) {
                    phone = phone2;
                } else if (!TextUtils.isEmpty(mobile1)) {
                    phone = mobile1;
                } else if (!TextUtils.isEmpty(mobile2)) {
                    phone = mobile2;
                }
                // Non-digits are stripped only when the number contains a comma. For example, "022
                // 1234, 5678" becomes "02212345678", while "022 1234" is passed on with its space.
                if (StringsKt.contains(phone, ",", false)) {
                    phone = new kotlin.text.Regex("[^0-9]").replace(phone, "");
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                return;
            // Opens whatever website showContactPerson last stored; this is "" if no website was
            // found.
            case R.id.tvWebManagerDesc:
                Intent i = new Intent(getActivity(),
                        WebViewActivity.class);
                i.putExtra("title", "Our Website");
                i.putExtra("url", website);
                startActivity(i);
                return;
            // The subject names the company from "compName" if that key is present; otherwise the
            // subject is "Query From " followed by nothing.
            case R.id.tvEmailManagerDesc:
                String compName = "";
                if (!TextUtils.isEmpty(appConfig.optString("compName"))) {
                    compName = appConfig.optString("compName");
                }
                String email_id = email;
                String subject = "Query From " + compName;
                String text = "";

                // EXTRA_EMAIL must be a String array, even for a single address. The body is left
                // empty.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email_id});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, text);
                emailIntent.setType("message/rfc822");
                // setPackage limits delivery to the one mail app package named here, so no app
                // chooser is shown.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(emailIntent);
                return;
            case R.id.tvAddressLink:
                if (StringsKt.contains(coordinates, "https", false)) {
                    Uri.parse(coordinates);
                } else {
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=" + coordinates);
                }

                // The map intent is built from the fixed search URL with the raw coordinates
                // string appended as the query. setClassName then targets one maps activity
                // directly.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=" + coordinates));
                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                startActivity(mapIntent);
                return;
            // The number is read from the summary card's phone text, which showContactDetails
            // filled. Every character that is not a digit is removed before dialing.
            case R.id.tvLevelCphone:
                phone = ((ProfileSummaryBinding) getBinding()).regularNote.getText().toString();
                if (StringsKt.contains(phone, "", false)) {
                    phone = new kotlin.text.Regex("[^0-9]").replace(phone, "");
                }
                Intent levelCCallIntent = new Intent(Intent.ACTION_DIAL);
                levelCCallIntent.setData(Uri.parse("tel:" + phone));
                startActivity(levelCCallIntent);
                return;
            // The subject uses the contact's name from contactDetails, and the recipient is the
            // trimmed email text shown in the summary card.
            case R.id.tvLevelCemail:
                text = "";
                if (!TextUtils.isEmpty(contactDetails.optString("name"))) {
                    text = contactDetails.optString("name");
                }
                // Read from the view rather than from the contactEmail field, so it is exactly the
                // text the user saw.
                String email_id1 = ((ProfileSummaryBinding) getBinding()).regularValue.getText().toString().trim();
                String subject1 = "Query From " + text;
                String text2 = "";

                Intent emailIntent2 = new Intent(Intent.ACTION_SEND);
                emailIntent2.putExtra(Intent.EXTRA_EMAIL, new String[]{email_id1});
                emailIntent2.putExtra(Intent.EXTRA_SUBJECT, subject1);
                emailIntent2.putExtra(Intent.EXTRA_TEXT, text2);
                emailIntent2.setType("message/rfc822");
                emailIntent2.setPackage("com.google.android.gm");
                startActivity(emailIntent2);
                return;
            // The four tvCall cases dial the text of labelText, phone2Text, dateText and
            // statusText. The text is stripped to digits when it contains a comma. For example, "
            // , 98765 43210" becomes "9876543210", which removes the " , " separator that
            // showContactPerson added.
            case R.id.tvCall1:
                phone = ((ProfileSummaryBinding) getBinding()).labelText.getText().toString();
                if (StringsKt.contains(phone, ",", false)) {
                    phone = new kotlin.text.Regex("[^0-9]").replace(phone, "");
                }
                Intent callIntent1 = new Intent(Intent.ACTION_DIAL);
                callIntent1.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent1);
                return;
            // phone2Text usually starts with " , ", so stripping to digits removes that separator.
            case R.id.tvCall2:
                phone = ((ProfileSummaryBinding) getBinding()).phone2Text.getText().toString();
                if (StringsKt.contains(phone, ",", false)) {
                    phone = new kotlin.text.Regex("[^0-9]").replace(phone, "");
                }
                Intent callIntent2 = new Intent(Intent.ACTION_DIAL);
                callIntent2.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent2);
                return;
            // dateText can still hold text that was not set by showContactPerson, since the
            // two-missing branches do not write it; whatever text it has is what gets dialed.
            case R.id.tvCall3:
                phone = ((ProfileSummaryBinding) getBinding()).dateText.getText().toString();
                if (StringsKt.contains(phone, ",", false)) {
                    phone = new kotlin.text.Regex("[^0-9]").replace(phone, "");
                }
                Intent callIntent3 = new Intent(Intent.ACTION_DIAL);
                callIntent3.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent3);
                return;
            // statusText is filled only when all four numbers exist; it is GONE otherwise.
            case R.id.tvCall4:
                phone = ((ProfileSummaryBinding) getBinding()).statusText.getText().toString();
                if (StringsKt.contains(phone, ",", false)) {
                    phone = new kotlin.text.Regex("[^0-9]").replace(phone, "");
                }
                Intent callIntent4 = new Intent(Intent.ACTION_DIAL);
                callIntent4.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent4);
                return;
            // The five tvLink cases open fixed external pages. The title comes from a string
            // resource, and both WebViewActivity flags are true.
            case R.id.tvLink1:
                link = getString(R.string.sid_sai_kim2);

                isLoderAdded = Boolean.TRUE;
                openWebPage(link, "https://www.sebi.gov.in/filings/mutual-funds.html", isLoderAdded, isLoderAdded);

                return;
            case R.id.tvLink2:
                link = getString(R.string.code_of_conduct2);

                isLoderAdded = Boolean.TRUE;
                openWebPage(link, "https://resources.fundportal.example/due-diligence/AMFI_Code-of-Conduct.pdf", isLoderAdded, isLoderAdded);

                return;
            case R.id.tvLink3:
                link = getString(R.string.amfi_risk_factors2);

                isLoderAdded = Boolean.TRUE;
                openWebPage(link, "https://www.amfiindia.com/investor-corner/knowledge-center/risks-in-mutual-funds.html", isLoderAdded, isLoderAdded);

                return;
            case R.id.tvLink4:
                link = getString(R.string.sebi_circulars2);

                isLoderAdded = Boolean.TRUE;
                openWebPage(link, "https://www.sebi.gov.in/sebiweb/home/HomeAction.do?doListing=yes&sid=1&ssid=7&smid=0", isLoderAdded, isLoderAdded);

                return;
            case R.id.tvLink5:
                link = getString(R.string.scheme_offer_documents2);

                isLoderAdded = Boolean.TRUE;
                openWebPage(link, "https://fundsite.example/updation/parameter/par_schemeOfferDocument.jsp", isLoderAdded, isLoderAdded);
                return;
            default:
                return;
        }
    }

    /**
     * Adds one SocialItem to socialItems when the link has visible text and is not exactly "null".
     * onViewCreated calls this once per network, in display order.
     */
    public void addSocialLink(int icon, int id, String title, String link) {

        // A null link is skipped here, so the blank check below never runs on null.
        if (link == null) {
            return;
        }
        // bounds of the link without leading and trailing whitespace
        int start = 0;
        // Characters with codes up to 32 (space and control characters) count as blank. The scan
        // moves start past leading blanks, then moves end back past trailing blanks. For example,
        // "  " leaves start at 2 and end at 1, which gives an empty range.
        boolean hasText = false;
        int end = link.length() - 1;
        while (start <= end) {
            // Before any text is found, the character at start is examined; after that, the
            // character at end. A single loop therefore trims both sides.
            boolean isSpace = Intrinsics.compare(link.charAt(!hasText ? start : end), 32) <= 0;
            if (!hasText) {
                if (!isSpace) {
                    hasText = true;
                } else {
                    start++;
                }
            } else if (!isSpace) {
                break;
            } else {
                end--;
            }
        }
        // hasText is reused here as the "link is non-blank" flag.
        hasText = true;
        // For " x ", start and end both stop at 1, so the trimmed text "x" has length 1 and the
        // link counts as present.
        if (link.subSequence(start, end + 1).toString().length() <= 0) {
            hasText = false;
        }
        // The "null" check is case-sensitive and uses the untrimmed link. The stored link is also
        // the untrimmed original, so " x " is kept with its spaces.
        if (hasText && !"null".equals(link)) {
            socialItems.add(
                    new SocialItem(icon, id, title, link));
        }
    }

    /** Shows a contact entry (such as the grievance-redressal contact) in a dialog under its title. */
    public void showContactDialog(String title, String contact, Boolean isLoderAdded, Boolean isMultiwindowDisabled) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(contact)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * All four values go to WebViewActivity as intent extras. The two flags are boxed Booleans,
     * and this method passes them on unchanged.
     */
    public void openWebPage(String title, String link, Boolean isLoderAdded, Boolean isMultiwindowDisabled) {
        Intent i = new Intent(requireActivity(), WebViewActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", link);
        i.putExtra("isLoderAdded", isLoderAdded);
        i.putExtra("isMultiwindowDisabled", isMultiwindowDisabled);
        startActivity(i);
    }

    /**
     * Copies the stored contact's level, name, email and phone into the summary card. The
     * tvLevelCphone and tvLevelCemail click handlers later read these views.
     */
    public void showContactDetails() {
        contactName = contactDetails.optString("name");

        contactEmail = contactDetails.optString("email");

        contactPhone = contactDetails.optString("phone");

        contactLevel = contactDetails.optString("levelName");

        // Email and phone that are the text "null" become empty. Name and levelName are shown as
        // they are, so a JSON null there appears as "null".
        if (Intrinsics.areEqual(contactEmail, "null")) {
            contactEmail = "";
        }
        if (Intrinsics.areEqual(contactPhone, "null")) {
            contactPhone = "";
        }
        ((ProfileSummaryBinding) getBinding()).regularLabel.setText(contactLevel);
        ((ProfileSummaryBinding) getBinding()).detailText1.setText(contactName);
        ((ProfileSummaryBinding) getBinding()).regularValue.setText(contactEmail);
        ((ProfileSummaryBinding) getBinding()).regularNote.setText(contactPhone);
    }

    /**
     * Registers this fragment as the host's current fragment and loads the session. A host of any
     * other type gets neither call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The ClientActivity check comes first, so a context that is both types is treated as a
        // client.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.setCurrentFragment(this);
            preferences = UserSession.getInstance(clientActivity);
        } else if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.setCurrentFragment(this);
            preferences = UserSession.getInstance(brokerActivity);
        }
    }
}
