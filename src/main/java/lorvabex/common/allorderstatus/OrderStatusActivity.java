/*
 * Shows the outcome of a submitted order, built from a JSON result passed in the launching intent.
 * onCreate does all the work in one pass. It maps the user session to a type code and copies
 * intent extras into fields. It then branches on the result's status to fill either the failure or
 * the success views through the data binding, varying texts and buttons by type code, transaction
 * type and payment option. Click handlers are attached last, and an endlessly repeating colour
 * animator is started that onDestroy must cancel.
 */
package lorvabex.common.allorderstatus;

import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import app.core.MintUtils;

import app.core.AppUtilsKt;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickDispatcher2;

import app.listeners4.ClickRouter;

import com.iw.jksecurities.R;

import app.databinding.ActivityOrderStatusBinding;


import app.core.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;

import app.dialog.ClickHandler;

import app.navigation.HostActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;


public final class OrderStatusActivity extends HostActivity {
   public static final int DEFAULT_STATE = 0;
   /**
    * Assigned by setContentView in onCreate; every view update below goes through it, so nothing
    * may touch it before that call.
    */
   public ActivityOrderStatusBinding binding;

   public String txnType;

   public UserSession session;

   public String payNowOptionType;

   public String rawData;

   public String paymentType;

   public String type;

   public String bseId;

   // Session type codes: "1" NSE, "2" BSE, "3" MFU
   public String sessionType;

   public String paymentLink;

   public String transactionRoute;

   /**
    * Stays empty when no resultObject extra is sent, and stays null if that extra fails to parse.
    */
   public JSONObject resultObject;
   /**
    * True for any result whose status is not failed; it is only read inside the success branch.
    */
   public boolean isSuccess;
   /**
    * Chooses whether the success screen shows the pending-validation view.
    */
   public boolean isValidated;
   /**
    * Filled from the firstPaymentNowBse extra; under type code "2" it picks the pay-now layouts
    * over the payment-info layout.
    */
   public boolean firstPaymentNow;

   /**
    * Every String field starts as "", so the equals and toLowerCase calls in onCreate work when
    * the matching extra is absent.
    */
   public OrderStatusActivity() {
      super();
      this.txnType = "";
      this.payNowOptionType = "";
      this.rawData = "";
      this.paymentType = "";
      this.type = "";
      this.bseId = "";
      this.sessionType = "";
      this.paymentLink = "";
      this.transactionRoute = "";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The screen is locked to portrait. API 26 is left unlocked, since that release throws when a
      // translucent activity requests an orientation.
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_status);
      this.binding = (ActivityOrderStatusBinding) viewBinding;
      // The same instance is also stored in mSession, so both fields always point to one session
      // object.
      this.session = UserSession.getInstance(this);
      this.mSession = this.session;
      String currentSessionType;
      // The checks run in order and the first match wins, so a general session takes the app
      // default exchange before the individual, joint-holder and minor checks. Only when none
      // matches does the session's own exchange type apply.
      if (this.session.isGeneral()) {
         currentSessionType = AppApplication.DEFAULT_EXCHANGE;
      } else if (this.session.isIndividual()) {
         currentSessionType = "1";
      } else if (this.session.isJointHolder()) {
         currentSessionType = "2";
      } else if (this.session.isMinor()) {
         currentSessionType = "3";
      } else {
         currentSessionType = this.session.getExchangeType();
      }

      this.sessionType = currentSessionType;
      Bundle extras = this.getIntent().getExtras();
      // String.valueOf turns an extra stored as null into the text "null" rather than a null
      // reference, while an absent key keeps the "" default.
      if (extras != null && extras.containsKey("payNowOptionType")) {
         this.payNowOptionType = String.valueOf(extras.getString("payNowOptionType"));
      }
      if (extras != null && extras.containsKey("isValidated")) {
         this.isValidated = extras.getBoolean("isValidated");
      }
      if (extras != null && extras.containsKey("raw_data")) {
         this.rawData = String.valueOf(extras.getString("raw_data"));
      }
      if (extras != null && extras.containsKey("firstPaymentNowBse")) {
         this.firstPaymentNow = extras.getBoolean("firstPaymentNowBse");
      }
      if (extras != null && extras.containsKey("PaymentType")) {
         this.paymentType = String.valueOf(extras.getString("PaymentType"));
      }
      if (extras != null && extras.containsKey("type")) {
         this.type = String.valueOf(extras.getString("type"));
      }
      if (extras != null && extras.containsKey("transactionRoute")) {
         this.transactionRoute = String.valueOf(extras.getString("transactionRoute"));
      }

