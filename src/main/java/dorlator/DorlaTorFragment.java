/*
 * Builds a calculator screen that compares what a fixed monthly investment grows to if started now
 * with the same investment started a number of months later. onAttach records which of two host
 * activity types holds the fragment and fetches the user session. onCreateView then binds the
 * views, fills a branding footer from the session or string resources, and wires four rotary knobs
 * and four text fields. Knob steps and the toolbar refresh call recalculate directly, while typing
 * in a focused field restarts a one-second timer. recalculate validates the fields, runs a growth
 * formula that depends on the host type, and writes currency texts and two progress bars, all
 * through public fields the handlers share.
 */
package dorlator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iw.jksecurities.R;

import app.core.MintUtils;
import app.core.UserSession;
import app.core2.AppScaler;
import app.core2.ClickSoundPlayer;

import parsers.IntInputParser;
import formatting.TextFormatter;
import session.SessionUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.calculator.utils.RoundKnobButton;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.CustomTextViewBold;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;

/**
 * Acts as touch listener for the four knobs and as toolbar listener; each knob's rotor changes go
 * to a dedicated anonymous listener set in onCreateView.
 */
public class DorlaTorFragment extends BaseFragment
        implements View.OnClickListener, View.OnTouchListener, RoundKnobButton.RotorListener, ToolbarFragment.ToolbarListener
{
    // UI
    public ImageView logoImage;
    /**
     * Child fragment looked up in onCreateView; when it is not found, its title and listener setup
     * is skipped.
     */
    public ToolbarFragment toolbarFragment;
    public CustomTextViewBold headerTitle;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    /**
     * Rotor percentage given to every knob when the refresh icon is tapped.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * The pairing of knob to field does not follow the names: amountKnob steps amountInput,
     * delayKnob steps rateInput, rateKnob steps durationInput, and durationKnob steps delayInput.
     */
    public RoundKnobButton amountKnob, delayKnob, rateKnob, durationKnob;
    /**
     * recalculate reads these as the amount invested each month, the tenure in years (rateInput, 1
     * to 99), the annual rate in percent (durationInput, 1 to 100) and the delay in months
     * (delayInput, up to 120).
     */
    public EditText amountInput, rateInput, durationInput, delayInput;
    public TextView introText, delayIntroText, maturityText, delayMaturityText, investedText, gainText,
            delayLossText, delayedGainText;
    public LinearLayout resultLayout;
    public ProgressBar maturityBar, delayBar;
    public ScrollView scrollView;
    public TextView addressText, appNameText, callText, webText, emailText, sloganText;
    /**
     * Plays the click sound on every knob step that changes a field, using whichever host activity
     * is set.
     */
    public ClickSoundPlayer calcSaver;
    public UserSession userSession;
    /**
     * Shared scaling singleton; updateScale runs in onCreateView before getScaledValue sizes the
     * knobs.
     */
    public AppScaler configStore = AppScaler.getInstance();

    // Debounce timer for recalculation
    public Timer debounceTimer = new Timer();
    /**
     * Hidden when the view is built and shown only when the share icon is tapped.
     */
    public ConstraintLayout footerLayout;
    public LinearLayout headerLayout;

    // Financial variables
    public double investedAmount = 0.0;
    /**
     * Parsed from rateInput, not from durationInput.
     */
    public double tenureYears = 0.0; // what user calls tenure (in years)
    /**
     * Parsed from durationInput as a percentage, so "12" gives 12.0.
     */
    public double annualRate = 0.0;
    /**
     * Parsed from delayInput; recalculate accepts 0 here because only empty text and "." are
     * rejected, and a delay of 0 gives a delayed result equal to the normal one.
     */
    public double delayMonths = 0.0;

    /**
     * Results of the last recalculate pass; monthlyRate receives annualRate / 100 (12 becomes
     * 0.12), totalMonths is tenureYears times 12, and loopMonth is only the month counter of the
     * client-host loops.
     */
    public double monthlyRate, totalMonths, maturityValue, loopMonth, delayedMaturity;
    /**
     * investedTotal is totalMonths times the amount; delayedInvested counts only the months left
     * after the delay.
     */
    public double investedTotal, delayedInvested; // totals for bars

    // UI state trackers
    public int amountKnobValue = 0;
    /**
     * Last rotor value seen from durationKnob; comparing the next value with it decides whether
     * delayInput goes up or down by one, and the other trackers work the same way for their knobs.
     */
    public int durationKnobValue = 0;
    public int delayKnobValue = 0;
    /**
     * Last rotor value seen from rateKnob; it starts at 1 unlike the other three trackers, so a
     * first rotor value of 1 from this knob changes nothing.
     */
    public int rateKnobValue = 1;

    @Override
    public void onClick(View v)
    {
        // no-op
    }

    @Override
    public void onRotorChanged(int value)
    {
        // no-op; handled in callbacks
    }

    @Override
    public void onRotorReleased()
    {
        // no-op
    }

    /**
     * Records the host, registers this fragment as its current fragment and fetches the session
     * singleton; the rest of the class uses brokerActivity whenever it is set and otherwise
     * clientActivity, so the host must be one of these two types.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof BrokerActivity)
        {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.setCurrentFragment(this);
            AppApplication appApplication = (AppApplication) brokerActivity.getApplication();
            userSession = UserSession.getInstance(brokerActivity);
        }
        else if (context instanceof ClientActivity)
        {
            clientActivity = (ClientActivity) context;
            clientActivity.setCurrentFragment(this);
            AppApplication appApplication = (AppApplication) clientActivity.getApplication();
            userSession = UserSession.getInstance(clientActivity);
        }
    }

    /**
     * Order matters here: userSession from onAttach is read for the footer, the scale is updated
     * before the knobs are set up, and the closing recalculate runs once every field is bound, so
     * the screen opens showing either results or the first validation message.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_cal_delay_cost, container, false);

        if (brokerActivity != null) {
            configStore.updateScale(brokerActivity);
        } else {
            configStore.updateScale(clientActivity);
        }

        calcSaver = new ClickSoundPlayer();

        // Header title
        headerTitle = view.findViewById(R.id.tv_header_title);
        headerLayout = view.findViewById(R.id.ll_calculator_header);
        toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);

        // When the toolbar child exists, it gets the same title as the header and this fragment as
        // its icon listener, which routes share and refresh taps to onToolbarIconClick.
        if (toolbarFragment != null) {
            toolbarFragment.setUpToolBar(requireActivity().getResources().getString(R.string.toolBar_title_delay_sip_cal), true, true, false, true);
            toolbarFragment.toolbarListener = this;
        }

        headerTitle.setText(requireActivity().getResources().getString(R.string.toolBar_title_delay_sip_cal));
        logoImage = view.findViewById(R.id.iv_app_logo);

        RelativeLayout toolbarContainer = view.findViewById(R.id.relToolBar);
        headerTitle = view.findViewById(R.id.tv_header_title);

        // Inputs
        amountInput = view.findViewById(R.id.edit1);
        rateInput = view.findViewById(R.id.edit2);
        durationInput = view.findViewById(R.id.edit3);
        delayInput = view.findViewById(R.id.edit4);
        scrollView = view.findViewById(R.id.scrollView);
        TextView imageTitle = view.findViewById(R.id.tvImageTitle);

        footerLayout = view.findViewById(R.id.cl_calc_footer);
        // Kept off screen until the share handler makes it visible.
        footerLayout.setVisibility(View.GONE);

        sloganText = view.findViewById(R.id.tvSlogan);

        // Result texts
        introText = view.findViewById(R.id.textView1);
        delayIntroText = view.findViewById(R.id.textView11);
        maturityText = view.findViewById(R.id.textView2);
        delayMaturityText = view.findViewById(R.id.textView22);

        investedText = view.findViewById(R.id.tvResult1);
        gainText = view.findViewById(R.id.tvResult2);
        delayLossText = view.findViewById(R.id.tvResult3);
        delayedGainText = view.findViewById(R.id.tvResult4);

        resultLayout = view.findViewById(R.id.linerResult);
        maturityBar = view.findViewById(R.id.progress_bar1);
        delayBar = view.findViewById(R.id.progress_bar2);

        addressText = view.findViewById(R.id.tvAddress);
        appNameText = view.findViewById(R.id.tvApp_name);
        callText = view.findViewById(R.id.call);
        webText = view.findViewById(R.id.web);
        emailText = view.findViewById(R.id.email);
        // The branding source depends on this resource: "mint" builds pick contact details from
        // resources or the session according to the custom-branding flag, while other builds use
        // bundled logo images and session contact details.
        String subDomain = requireActivity().getResources().getString(R.string.subdomain);


        if (subDomain.equals("mint")) {
            // Without custom branding the session logo, if any, is loaded over a placeholder and
            // the contact texts come from string resources; only the slogan comes from the
            // session.
            if (!userSession.isCustomBranding()) {
                // A session value counts as present only when it is non-empty and not the text
                // "null" in any letter case; the same test guards each item below.
                if (!TextUtils.isEmpty(userSession.getLogo()) && !userSession.getLogo().equalsIgnoreCase("null")) {
                    RequestCreator request = Picasso.get().load(userSession.getLogo());
                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(logoImage, null);
                }

                addressText.setText(requireActivity().getResources().getString(R.string.locatetext));
                webText.setText(requireActivity().getResources().getString(R.string.website));
                callText.setText(requireActivity().getResources().getString(R.string.image_phone));
                emailText.setText(requireActivity().getResources().getString(R.string.email));
                appNameText.setText(requireActivity().getResources().getString(R.string.app_name));
                sloganText.setText(userSession.getSlogan());

            } else {
                // With custom branding each item is shown only when present and hidden otherwise,
                // so missing session data removes that row instead of showing the layout's own
                // text.
                if (!TextUtils.isEmpty(userSession.getLogo()) && !userSession.getLogo().equalsIgnoreCase("null")) {
                    RequestCreator request = Picasso.get().load(userSession.getLogo());
                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(logoImage, null);
                    logoImage.setVisibility(View.VISIBLE);
                } else {
                    logoImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userSession.getAddress()) && !userSession.getAddress().equalsIgnoreCase("null")) {
                    addressText.setText(userSession.getAddress());
                    addressText.setVisibility(View.VISIBLE);
                } else {
                    addressText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userSession.getWebsite()) && !userSession.getWebsite().equalsIgnoreCase("null")) {
                    webText.setText(userSession.getWebsite());
                    webText.setVisibility(View.VISIBLE);
                } else {
                    webText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userSession.getPhone()) && !userSession.getPhone().equalsIgnoreCase("null")) {
                    // The phone number is shown after the txt_ph prefix resource.
                    callText.setText(requireActivity().getResources().getString(R.string.txt_ph).concat(userSession.getPhone()));
                    callText.setVisibility(View.VISIBLE);
                } else {
                    callText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userSession.getEmail()) && !userSession.getEmail().equalsIgnoreCase("null")) {
                    emailText.setText(userSession.getEmail());
                    emailText.setVisibility(View.VISIBLE);
                } else {
                    emailText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userSession.getCompanyName()) && !userSession.getCompanyName().equalsIgnoreCase("null")) {
                    appNameText.setText(userSession.getCompanyName());
                    appNameText.setVisibility(View.VISIBLE);
                } else {
                    appNameText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userSession.getSlogan()) && !userSession.getSlogan().equalsIgnoreCase("null")) {
                    sloganText.setText(userSession.getSlogan());
                    sloganText.setVisibility(View.VISIBLE);
                } else {
                    sloganText.setVisibility(View.GONE);
                }
            }

        } else {
            // Picks the first bundled logo that exists: square, then round, then the default
            // app_logo; an id of 0 from getMipmapId is treated as no such image.
            logoImage.setVisibility(View.VISIBLE);
            int squareLogoId = MintUtils.getMipmapId(requireContext(), "app_logo_square");
            int roundLogoId = MintUtils.getMipmapId(requireContext(), "app_logo_round");

            if (squareLogoId != 0) {
                logoImage.setImageResource(squareLogoId);
            } else if (roundLogoId != 0) {
                logoImage.setImageResource(roundLogoId);
            } else {
                logoImage.setImageResource(R.mipmap.app_logo);
            }

            if (!TextUtils.isEmpty(userSession.getAddress()) && !userSession.getAddress().equalsIgnoreCase("null")) {
                addressText.setText(userSession.getAddress());
                addressText.setVisibility(View.VISIBLE);
            } else {
                addressText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userSession.getWebsite()) && !userSession.getWebsite().equalsIgnoreCase("null")) {
                webText.setText(userSession.getWebsite());
                webText.setVisibility(View.VISIBLE);
            } else {
                webText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userSession.getPhone()) && !userSession.getPhone().equalsIgnoreCase("null")) {
                callText.setText(requireActivity().getResources().getString(R.string.txt_ph).concat(userSession.getPhone()));
                callText.setVisibility(View.VISIBLE);
            } else {
                callText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userSession.getEmail()) && !userSession.getEmail().equalsIgnoreCase("null")) {
                emailText.setText(userSession.getEmail());
                emailText.setVisibility(View.VISIBLE);
            } else {
                emailText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userSession.getCompanyName()) && !userSession.getCompanyName().equalsIgnoreCase("null")) {
                appNameText.setText(userSession.getCompanyName());
                appNameText.setVisibility(View.VISIBLE);
            } else {
                appNameText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userSession.getSlogan()) && !userSession.getSlogan().equalsIgnoreCase("null")) {
                sloganText.setText(userSession.getSlogan());
                sloganText.setVisibility(View.VISIBLE);
            } else {
                sloganText.setVisibility(View.GONE);
            }
        }


        // Dialers
        amountKnob = view.findViewById(R.id.dialer1);
        delayKnob = view.findViewById(R.id.dialer2);
        rateKnob = view.findViewById(R.id.dialer3);
        durationKnob = view.findViewById(R.id.dialer4);

        // Each knob is set up with the host activity and the scaled value from configStore for
        // both size arguments.
        if (brokerActivity != null) {
            amountKnob.setUp(brokerActivity, configStore.getScaledValue(), configStore.getScaledValue());
            delayKnob.setUp(brokerActivity, configStore.getScaledValue(), configStore.getScaledValue());
            rateKnob.setUp(brokerActivity, configStore.getScaledValue(), configStore.getScaledValue());
            durationKnob.setUp(brokerActivity, configStore.getScaledValue(), configStore.getScaledValue());
        } else {
            amountKnob.setUp(clientActivity, configStore.getScaledValue(), configStore.getScaledValue());
            delayKnob.setUp(clientActivity, configStore.getScaledValue(), configStore.getScaledValue());
            rateKnob.setUp(clientActivity, configStore.getScaledValue(), configStore.getScaledValue());
            durationKnob.setUp(clientActivity, configStore.getScaledValue(), configStore.getScaledValue());
        }

        // Touch listeners
        amountKnob.setOnTouchListener(this);
        // Together with the amount knob just above, every knob sends its raw touches to onTouch,
        // which clamps the linked field on each touch event.
        delayKnob.setOnTouchListener(this);
        rateKnob.setOnTouchListener(this);
        durationKnob.setOnTouchListener(this);

        // Each rotor value that differs from amountKnobValue moves the amount one step in that
        // direction, 500 below 10,000 and 1,000 from 10,000 up; e.g. 9,500 up gives 10,000, while
        // 10,000 down gives 9,000 because the step is chosen from the amount before the move.
        amountKnob.rotorListener = new RoundKnobButton.RotorListener()
        {
            @Override
            public void onRotorChanged(final int value) {
                // The update is posted to the field's view queue, so reading and writing the text
                // and recalculating run on the main thread.
                amountInput.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the amount as a long with commas removed, the same way recalculate
                        // treats this field.
                        long amount = androidx.activity.TextRoutines.textAsLong(amountInput, ",", "");
                        long prevState = 0L;

                        if (amountKnobValue != value) {
                            if (value > amountKnobValue) {

                                if (amount < 10000) {
                                    prevState = 500L;
                                } else {
                                    prevState = 1000L;
                                }

                                amountKnobValue = value;
                                amount += prevState;
                            } else if (value < amountKnobValue) {

                                if (amount < 10000) {
                                    prevState = 500;
                                } else {
                                    prevState = 1000;
                                }

                                amountKnobValue = value;
                                amount -= prevState;
                            } else {

                                prevState = 0L;
                            }

                            // Floor of 500, matching the minimum recalculate accepts; a step down
                            // from 500 gives 0, which is shown as 500.
                            if (amount < 500L) {
                                amountInput.setText("500");
                            } else {
                                // Written without grouping commas; recalculate then passes the
                                // text to the host's formatAmount.
                                amountInput.setText(TextFormatter.concat("", amount));
                            }

                            if (brokerActivity != null) {
                                calcSaver.play(brokerActivity);
                            } else {
                                calcSaver.play(clientActivity);
                            }

                            // Called directly rather than left to RecalcTextWatcher, which
                            // restarts its timer only while one of the four fields holds focus.
                            recalculate();
                        }
                    }
                });
            }

            @Override
            public void onRotorReleased()
            {
            }
        };

        // Steps rateInput, which recalculate reads as the tenure in years, by one per rotor change
        // and keeps it within 1 to 99.
        delayKnob.rotorListener = new RoundKnobButton.RotorListener() {
            @Override
            public void onRotorChanged(final int value) {
                rateInput.post(new Runnable() {
                    @Override
                    public void run() {
                        int input = IntInputParser.readInt(rateInput);
                        int prevState = 0;

                        if (delayKnobValue != value) {
                            if (value > delayKnobValue) {
                                prevState = 1;
                                delayKnobValue = value;
                                input += prevState;
                            } else if (value < delayKnobValue) {
                                prevState = 1;
                                delayKnobValue = value;
                                input -= prevState;
                            } else {
                                prevState = 0;
                            }

                            // e.g. 99 stepped up gives 100, shown as 99, and 1 stepped down gives
                            // 0, shown as 1.
                            if (input < 1) {
                                rateInput.setText("1");
                            } else if (input > 99) {
                                rateInput.setText("99");
                            } else {
                                rateInput.setText(androidx.activity.TextRoutines.concat("", input));
                            }

                            if (brokerActivity != null) {
                                calcSaver.play(brokerActivity);
                            } else {
                                calcSaver.play(clientActivity);
                            }

                            recalculate();
                        }
                    }
                });
            }

            @Override
            public void onRotorReleased() {
            }
        };

        // Steps durationInput, which recalculate reads as the annual rate in percent, by 1.0 per
        // rotor change and keeps it within 1.0 to 100.0.
        rateKnob.rotorListener = new RoundKnobButton.RotorListener() {
            @Override
            public void onRotorChanged(final int value) {
                durationInput.post(new Runnable() {
                    @Override
                    public void run() {
                        // Parsed as a double because the field may hold decimals, such as the
                        // refresh default "10.00".
                        double base = com.google.android.material.datepicker.NumberTextHelper.toDouble(durationInput);
                        double prevState = 0;

                        if (rateKnobValue != value) {
                            if (value > rateKnobValue) {
                                prevState = 1;
                                rateKnobValue = value;
                                base += prevState;
                            } else if (value < rateKnobValue) {
                                prevState = 1;
                                rateKnobValue = value;
                                base -= prevState;
                            } else {
                                prevState = 0;
                            }

                            if (base < 1.0) {
                                durationInput.setText("1.0");
                            } else if (base > 100.0) {
                                durationInput.setText("100.0");
                            } else {
                                // Written in Java's double-to-string form, so "10.00" stepped up
                                // becomes "11.0" and 10.5 becomes "11.5".
                                durationInput.setText(base + "");
                            }

                            if (brokerActivity != null) {
                                calcSaver.play(brokerActivity);
                            } else {
                                calcSaver.play(clientActivity);
                            }

                            recalculate();
                        }
                    }
                });
            }

            @Override
            public void onRotorReleased() {
            }
        };

        // Steps delayInput, the delay in months, by one per rotor change and keeps it within 1 to
        // 120; typing can still set 0, which recalculate accepts.
        durationKnob.rotorListener = new RoundKnobButton.RotorListener() {
            @Override
            public void onRotorChanged(final int value) {
                delayInput.post(new Runnable() {
                    @Override
                    public void run() {
                        int input = IntInputParser.readInt(delayInput);
                        int prevState = 0;

                        if (durationKnobValue != value) {
                            if (value > durationKnobValue) {
                                prevState = 1;
                                durationKnobValue = value;
                                input += prevState;
                            } else if (value < durationKnobValue) {
                                prevState = 1;
                                durationKnobValue = value;
                                input -= prevState;
                            } else {
                                prevState = 0;
                            }

                            // e.g. 120 stepped up stays 120 and 1 stepped down stays 1, so the
                            // knob alone never produces a delay of 0.
                            if (input < 1) {
                                delayInput.setText("1");
                            } else if (input > 120) {
                                delayInput.setText("120");
                            } else {
                                delayInput.setText(androidx.activity.TextRoutines.concat("", input));
                            }

                            if (brokerActivity != null) {
                                calcSaver.play(brokerActivity);
                            } else {
                                calcSaver.play(clientActivity);
                            }

                            recalculate();
                        }
                    }
                });
            }

            @Override
            public void onRotorReleased() {
            }
        };

        // Text watchers for auto recalc
        amountInput.addTextChangedListener(new RecalcTextWatcher());
        // The same watcher class is attached to all four fields; with the recalculate call that
        // follows, they cover the first results and later typed edits.
        durationInput.addTextChangedListener(new RecalcTextWatcher());
        rateInput.addTextChangedListener(new RecalcTextWatcher());
        delayInput.addTextChangedListener(new RecalcTextWatcher());

        // Initial compute
        recalculate();

        return view;
    }

    /**
     * Share reveals the header and footer and posts an ArnListFragment built from this fragment to
     * run 100 ms later; refresh resets knobs and fields to defaults.
     */
    @Override
    public void onToolbarIconClick(ImageView imageview) {
        switch (imageview.getId()) {
            case R.id.iv_share:
                footerLayout.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);

                // A Handler created here posts to the main thread's queue, so the runnable runs
                // there about 100 ms later, after the views just made visible have had a chance to
                // lay out.
                new Handler().postDelayed(new ArnListFragment(this), 100);
                break;

            case R.id.iv_refresh:
                amountKnob.setRotorPercentage(INITIAL_STATE);
                delayKnob.setRotorPercentage(INITIAL_STATE);
                rateKnob.setRotorPercentage(INITIAL_STATE);
                durationKnob.setRotorPercentage(INITIAL_STATE);
                // Defaults as recalculate reads them: 1000 a month, a tenure of 10 years, an
                // annual rate of 10 percent and a delay of 5 months.
                amountInput.setText("1000");
                rateInput.setText("10");
                durationInput.setText("10.00");
                delayInput.setText("5");

                // Called explicitly because these setText calls reach RecalcTextWatcher's timer
                // only when a field holds focus.
                recalculate();
                break;
        }
    }

    // Auto recalc with debounce
    public final class RecalcTextWatcher implements TextWatcher
    {
        /**
         * Only afterTextChanged acts; the other two callbacks exist because TextWatcher requires
         * them.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s)
        {
            // Edits count only while focus is on one of the four fields, so setText calls from
            // knobs, onTouch or refresh made while focus is elsewhere do not start the timer.
            boolean isInputFocused = false;

            // Focus is read from whichever host activity is set, with the same broker-first rule
            // as the rest of the class.
            if (brokerActivity != null) {
                // Check if focus is on any of your inputs
                if (brokerActivity.getCurrentFocus() == amountInput ||
                        brokerActivity.getCurrentFocus() == rateInput ||
                        brokerActivity.getCurrentFocus() == durationInput ||
                        brokerActivity.getCurrentFocus() == delayInput
                ) {
                    isInputFocused = true;
                }
            } else {
                if (clientActivity.getCurrentFocus() == amountInput ||
                        clientActivity.getCurrentFocus() == rateInput ||
                        clientActivity.getCurrentFocus() == durationInput ||
                        clientActivity.getCurrentFocus() == delayInput
                ) {
                    isInputFocused = true;
                }
            }

            if (isInputFocused) {
                restartDebounce(DorlaTorFragment.this);
            }
        }

    }

    /**
     * Debounces edits: each call cancels the pending timer and schedules a fresh ResponseListener
     * 1000 ms out, so in a burst of edits only the task from the last one is left to fire. A new
     * Timer is needed because a cancelled java.util.Timer rejects further scheduling, and the task
     * runs on that timer's background thread, not on the main thread.
     */
    public static void restartDebounce(DorlaTorFragment fragment)
    {
        // Cancel previous timer
        fragment.debounceTimer.cancel();

        // Create new timer
        fragment.debounceTimer = new Timer();

        // Schedule new task after 1 second
        fragment.debounceTimer.schedule(new ResponseListener(fragment), 1000);
    }

    /**
     * Validates the four fields in a fixed order, stopping at the first failure with a message
     * from the host, then computes both maturities and fills the results; the broker and client
     * branches run the same checks but use different growth formulas.
     */
    @SuppressLint("SetTextI18n")
    public void recalculate()
    {
        // Parse inputs safely
        String setData;

        if (brokerActivity != null) {
            // equalsAfterReplace gets the amount field, the comma-to-empty replacement and the
            // strings "" and "0", so both an empty amount and "0" stop here with the empty-amount
            // message.
            if (com.google.android.material.datepicker.BundleAndTextHelper.equalsAfterReplace(amountInput, ",", "", "") || com.google.android.material.datepicker.BundleAndTextHelper.equalsAfterReplace(amountInput, ",", "", "0"))
            {
                setData = requireActivity().getResources().getString(R.string.error_empty_amount);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            long amounts = androidx.activity.TextRoutines.textAsLong(amountInput, ",", "");

            // Amounts below 500 stop here, so 499 shows the minimum-amount message and leaves the
            // previous results on screen.
            if (amounts < 500) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_cal_minn_amnt);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            // rateInput holds the tenure in years; empty text or "0" stops the pass.
            if (TextFormatter.textEquals(rateInput, "") || TextFormatter.textEquals(rateInput, "0")) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_empty_yr);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            // A tenure above 99 is rewritten to 99 before the message shows and the pass returns;
            // the rewrite fires RecalcTextWatcher like any other edit.
            if (IntInputParser.readInt(rateInput) > 99) {
                rateInput.setText("99");
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_minn_amnt);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            // The annual rate may not be empty, a lone "." or "0"; "0.0" passes this text check
            // and gives a rate of zero.
            if (TextFormatter.textEquals(durationInput, "") || TextFormatter.textEquals(durationInput, ".") || TextFormatter.textEquals(durationInput, "0")) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_ror);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            // Rates above 100 are rewritten to "100.00" and the pass stops with a message.
            if (com.google.android.material.datepicker.NumberTextHelper.toDouble(durationInput) > 100.0) {
                durationInput.setText("100.00");
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_minn_ror);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            // Delay text may not be empty or "."; "0" passes and gives equal normal and delayed
            // results.
            if (TextFormatter.textEquals(delayInput, "") || TextFormatter.textEquals(delayInput, ".")) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_empty_duration);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            // Delays above 120 months stop with a message; unlike the two checks above, the field
            // is left as typed.
            if (IntInputParser.readInt(delayInput) > 120) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_minn_delay);
                brokerActivity.showErrorMessage(brokerActivity, setData);
                return;
            }

            // The comma-stripped amount goes to the host's formatAmount together with the field,
            // before the numbers are parsed from that field again below.
            String amount = androidx.activity.JoinAndInflateRoutines.textReplaced(amountInput, ",", "");
            brokerActivity.formatAmount(amount, amountInput);

            // Everything below reads resources through requireActivity, so it runs only while an
            // activity is attached.
            if (getActivity() != null) {

                // Calculate maturity values
                try {
                    investedAmount = 0.0;
                    tenureYears = 0.0;
                    investedTotal = 0.0;
                    delayedInvested = 0.0;
                    maturityValue = 0.0;
                    delayedMaturity = 0.0;
                    // A NumberFormatException from any of these four parses skips all output for
                    // this pass through the outer catch.
                    investedAmount = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                    tenureYears = Double.parseDouble(rateInput.getText().toString());
                    annualRate = Double.parseDouble(durationInput.getText().toString());
                    delayMonths = Double.parseDouble(delayInput.getText().toString());
                    // Holds the annual rate as a fraction, 12 percent giving 0.12; the loops below
                    // raise 1 plus it to a power counted in years.
                    monthlyRate = annualRate / 100.0;
                    totalMonths = tenureYears * 12.0;

                    // Invested amounts for progress bars
                    investedTotal = totalMonths * investedAmount;
                    // Floored at zero when delayMonths reaches totalMonths, because the
                    // delay may be up to 120 months while a tenure of 1 year is only 12 months.
                    delayedInvested = Math.max(0.0, totalMonths - delayMonths) * investedAmount;

                    // The installment paid i months after the start grows for its remaining months
                    // divided by 12 years at the annual rate, with a fractional exponent since
                    // totalMonths is a double. E.g. 1,000 a month for 1 year at 12 percent: the
                    // first installment becomes 1,120 and the last about 1,009.5. This sum covers
                    // only the months left after the delay.
                    double sum = 0;
                    // When the delay is as long as the tenure or longer, the loop body never runs
                    // and delayedMaturity stays 0.
                    for (int i = 0; i < totalMonths - delayMonths; i++) {
                        sum += Math.pow(1 + monthlyRate, (totalMonths - delayMonths - i) / 12);
                    }
                    delayedMaturity = investedAmount * sum;

                    double sum1 = 0;

                    // The same sum over every month with no delay gives the start-today maturity.
                    for (int i = 0; i < totalMonths; i++) {
                        sum1 += Math.pow(1 + monthlyRate, (totalMonths - i) / 12);
                    }
                    maturityValue = investedAmount * sum1;
                    // Results are made visible only after both sums are done, so a pass that stops
                    // earlier leaves the layout's visibility as it was.
                    resultLayout.setVisibility(View.VISIBLE);
                    introText.setText("If you start SIP from today then your Maturity value would be");

                    // Each amount is formatted as Indian-locale currency and cut at the first ".",
                    // so a rounded 12,809 loses the ".00" the currency format adds.
                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h = format.format(Math.round(maturityValue));
                    String amnt = h.split("\\.", 0)[0];
                    maturityText.setText(amnt);
                    // The delay is shown rounded to whole months between two string resources.
                    delayIntroText.setText(requireActivity().getResources().getString(R.string.if_you_start_sip_with_delay_of)+Math.round(delayMonths) + requireActivity().getResources().getString(R.string.txt_months_then_our_maturity_value_would_be));

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h1 = format.format(Math.round(delayedMaturity));
                    String amnt1 = h1.split("\\.", 0)[0];
                    delayMaturityText.setText(amnt1);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h2 = format.format(Math.round(investedTotal));
                    String amnt2 = h2.split("\\.", 0)[0];
                    investedText.setText(amnt2);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h3 = format.format(Math.round(Double.valueOf(maturityValue - investedTotal)));
                    String amnt3 = h3.split("\\.", 0)[0];
                    gainText.setText(amnt3);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    // delayedInvested is formatted without rounding, so the split truncates any
                    // fraction instead of rounding it.
                    String h4 = format.format(delayedInvested);
                    String amnt4 = h4.split("\\.", 0)[0];
                    delayLossText.setText(amnt4);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h5 = format.format(Math.round(Double.valueOf(delayedMaturity - delayedInvested)));
                    String amnt5 = h5.split("\\.", 0)[0];
                    delayedGainText.setText(amnt5);

                    // Progress bars
                    try {
                        // Bars show the invested share of each maturity in percent, e.g. 12,000 of
                        // 12,809 gives 93. These are double divisions, so when delayedMaturity and
                        // delayedInvested are both 0 the result is NaN, which the int cast turns
                        // into 0 rather than throwing.
                        int val1 =  (int) ((100 * investedTotal) / maturityValue);
                        maturityBar.setProgress(val1);
                        int val2 =  (int) ((100 * delayedInvested) / delayedMaturity);
                        delayBar.setProgress(val2);

                    } catch (NumberFormatException e) {
                    }
                } catch (NumberFormatException e) {}
            }
        } else {
            // Client-host branch: the same checks and messages as above, followed by a
            // monthly-compounding formula.
            if (com.google.android.material.datepicker.BundleAndTextHelper.equalsAfterReplace(amountInput, ",", "", "") || com.google.android.material.datepicker.BundleAndTextHelper.equalsAfterReplace(amountInput, ",", "", "0"))
            {
                setData = requireActivity().getResources().getString(R.string.error_empty_amount);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }

            long amounts = androidx.activity.TextRoutines.textAsLong(amountInput, ",", "");

            if (amounts < 500) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_cal_minn_amnt);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }

            if (TextFormatter.textEquals(rateInput, "") || TextFormatter.textEquals(rateInput, "0"))
            {
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_empty_yr);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }

            if (IntInputParser.readInt(rateInput) > 99) {
                rateInput.setText("99");
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_minn_amnt);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }

            if (TextFormatter.textEquals(durationInput, "") || TextFormatter.textEquals(durationInput, ".") || TextFormatter.textEquals(durationInput, "0"))
            {
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_ror);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }

            if (com.google.android.material.datepicker.NumberTextHelper.toDouble(durationInput) > 100.0) {
                durationInput.setText("100.00");
                setData = requireActivity().getResources().getString(R.string.sip_delay_error_minn_ror);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }

            if (TextFormatter.textEquals(delayInput, "") || TextFormatter.textEquals(delayInput, ".")) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_empty_duration);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }

            if (IntInputParser.readInt(delayInput) > 120) {
                setData = requireActivity().getResources().getString(R.string.sip_delay_minn_delay);
                clientActivity.showErrorMessage(clientActivity, setData);
                return;
            }


            String amount = androidx.activity.JoinAndInflateRoutines.textReplaced(amountInput, ",", "");
            clientActivity.formatAmount(amount, amountInput);

            if (getActivity() != null) {

                // Calculate maturity values
                try {
                    investedAmount = 0.0;
                    tenureYears = 0.0;
                    investedTotal = 0.0;
                    delayedInvested = 0.0;
                    // These resets matter here because the loops below add into maturityValue and
                    // delayedMaturity with +=; without them each pass would build on the last
                    // one's totals.
                    maturityValue = 0.0;
                    delayedMaturity = 0.0;
                    investedAmount = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                    tenureYears = Double.parseDouble(rateInput.getText().toString());
                    annualRate = Double.parseDouble(durationInput.getText().toString());
                    delayMonths = Double.parseDouble(delayInput.getText().toString());
                    monthlyRate = annualRate / 100.0;
                    totalMonths = tenureYears * 12.0;

                    // Monthly rate in percent: 12 percent a year gives 1, which becomes a growth
                    // factor of 1.01 per month below.
                    double monthlyYield = annualRate / 12;

                    // Invested amounts for progress bars
                    investedTotal = totalMonths * investedAmount;
                    // Same zero floor as the broker branch, so a delay beyond the tenure counts no
                    // invested months.
                    delayedInvested = Math.max(0.0, totalMonths - delayMonths) * investedAmount;

                    // The k-th term is the amount compounded for k months, for k from 1 to the
                    // months left after the delay. E.g. 1,000 a month for 1 year at 12 percent
                    // with a 5-month delay sums k = 1 to 7 for about 7,286, against 7,000
                    // invested.
                    loopMonth = 1;
                    // The bound is a double, so a delay of at least the tenure skips the loop and
                    // leaves delayedMaturity at 0.
                    while (loopMonth <= (totalMonths - delayMonths)) {
                        double val = investedAmount * Math.pow(1 + monthlyYield / 100, loopMonth);
                        delayedMaturity += val;
                        loopMonth++;
                    }

                    // loopMonth has to go back to 1 because the loop above leaves it past its
                    // bound; this loop sums k = 1 to totalMonths, about 12,809 in the example
                    // above, against 12,000 invested.
                    loopMonth = 1;
                    while (loopMonth <= totalMonths) {
                        double val = investedAmount * Math.pow(1 + monthlyYield / 100, loopMonth);
                        maturityValue += val;
                        loopMonth++;
                    }

                    resultLayout.setVisibility(View.VISIBLE);
                    introText.setText(requireActivity().getResources().getString(R.string.if_you_start_sip_from_today_then_your_maturity_value_would_be));

                    // Same Indian-locale currency format and cut at "." as in the broker branch.
                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h = format.format(Math.round(maturityValue));
                    String amnt = h.split("\\.", 0)[0];
                    maturityText.setText(amnt);
                    delayIntroText.setText("If you start SIP with delay of " + Math.round(delayMonths) + requireActivity().getResources().getString(R.string.txt_months_then_our_maturity_value_would_be));

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h1 = format.format(Math.round(delayedMaturity));
                    String amnt1 = h1.split("\\.", 0)[0];
                    delayMaturityText.setText(amnt1);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h2 = format.format(Math.round(investedTotal));
                    String amnt2 = h2.split("\\.", 0)[0];
                    investedText.setText(amnt2);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h3 = format.format(Math.round(Double.valueOf(maturityValue - investedTotal)));
                    String amnt3 = h3.split("\\.", 0)[0];
                    gainText.setText(amnt3);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    // Unrounded like the broker branch, so any fraction is truncated by the split.
                    String h4 = format.format(delayedInvested);
                    String amnt4 = h4.split("\\.", 0)[0];
                    delayLossText.setText(amnt4);

                    format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String h5 = format.format(Math.round(Double.valueOf(delayedMaturity - delayedInvested)));
                    String amnt5 = h5.split("\\.", 0)[0];
                    delayedGainText.setText(amnt5);

                    // Progress bars
                    try {
                        // With the example above, 12,000 of 12,809 gives 93 and 7,000 of 7,286
                        // gives 96.
                        int val1 = (int) ((100 * investedTotal) / maturityValue);
                        maturityBar.setProgress(val1);
                        int val2 =  (int) ((100 * delayedInvested) / delayedMaturity);
                        delayBar.setProgress(val2);
                    } catch (NumberFormatException e) {
                    }

                } catch (NumberFormatException e) {}

            }
        }
    }

    /**
     * Clamps the field a knob controls on every touch event, calls SessionUtils.refreshSession
     * with the host, and keeps the scroll view from taking over the gesture; returning false lets
     * the knob handle the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        String amount;
        // Runs for every touch routed here, before the view id is checked.
        SessionUtils.refreshSession(brokerActivity == null ? clientActivity : brokerActivity);

        int viewId = v.getId();

        // dialer1 is amountKnob: an empty amount or one below 500 becomes "500".
        if (viewId == R.id.dialer1) {
            amount = androidx.activity.JoinAndInflateRoutines.textReplaced(amountInput, ",", "");

            if (amount.length() > 0) {
                // The comma-stripped text is parsed as a long, so the field is expected to hold
                // only digits and commas.
                if (Long.parseLong(amount) < 500) {
                    amountInput.setText("500");
                }
            } else {
                amountInput.setText("500");
            }
        } else if (viewId == R.id.dialer2)
        {
            // dialer2 is delayKnob, which steps rateInput: empty text becomes "1", and values
            // outside 1 to 99 are pulled to the nearer end.
            amount = rateInput.getText().toString();

            if (amount.length() > 0) {
                if (Integer.parseInt(amount) < 1) {
                    rateInput.setText("1");
                } else if (Integer.parseInt(amount) > 99) {
                    rateInput.setText("99");
                }
            } else {
                rateInput.setText("1");
            }
        } else if (viewId == R.id.dialer3) {
            // dialer3 is rateKnob, which steps durationInput: empty text or "." becomes "1.0", and
            // values outside 1.0 to 100 become "1.0" or "100.0".
            amount = durationInput.getText().toString();

            if (amount.length() > 0 && !amount.equals(".")) {
                if (Double.parseDouble(amount) < 1.0) {
                    durationInput.setText("1.0");
                } else if (Double.parseDouble(amount) > 100) {
                    durationInput.setText("100.0");
                }
            } else {
                durationInput.setText("1.0");
            }
        } else if (viewId == R.id.dialer4) {
            // dialer4 is durationKnob, which steps delayInput: empty text or "." becomes "1", a
            // value below 1 becomes "1", and values above 120 become "120".
            amount = delayInput.getText().toString();

            if (amount.length() > 0 && !amount.equals(".")) {
                if (Integer.parseInt(amount) < 1) {
                    delayInput.setText("1");
                } else if (Integer.parseInt(amount) > 120) {
                    delayInput.setText("120");
                }
            } else {
                delayInput.setText("1");
            }
        } else {
            // Touches on other views are left alone, including the scroll handling below.
            return false;
        }

        // Reached only for the four knobs, after the clamp.
        handleScrollTouch(event);
        return false;
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * On ACTION_DOWN the scroll view is told not to intercept, so a drag on a knob turns it
     * instead of scrolling the page; ACTION_UP hands scrolling back, and other actions leave the
     * flag as it is.
     */
    public void handleScrollTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
    }
    /**
     * Renders the scroll view into a new ARGB_8888 bitmap of the size the caller gives; anything
     * beyond that width and height is clipped.
     */
    public Bitmap captureScrollBitmap(ScrollView scrollView, int height, int width) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The background is painted first, or plain white when there is none, so the bitmap has an
        // opaque base under the content.
        Drawable background = scrollView.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        // Paints the scroll view and its children over that base.
        scrollView.draw(canvas);
        return bitmap;
    }
}
