/*
 * Shows the banks registered for one NSE ID and uploads a cheque image for the bank the user taps.
 * onCreate reads the ID from the launching intent, wires the RecyclerView adapter and calls
 * fetchBankList, which fills the list and stores appId. A bank tap stores its JSON in bankDetails
 * and opens the image picker, after any storage permissions are granted. onActivityResult loads
 * the chosen bitmap into galleryBitmap, shrinks it through compressGalleryBitmap when its JPEG
 * size is over 2048 KB, and passes it to uploadBitmap for a multipart upload. uploadCheque sends a
 * JSON body that combines a base64 image with the stored bankDetails.
 */
package lorvabex.client.bank;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.google.android.material.datepicker.FormAndListClickListener;
import com.iw.jksecurities.R;

import app.navigation.HostActivity;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.RequestQueue;


import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import app.bank.BankListResponseListener;
import app.bank.GalleryPickerListener;

import app.callback2.CallbackDispatcher;
import app.callback3.ApiResponseHandler;
import app.callback3.ApiResponseHandler2;
import app.callbacks3.ActionDispatcher;
import app.databinding.AppBarContentBinding2;
import app.listeners4.ClickRouter;

import lorvabex.activity.AppApplication;
import lorvabex.utils.customView.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;

import loading.LoadingIndicator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import network.ApiClient;

import adapter.BankAdapter;