      if (extras != null && extras.containsKey("resultObject")) {
         try {
            // A JSONException here skips everything left in this block, leaving the views as
            // filled so far.
            this.resultObject = new JSONObject(extras.getString("resultObject"));
            this.paymentLink = this.resultObject.optString("paymentLink");
            this.txnType = this.resultObject.optString("txnType");
            // Only a status equal to failed, ignoring case, counts as failure. A missing status
            // reads as "" through optString and so takes the success branch.
            if (StringsKt.equals(this.resultObject.optString("status"), "failed", true)) {
               this.isSuccess = false;
               this.binding.pendingValidationView.setVisibility(View.GONE);
               this.binding.ivStatus.setImageResource(R.mipmap.failed);
               this.binding.btnTransactMore.setText(this.getResources().getString(R.string.txt_btn_try_again));
               this.binding.failureLayout.setVisibility(View.VISIBLE);
               this.binding.tvErrorMessage.setVisibility(View.VISIBLE);
               this.binding.tvErrorMessage.setText(this.resultObject.optString("message"));
               if (this.sessionType != null) {
                  // An unknown or empty type code falls to default and leaves tvOrderStatus at its
                  // layout text.
                  switch (this.sessionType) {
                     case "1":
                        this.binding.tvOrderStatus.setText(this.getResources().getString(R.string.txt_order_failed) + this.getResources().getString(R.string.txt_at_nse));
                        break;
                     case "2":
                        this.binding.tvOrderStatus.setText(this.getResources().getString(R.string.txt_order_failed) + this.getResources().getString(R.string.txt_at_bse));
                        break;
                     case "3":
                        this.binding.tvOrderStatus.setText(this.getResources().getString(R.string.txt_order_failed) + this.getResources().getString(R.string.txt_at_mfu));
                        break;
                     default:
                        break;
                  }
               }
            } else {
               this.isSuccess = true;
               // An order not yet validated shows the pending-validation view on top of the
               // success details.
               if (this.isValidated) {
                  this.binding.pendingValidationView.setVisibility(View.GONE);
               } else {
                  this.binding.pendingValidationView.setVisibility(View.VISIBLE);
               }

               this.binding.ivStatus.setImageResource(R.mipmap.success);
               this.binding.failureLayout.setVisibility(View.GONE);
               if ("1".equals(this.sessionType)) {
                  // trimIndent drops the leading and trailing blank lines and the shared indent.
                  // The text therefore becomes the success string, a line break, then the exchange
                  // string.
                  this.binding.tvOrderStatus.setText(kotlin.text.StringsKt.trimIndent("\n                    " + this.getResources().getString(R.string.txt_order_success) + "\n                    " + this.getResources().getString(R.string.txt_to_nse) + "\n                    "));
                  // The address is lowercased and wrapped in a font tag, and Html.fromHtml renders
                  // it as a coloured span inside the sentence.
                  String email = this.resultObject.optString("email").toLowerCase();
                  String message = "Follow the link sent by NSE on your registered email id <font color=#166DD8>" + email + "</font> and confirm the transactions.";
                  this.binding.tvConfirmationMessage.setText(Html.fromHtml(message));
               } else if ("2".equals(this.sessionType)) {
                  // A first payment due now shows the pay-now button and layout; otherwise only
                  // the payment-info layout is shown.
                  if (this.firstPaymentNow) {
                     this.binding.paymentInfoLayout.setVisibility(View.GONE);
                     this.binding.btnPayNow.setVisibility(View.VISIBLE);
                     this.binding.payNowLayout.setVisibility(View.VISIBLE);
                  } else {
                     this.binding.paymentInfoLayout.setVisibility(View.VISIBLE);
                     this.binding.btnPayNow.setVisibility(View.GONE);
                     this.binding.payNowLayout.setVisibility(View.GONE);
                  }

                  this.binding.tvOrderStatus.setText(kotlin.text.StringsKt.trimIndent("\n                    " + this.getResources().getString(R.string.txt_order_success) + "\n                    " + this.getResources().getString(R.string.txt_to_bse) + "\n                    "));
                  // A paymentMessage extra, when present, is shown as plain text and replaces the
                  // built message. Otherwise a UPI option, compared ignoring case, gets the
                  // payment-request hint and any other option gets the email confirmation text.
                  if (!extras.containsKey("paymentMessage")) {
                     String message;
                     if (this.payNowOptionType.toLowerCase().equals("upi")) {
                        message = " Complete payment using the UPI payment request sent on your UPI app or SMS received.";
                     } else {
                        String email = this.resultObject.optString("email").toLowerCase();
                        message = "Follow the link sent by BSE on your registered email id <font color=#166DD8>" + email + "</font> and confirm the transactions.";
                     }

                     this.binding.tvConfirmationMessage.setText(Html.fromHtml(message));
                  } else {
                     this.binding.tvConfirmationMessage.setText(extras.getString("paymentMessage"));
                  }
               } else if ("3".equals(this.sessionType)) {
                  this.binding.tvOrderStatus.setText(kotlin.text.StringsKt.trimIndent("\n                    " + this.getResources().getString(R.string.txt_order_success) + "\n                    " + this.getResources().getString(R.string.txt_to_mfu) + "\n                    "));
                  if (!extras.containsKey("paymentMessage")) {
                     String email = this.resultObject.optString("email").toLowerCase();
                     String message = "Follow the link sent by MFU on your registered email id <font color=#166DD8>" + email + "</font> and confirm the transactions.";
                     this.binding.tvConfirmationMessage.setText(Html.fromHtml(message));
                  } else {
                     this.binding.tvConfirmationMessage.setText(extras.getString("paymentMessage"));
                  }
               }

               this.binding.tvErrorMessage.setVisibility(View.GONE);
               // The main button keeps its layout text unless one of these branches sets it; a
               // type code outside "1" to "3" leaves it unchanged.
               if ("1".equals(this.sessionType)) {
                  this.binding.btnTransactMore.setText(this.getResources().getString(R.string.txt_transect_more));
               } else if ("2".equals(this.sessionType) && this.isSuccess) {
                  // For example, NRP with option netbanking and paymentType Email shows Make
                  // payment. With option UPI or NEFT/RTGS the button is hidden. Any other
                  // transaction type just reads Transact more.
                  if (StringsKt.equals(this.txnType, "NRP", true) || StringsKt.equals(this.txnType, "SIP", true)) {
                     if (!this.payNowOptionType.toLowerCase().equals("upi")
                        && !this.payNowOptionType.toLowerCase().equals("neft/rtgs")) {
                        if (StringsKt.equals(this.paymentType, "email", true)) {
                           this.binding.btnTransactMore.setVisibility(View.VISIBLE);
                           this.binding.btnTransactMore.setText(this.getString(R.string.txt_make_payment));
                        } else {
                           this.binding.btnTransactMore.setVisibility(View.VISIBLE);
                           this.binding.btnTransactMore.setText(this.getString(R.string.txt_transect_more));
                        }
                     } else {
                        this.binding.btnTransactMore.setVisibility(View.GONE);
                     }

                     // This runs after the visibility choice, so a SIP always ends with Transact
                     // more, replacing Make payment, even while the button is hidden.
                     if (StringsKt.equals(this.txnType, "SIP", true)) {
                        this.binding.btnTransactMore.setText(this.getResources().getString(R.string.txt_transect_more));
                     }
                  } else {
                     this.binding.btnTransactMore.setText(this.getResources().getString(R.string.txt_transect_more));
                  }
               } else if ("3".equals(this.sessionType)) {
                  this.binding.btnTransactMore.setText(this.getResources().getString(R.string.txt_transect_more));
               }

               // The type field only changes through the type extra, so this redirect fires only
               // when the caller passed payNow. It runs after the success views are filled, and
               // since this activity is not finished, it stays beneath PaymentActivity.
               if (this.type != null && this.type.length() != 0 && "payNow".equals(this.type)) {
                  Intent intent = new Intent(this, PaymentActivity.class);
                  // PaymentActivity receives the result's paymentLink under raw_data, not the
                  // raw_data extra this screen was given.
                  intent.putExtra("raw_data", this.paymentLink);
                  intent.putExtra("type", "payNow");
                  this.startActivity(intent);
               }
            }

            String orderNo = this.resultObject.optString("orderNo");
            // A JSON null comes back from optString as the text "null", so that text is treated
            // like an empty number and the row is hidden.
            if (orderNo.length() > 0 && !StringsKt.equals(orderNo, "null", true)) {
               this.binding.tvOrderNumber.setText(this.getString(R.string.txt_order_number_no) + orderNo);
               this.binding.tvOrderNumber.setVisibility(View.VISIBLE);
            } else {
               this.binding.tvOrderNumber.setVisibility(View.GONE);
            }

            this.binding.tvDate.setText(MintUtils.formatDate(this.resultObject.optString("date")));
            // getString throws when schemeName is missing, so the transaction type, bseId and the
            // order-details button are then left unset.
            this.binding.tvSchemeName.setText(this.resultObject.getString("schemeName"));
            this.binding.tvTransactionType.setText(AppUtilsKt.getTransactionTypeName(this.txnType));
            if (extras.containsKey("bseid")) {
               this.bseId = extras.getString("bseid");
            }

            // Reached only when the whole result parsed, so the order-details button appears only
            // for a complete result.
            this.binding.btnOrderDetails.setVisibility(View.VISIBLE);
         } catch (JSONException e) {
            // A malformed result leaves the screen as filled so far
         }
      } else {
         // Without a result, no status branch runs and the views keep their layout defaults.
         this.resultObject = new JSONObject();
      }

      // Listeners are attached on every path, including a parse failure, each built with an
      // integer code and this activity.
      this.binding.btnOrderDetails.setOnClickListener(new ClickHandler(6, this));
      this.binding.btnAction.setOnClickListener(new ClickRouter(28, this));
      this.binding.btnTransactMore.setOnClickListener(new app.lorvabex.clicks.ClickRouter(4, this));
      this.binding.btnPayNow.setOnClickListener(new ClickDispatcher2(29, this));
      // Blinks the incomplete-profile banner between white and red
      ObjectAnimator animator = ObjectAnimator.ofInt(this.findViewById(R.id.ll_profile_not_complete), "backgroundColor", -1, -65536, -1);
      animator.setDuration(3000L);
      // The evaluator blends the packed ARGB channels separately; plain int interpolation between
      // -1 and -65536 would pass through unrelated colours.
      animator.setEvaluator(new ArgbEvaluator());
      // REVERSE with INFINITE repeats makes the white-red-white cycle of 3000 ms run back and
      // forth until cancelled.
      animator.setRepeatMode(ValueAnimator.REVERSE);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.start();
      // Kept so onDestroy can stop it, since an infinite animator keeps running and holds its
      // target view after the screen closes.
      this.profileAnimator = animator;
   }

   @Override
   public void onDestroy() {
      // The null check lets onDestroy run safely even when onCreate never reached the animator
      // setup; clearing the field drops the reference.
      if (this.profileAnimator != null) {
         this.profileAnimator.cancel();
         this.profileAnimator = null;
      }
      super.onDestroy();
   }

   private ObjectAnimator profileAnimator;

   /** The session, under the name the order-status callbacks read it by. */
   public UserSession mSession;
}