import auth.UserRoles;
import androidx.core.content.ContextCompat;
import session.SessionUtils;
import androidx.activity.result.contract.ActivityResultContracts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankListNseActivity extends HostActivity implements BankAdapter.BankClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once in onCreate from the "nseId" extra; used in the bank-list URL and as "nseid" in the
     * cheque JSON.
     */
    public String nseId;

    public AppBarContentBinding2 binding;
    public BankAdapter bankAdapter;
    /**
     * Empty until a successful fetchBankList copies result.appid here; ChequeUploadRequest sends
     * it as the "appid" form field.
     */
    public String appId = "";
    /**
     * Holds the last "banks" object returned by the server, or an empty object when the response
     * had none.
     */
    public JSONObject banksJson = new JSONObject();
    public UserSession session;
    public AppApplication appApplication;

    /**
     * Set to 100 in the constructor; onActivityResult tests the literal codes 100 and 203 rather
     * than this field.
     */
    public final int imageRequestCode;

    /**
     * Holds the picked image, then its scaled copy, then its JPEG-recompressed copy, in that
     * order; uploadBitmap receives whichever is current.
     */
    public Bitmap galleryBitmap;
    /**
     * Kept between results: when the result intent is null, the Uri from the previous pick is
     * decoded again.
     */
    public Uri imageUri;

    /**
     * Like permissionLauncher, this is registered in the constructor, which meets the rule that
     * launchers must be registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher cameraLauncher;
    /**
     * Launched by onBankClick with only the storage permissions not yet granted; the result goes
     * to the CallbackDispatcher built with code 22.
     */
    public final ActivityResultLauncher permissionLauncher;

    public BankListNseActivity() {
        this.imageRequestCode = 100;
        // Starts as an empty object, so uploadCheque sends empty strings for bankCode, accountNo
        // and defaultBankFlag if no bank has been tapped yet.
        this.bankDetails = new JSONObject();
        this.cameraLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActionDispatcher(20, this)
        );
        this.permissionLauncher = this.registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new CallbackDispatcher(22, this)
        );
    }

    /**
     * Builds a JSON POST with nseid, selectedUser and a one-element "cheques" array, then queues
     * it on the shared Volley queue. Nothing is sent when the session flag is "1". A JSONException
     * thrown while the body is being built ends the method before anything is queued.
     */
    public final void uploadCheque(String requestBase64, LoadingIndicator loadingIndicator) {
        try {
            String flag = SessionUtils.getSessionFlag(this.session);

            // A flag of "1" returns quietly, with no message and no request.
            if (Intrinsics.areEqual(flag, "1")) {
                return;
            } else {
                Intrinsics.checkNotNull(this.session);
                String host = this.session.getServerHost();
                Intrinsics.checkNotNull(this.session);
                // The URL is built from the session's host and context path plus the cheque JSON
                // path, and is always HTTPS.
                String url = "https://" + host + this.session.getContextPath() + ApiConstants.CHEQUE_JSON_PATH;
                JSONObject requestJson = new JSONObject();

                String nseidValue;
                // A null nseId throws an UninitializedPropertyAccessException. onCreate always
                // stores a non-null string, so this can only happen if uploadCheque runs before
                // onCreate.
                if (this.nseId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bundleDataNseid");
                    nseidValue = null;
                } else {
                    nseidValue = this.nseId;
                }

                requestJson.put("nseid", nseidValue);
                JSONArray chequeArray = new JSONArray();
                JSONObject chequeJson = new JSONObject();

                chequeJson.put("image", requestBase64);
                // These three values come from the bank last passed to onBankClick; optString
                // gives an empty string for any key the bank JSON lacks.
                chequeJson.put("bankCode", this.bankDetails.optString("bankCode"));
                chequeJson.put("accountNo", this.bankDetails.optString("accountNo"));
                chequeJson.put("defaultBankFlag", this.bankDetails.optString("defaultBankFlag"));
                chequeArray.put(chequeJson);
                requestJson.put("cheques", chequeArray);
                requestJson.put("selectedUser", SessionUtils.getSelectedUser(this.session));

                try {
                    ApiResponseHandler2 responseListener = new ApiResponseHandler2(
                        loadingIndicator, 7, this
                    );
                    BankListResponseListener errorListener = new BankListResponseListener(
                        loadingIndicator, this
                    );
                    // BankListRequest adds the session headers and sends requestJson as the POST
                    // body; responseListener and errorListener both receive the same
                    // loadingIndicator.
                    Request jsonObjectRequest = new BankListRequest(
                        url, requestJson, this, responseListener, errorListener
                    );

                    // This listener doubles as the retry policy: a 50-second timeout, a retry count of 2,
                    // and a session-expired prompt on HTTP 401.
                    jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
                        @Override
                        public void retry(VolleyError error) throws VolleyError {
                            Intrinsics.checkNotNullParameter(error, "error");
                            // Volley calls retry after a failed attempt. A 401 shows the
                            // session-expired dialog, but only when the Application is an
                            // AppApplication.
                            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                                BankListNseActivity activity = BankListNseActivity.this;
                                AppApplication application = activity.appApplication;
                                if (application != null) {
                                    application.showAlertDialog(
                                        activity,
                                        activity.getString(R.string.txt_session_expired),
                                        BankListNseActivity.this.getString(R.string.txt_please_login_again_for_continue),
                                        "sessionExpired"
                                    );
                                }
                            }
                            // The error is rethrown on every path, so each failure, including a
                            // 401, goes on to errorListener.
                            throw error;
                        }

                        @Override
                        public int getCurrentTimeout() {
                            return 50000;
                        }

                        @Override
                        public int getCurrentRetryCount() {
                            return 2;
                        }
                    });

                    RequestQueue requestQueue = MintUtils.getRequestQueue(this);

                    // Keeps Volley from storing this response in its cache.
                    jsonObjectRequest.setShouldCache(false);

                    requestQueue.add(jsonObjectRequest);
                } catch (Exception e) {
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Shrinks galleryBitmap in two stages, then uploads it. First it scales the image by its
     * largest side; then, if the JPEG size is still over 2048 KB, it lowers JPEG quality in a loop
     * until the output is at most 1 MiB. Last, it dismisses the progress dialog that
     * onActivityResult opened and calls uploadBitmap. galleryBitmap must be set beforehand, or the
     * method throws.
     */
    public final void compressGalleryBitmap() {
        int imageHeight = 0;
        int imageWidth = 0;

        if (this.galleryBitmap != null) {
            imageHeight = this.galleryBitmap.getHeight();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
        }

        if (this.galleryBitmap != null) {
            imageWidth = this.galleryBitmap.getWidth();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
        }

        float compressionRatio = 1.0F;

        // The ratio is chosen by the first limit that the height or the width exceeds. Example:
        // 4500×3000 passes the 5000 check, fails the 4000 check and gets 0.25; 2200×1800 fails
        // only the 2000 check and gets 0.6.
        if (imageHeight <= 5000 && imageWidth <= 5000) {
            if (imageHeight <= 4000 && imageWidth <= 4000) {
                if (imageHeight <= 3500 && imageWidth <= 3500) {
                    if (imageHeight <= 3000 && imageWidth <= 3000) {
                        if (imageHeight <= 2500 && imageWidth <= 2500) {
                            if (imageHeight <= 2000 && imageWidth <= 2000) {
                                compressionRatio = 1.0F;
                            } else {
                                compressionRatio = 0.6F;
                            }
                        } else {
                            compressionRatio = 0.5F;
                        }
                    } else {
                        compressionRatio = 0.4F;
                    }
                } else {
                    compressionRatio = 0.3F;
                }
            } else {
                compressionRatio = 0.25F;
            }
        } else {
            compressionRatio = 0.2F;
        }

        // The float-to-int cast truncates, so 4500×3000 at 0.25 becomes 1125×750, and 2201 at 0.6
        // becomes 1320 (not 1320.6).
        int newWidth = (int)((float)imageWidth * compressionRatio);
        int newHeight = (int)((float)imageHeight * compressionRatio);

        if (this.galleryBitmap != null) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.galleryBitmap, newWidth, newHeight, true);
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
            this.galleryBitmap = scaledBitmap;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
        }

        ByteArrayOutputStream originalStream = new ByteArrayOutputStream();
        // The scaled image is encoded once as JPEG at quality 100 only to measure it; integer
        // division by 1024 rounds the size down to whole KB.
        this.galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 100, originalStream);
        int originalFileSize = originalStream.toByteArray().length / 1024;

        int targetFileSize = originalFileSize;

        // 2048 KB is 2 MiB. A scaled image at or below that is uploaded as it is, without JPEG
        // recompression.
        if (originalFileSize > 2048) {
            int fileSizeInBytes = originalFileSize * 1024;
            Bitmap sourceBitmap = this.galleryBitmap;
            if (sourceBitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
            }
            ByteArrayOutputStream bitmapWithRequiredSize = new ByteArrayOutputStream();
            int compressionFactor;

            // Because originalFileSize is above 2048 here, fileSizeInBytes is always above
            // 2097152. Example: 3000 KB gives 3072000 bytes, which lands in the first range, so
            // the factor is 1.
            if (1048576 <= fileSizeInBytes && fileSizeInBytes < 5242881) {
                compressionFactor = 1;
            } else if (6291456 <= fileSizeInBytes && fileSizeInBytes < 10485761) {
                compressionFactor = 10;
            } else if (11534336 <= fileSizeInBytes && fileSizeInBytes < 20971521) {
                compressionFactor = 20;
            } else {
                compressionFactor = 40;
            }

            // Example: factor 1 gives a starting quality of 99; factor 40 gives 60.
            int quality = 100 - compressionFactor;

            // Each pass clears the buffer, encodes at the current quality, adjusts the step from
            // the measured size and lowers quality by that step. Example from factor 1, quality
            // 99: a 2.5 MB result makes the step 6 and quality 93; a 1.8 MB result then makes the
            // step 8 and quality 85; a 1.2 MB result keeps the step at 8, so quality drops to 77.
            do {
                bitmapWithRequiredSize.reset();
                sourceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bitmapWithRequiredSize);

                int currentFileSize = bitmapWithRequiredSize.toByteArray().length;

                if (currentFileSize > 2097152) {
                    // Decrease quality more aggressively if very large
                    compressionFactor += 5;
                } else if (currentFileSize > 1048576 * 1.5) {
                    // Moderate decrease if slightly above target
                    compressionFactor += 2;
                } else if (currentFileSize <= 1048576) {
                    // Smaller decrease once at or below target
                    compressionFactor /= 2;
                }

                // Lower the quality by at least one step per pass
                if (compressionFactor < 1) {
                    // Integer halving can bring the step to 0; resetting it to 1 makes quality
                    // fall by at least one each pass, so the loop always ends.
                    compressionFactor = 1;
                }

                // The loop also stops once quality reaches 0 or below; the last buffer is then
                // used even if it is still over 1 MiB.
                quality -= compressionFactor;
            } while (bitmapWithRequiredSize.toByteArray().length > (1048576) && quality > 0);

            // The final JPEG bytes are decoded back into a Bitmap, so the image uploaded later
            // carries the JPEG quality loss even though ChequeUploadRequest encodes it again.
            Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bitmapWithRequiredSize.toByteArray(), 0, bitmapWithRequiredSize.size());
            targetFileSize = bitmapWithRequiredSize.toByteArray().length / 1024;
            this.galleryBitmap = compressedBitmap;
        }

        // Closes the dialog that onActivityResult showed before calling this method; uploadBitmap
        // then shows its own loader.
        ProgressDialogHelper.dismissProgress();
        Bitmap bitmap;
        if (this.galleryBitmap != null) {
            bitmap = this.galleryBitmap;

            this.uploadBitmap(bitmap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
        }
    }

    /**
     * Builds the list URL, then issues a GET through ApiClient with four callbacks, in order: show
     * progress, handle the body, handle a Volley error, and handle a status code. The success
     * callback rebuilds the adapter's list from the "banks" object and disables the action button
     * when five banks come back.
     */
    public final void fetchBankList() {

        Intrinsics.checkNotNull(this.session);
        String requestUrl;
        urlBuilt: {
            // A logged-in user with the "broker" role and an empty client object uses the broker
            // path, with only nseid in the query. All other users fall through to the standard
            // path below.
            if (this.session.isLoggedIn() && UserRoles.hasRole(this.session, "broker")) {
                Intrinsics.checkNotNull(this.session);
                CharSequence clientObject = this.session.getClientObject();
                Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                if (clientObject.length() == 0) {
                    Intrinsics.checkNotNull(this.session);
                    String host = this.session.getServerHost();
                    Intrinsics.checkNotNull(this.session);
                    String contextPath = this.session.getContextPath();
                    // The broker URL is built without the session-flag check and without
                    // selectedUser.
                    String apiPath = "https://" + host + contextPath + ApiConstants.BROKER_BANK_LIST_PATH + "?nseid=";
                    String nseidValue;
                    if (this.nseId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bundleDataNseid");
                        nseidValue = null;
                    } else {
                        nseidValue = this.nseId;
                    }
                    requestUrl = apiPath + nseidValue;
                    break urlBuilt;
                }
            }

            // As in uploadCheque, a session flag of "1" skips the request entirely, so the list
            // stays as it was.
            String flag = SessionUtils.getSessionFlag(this.session);

            if (Intrinsics.areEqual(flag, "1")) {
                return;
            }
            Intrinsics.checkNotNull(this.session);
            String host = this.session.getServerHost();
            Intrinsics.checkNotNull(this.session);
            String contextPath = this.session.getContextPath();
            String apiPath = ApiConstants.BANK_LIST_PATH + "?nseid=";
            String nseidValue;
            if (this.nseId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundleDataNseid");
                nseidValue = null;
            } else {
                nseidValue = this.nseId;
            }
            String userJson = SessionUtils.getSelectedUser(this.session);

            requestUrl = "https://" + host + contextPath + apiPath + nseidValue + "&selectedUser=" + userJson;
        }

        Intrinsics.checkNotNull(this.session);
        // ApiClient gets the activity and the same session object that the request classes read
        // their headers from.
        ApiClient apiClient = new ApiClient(this, this.session);

        apiClient.sendGetRequest(requestUrl, new Function1() {
            // Each callback pairs a generic invoke(Object), which casts its argument, calls the
            // typed overload and returns Unit, with the typed method that does the work.
            public Object invoke(Object showProgress) {
                this.invoke(((Boolean) showProgress).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean showProgress) {
                // The progress dialog opens no matter which boolean ApiClient passes; the body,
                // error and status callbacks all dismiss it.
                ProgressDialogHelper.showProgress(BankListNseActivity.this);
            }
        }, new Function1() {
            public Object invoke(Object response) {
                this.invoke((String) response);
                return Unit.INSTANCE;
            }

            public final void invoke(String response) {
                Intrinsics.checkNotNullParameter(response, "it");

                ProgressDialogHelper.dismissProgress();

                ArrayList<JSONObject> banksList = new ArrayList<>();

                try {
                    JSONObject responseJson = new JSONObject(response);
                    // Only status 0 with a "result" object fills the list; any other status, or a
                    // body that is not valid JSON, ends with an empty list and the empty-state
                    // text showing.
                    if (responseJson.optInt("status") == 0) {
                        JSONObject result = responseJson.optJSONObject("result");
                        if (result != null) {
                            String appIdValue = result.optString("appid");
                            Intrinsics.checkNotNullExpressionValue(appIdValue, "optString(...)");
                            // appId is replaced only on success, so a failed refresh keeps the
                            // value from the last good response.
                            BankListNseActivity.this.appId = appIdValue;
                            JSONObject banks = result.optJSONObject("banks");
                            // A missing "banks" object is read as an empty one, so the list
                            // stays empty.
                            if (banks == null) {
                                banks = new JSONObject();
                            }
                            BankListNseActivity.this.banksJson = banks;
                            // The count of keys in "banks" sets how many numbered keys are read,
                            // so the keys must run bank1, bank2 and so on with no gaps. Example:
                            // keys bank1 and bank3 give a count of 2, so bank1 and bank2 are
                            // looked up, and only bank1 is found.
                            int bankCount = BankListNseActivity.this.banksJson.length();

                            // Banks are keyed "bank1", "bank2", ...
                            for (int index = 0; index < bankCount; ++index) {
                                // Entries whose value is not a JSON object are skipped, which can
                                // leave the list shorter than bankCount.
                                JSONObject bank = BankListNseActivity.this.banksJson.optJSONObject("bank" + (index + 1));
                                if (bank != null) {
                                    banksList.add(bank);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                } finally {
                    // This runs even after a parse failure, so the adapter is always reset. GONE
                    // hides the empty-state text and VISIBLE shows it.
                    if (banksList.size() > 0) {
                        AppBarContentBinding2 currentBinding = BankListNseActivity.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        currentBinding.titleText.setVisibility(View.GONE);
                        BankAdapter adapter = BankListNseActivity.this.bankAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBankAdapter");
                        }

                        adapter.setBanks(banksList);
                    } else {
                        AppBarContentBinding2 currentBinding = BankListNseActivity.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        currentBinding.titleText.setVisibility(View.VISIBLE);
                        ArrayList<JSONObject> emptyList = new ArrayList<>();
                        BankAdapter adapter = BankListNseActivity.this.bankAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBankAdapter");
                        }

                        adapter.setBanks(emptyList);
                    }

                    // Exactly five banks disables the action button; nothing shown here enables it
                    // again for a shorter list.
                    if (banksList.size() == 5) {
                        AppBarContentBinding2 currentBinding = BankListNseActivity.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        currentBinding.actionButton.setEnabled(false);
                    }
                }
            }
        }, new Function1() {
            public Object invoke(Object error) {
                this.invoke((VolleyError) error);
                return Unit.INSTANCE;
            }

            public final void invoke(VolleyError error) {
                Intrinsics.checkNotNullParameter(error, "it");
                ProgressDialogHelper.dismissProgress();
                Toast toastError;
                // When the error carries a response body, the body is decoded as UTF-8 and parsed
                // as JSON, and its "error" field is shown in a toast; a body that is not JSON
                // shows nothing.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    byte[] responseData = error.networkResponse.data;
                    Intrinsics.checkNotNullExpressionValue(responseData, "data");
                    Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                    String errorMessage = new String(responseData, charset);
                    VolleyError errorRes = new VolleyError(errorMessage);

                    try {
                        String message = errorRes.getMessage();
                        JSONObject errorJson;
                        if (message != null) {
                            errorJson = new JSONObject(message);
                        } else {
                            errorJson = null;
                        }
                        // optString returns an empty string when the JSON has no "error" key, so
                        // the toast can be blank.
                        toastError = Toast.makeText(
                            BankListNseActivity.this, errorJson != null ? errorJson.optString("error") : null, Toast.LENGTH_LONG
                        );
                        toastError.show();

                    } catch (JSONException e) {
                    }
                } else if (error instanceof NetworkError) {
                    // A NetworkError with no response body shows the no-internet string; any other
                    // error shows no message.
                    toastError = Toast.makeText(
                        BankListNseActivity.this,
                        BankListNseActivity.this.getResources().getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    );
                    toastError.show();
                } else {
                    String exceptionMessage = error.getLocalizedMessage();
                }
            }
        }, new Function1() {
            public Object invoke(Object statusCode) {
                this.invoke(((Number) statusCode).intValue());
                return Unit.INSTANCE;
            }

            // Status codes other than 401 only close the progress dialog.
            public final void invoke(int statusCode) {
                ProgressDialogHelper.dismissProgress();
                if (statusCode == 401) {
                    AppApplication application = BankListNseActivity.this.appApplication;
                    // Unlike the retry policy in uploadCheque, this throws when appApplication is
                    // null instead of skipping the dialog.
                    Intrinsics.checkNotNull(application);

                    BankListNseActivity activity = BankListNseActivity.this;
                    String title = activity.getResources()
                        .getString(R.string.txt_session_expired);
                    String message = BankListNseActivity.this.getResources()
                        .getString(R.string.txt_please_login_again_for_continue);
                    application.showAlertDialog(activity, title, message, "sessionExpired");
                }
            }
        });
    }

    /**
     * Sends the bitmap as a multipart upload. Nothing is sent when isSessionInvalid returns true.
     */
    public final void uploadBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNull(this.session);
        // An invalid session returns before the loader is shown, so the user gets no message.
        if (MintUtils.isSessionInvalid(this, this.session)) {
            return;
        } else {
            final LoadingIndicator loadingIndicator = new LoadingIndicator();

            Intrinsics.checkNotNull(this.session);
            String host = this.session.getServerHost();
            Intrinsics.checkNotNull(this.session);
            // The upload goes to the cheque file path on the same HTTPS host and context path as
            // the list request.
            String uploadUrl = "https://" + host + this.session.getContextPath() + ApiConstants.CHEQUE_FILE_PATH;
            // The loader is handed to both listeners, because it stays on screen until one of them
            // acts on it.
            loadingIndicator.show(R.drawable.loader_uploading, this, "Uploading Cheque...");

            BankListResponseListener responseListener = new BankListResponseListener(this, loadingIndicator);
            ApiResponseHandler errorListener = new ApiResponseHandler(loadingIndicator, 8, this);
            ChequeUploadRequest chequeRequest = new ChequeUploadRequest(
                uploadUrl, this, bitmap, responseListener, errorListener
            );

            // UploadRetryPolicy sets a 50-second timeout and rethrows on the first failure.
            chequeRequest.setRetryPolicy(new UploadRetryPolicy());
            MintUtils.getRequestQueue(this).add(chequeRequest);
        }
    }

    /**
     * Set by onBankClick and read by uploadCheque, so the cheque JSON always describes the bank
     * the user tapped last.
     */
    public JSONObject bankDetails;
    /**
     * Records the tapped bank before any permission check, so bankDetails is already set when the
     * picker result arrives.
     */
    @Override
    public final void onBankClick(JSONObject bankDetails) {
        this.bankDetails = bankDetails;
        // Above Android 10 (API 29) the picker opens directly, with no runtime storage check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ImagePickerActivity.open(this, new GalleryPickerListener(this));
        } else {
            // If READ_EXTERNAL_STORAGE is already granted, the whole check is skipped and the
            // picker opens.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                String[] storagePermissions = MintUtils.getStoragePermissions();

                boolean allGranted = true;
                for (String permission : storagePermissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }

                // With any permission missing, only the missing ones are requested and the method
                // returns without opening the picker; the user must tap the bank again.
                if (!allGranted) {
                    ArrayList<String> missingPermissions = new ArrayList<>();

                    for (String permission : storagePermissions) {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            missingPermissions.add(permission);
                        }
                    }

                    if (!missingPermissions.isEmpty()) {
                        this.permissionLauncher.launch(missingPermissions.toArray(new String[0]));
                    }
                    return;
                }
            }

            GalleryPickerListener galleryPickerListener = new GalleryPickerListener(this);
            ImagePickerActivity.open(this, galleryPickerListener);
        }
    }

    /**
     * Silences lint's Range warning for getColumnIndex, which returns -1 when the column is
     * absent.
     */
    @SuppressLint("Range")

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request codes 100 and 203 with RESULT_OK are handled; every other result ends here.
        if ((requestCode != 100 && requestCode != 203) || resultCode != RESULT_OK) return;

        if (intent != null) {
            // The picker returns the image Uri in the "path" extra.
            Uri uri = intent.getParcelableExtra("path");
            imageUri = uri;
        }

        try {
            String fileName = "";

            if (imageUri != null) {
                java.io.File file = new java.io.File(String.valueOf(imageUri));

                boolean isContent = kotlin.text.StringsKt.startsWith(String.valueOf(imageUri), "content://", false);
                if (isContent) {
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(imageUri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            fileName = cursor.getString(nameIndex);
                        }
                    } finally {
                        // If the query returns null, checkNotNull throws here; the outer catch
                        // then drops this pick without a message.
                        Intrinsics.checkNotNull(cursor);
                        cursor.close();
                    }
                } else {
                    boolean isFile = kotlin.text.StringsKt.startsWith(String.valueOf(imageUri), "file://", false);
                    if (isFile) {
                        fileName = file.getName();
                    }
                }

                ContentResolver resolver = getContentResolver();
                // Decodes the full-size image; the size test below runs on this bitmap.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri);

                galleryBitmap = bitmap;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] byteArray = bos.toByteArray();
                // Sizing is done on a quality-100 JPEG encoding. Example: 3 MB of JPEG is 3072 KB,
                // which is over 2048 and goes to compressGalleryBitmap; 1500 KB goes straight to
                // upload.
                int fileSize = byteArray.length / 1024; // In KB

                if (fileSize > 2048) {
                    // compressGalleryBitmap dismisses this dialog before it uploads.
                    ProgressDialogHelper.showProgress(this);
                    compressGalleryBitmap();
                } else {
                    uploadBitmap(galleryBitmap);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Sets the layout and session, reads nseId, attaches the adapter and then loads the list; the
     * list request is sent only after binding and bankAdapter exist, because its callbacks use
     * both.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced on every level except API 26. On API 26, a fixed orientation can
        // throw for translucent activities.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ViewDataBinding binding = DataBindingUtil.setContentView(
            this, R.layout.activity_bank_list_nse
        );
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        // The binding from setContentView is cast to AppBarContentBinding2, which gives access to
        // titleText, recyclerView, actionButton and includedLayout.
        this.binding = (AppBarContentBinding2)binding;
        this.session = UserSession.from(this);

        // appApplication is null when the Application is not an AppApplication, so code that reads
        // it must handle null.
        Application application = this.getApplication();
        AppApplication currentApplication;
        if (application instanceof AppApplication) {
            currentApplication = (AppApplication)application;
        } else {
            currentApplication = null;
        }

        this.appApplication = currentApplication;


        // Setup header
        AppBarContentBinding2 contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        contentBinding.includedLayout.messageText.setText(this.getString(R.string.banks));
        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        contentBinding.includedLayout.imageLeft.setOnClickListener(new ClickRouter(10, this));

        // Get data from intent
        Bundle bundle = this.getIntent().getExtras();
        Intrinsics.checkNotNull(bundle);
        // String.valueOf turns a missing extra into the text "null", so nseId is never null after
        // this line.
        this.nseId = String.valueOf(bundle.getString("nseId"));


        this.bankAdapter = new BankAdapter(this);
        // Setting the listener sends bank taps in the list to onBankClick.
        this.bankAdapter.listener = this;
        // Setup RecyclerView
        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // 1 is the vertical orientation, and false means the layout is not reversed.
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recyclerView = contentBinding.recyclerView;
        BankAdapter adapter = this.bankAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBankAdapter");
        }

        recyclerView.setAdapter(adapter);
        // Called after the adapter is attached, so the success callback can fill it at once.
        this.fetchBankList();


        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The action button is wired after the first fetch starts; fetchBankList may disable it
        // once five banks are listed.
        contentBinding.actionButton.setOnClickListener(new FormAndListClickListener(22, this));
    }

    /** After the cheque of the chosen bank is accepted: the list is read again, so the bank shows as saved. */
    public final void saveSelectedBank() {
        fetchBankList();
    }
}
