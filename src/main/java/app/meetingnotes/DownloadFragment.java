/*
 * Builds the note form, fills it from an existing note when editing, and posts the fields to
 * SAVE_MEETING_NOTE. Pictures come back through onActivityResult, which resolves a display name
 * and offers the file in a popup. PDFs come back through documentLauncher, and handleSelectedFile
 * then shows each accepted file as a removable chip. The public fields are the state those outside
 * handlers read and write. Downloads go through requestDownload, which may first ask for
 * permissions.
 */
package app.meetingnotes;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks3.MultiCallback;
import app.clientsearch.ClickDispatcher;
import app.core.ApiConstants;
import app.core.AppUtils;
import app.core.BindingFragment;
import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.lorvabex.dispatch.CallbackDispatcher;
import lorvabex.activity.AppApplication;
import app.dashboard.menu.ViewClickListener;
import app.databinding.CreateQueryBinding;
import app.listeners2.DateSetListener;
import app.snackbar.ClickHandler;
import com.google.android.material.chip.Chip;
import com.iw.jksecurities.R;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.customView.ImagePickerActivity;
import network.ApiClient;

/**
 * The broker's add/edit form of a meeting note (screen 72; arguments "noteId" and "isFromEdit"):
 * client, subject, description, date, labels and attachments. In edit mode the note is loaded
 * from MEETING_NOTE_DETAIL, and its attached document can be downloaded. A new attachment is a
 * camera or gallery picture (ImagePickerActivity), which the popup that names it adds to
 * selectedFiles, or a PDF under 1 MB.
 */
public class DownloadFragment extends BindingFragment<CreateQueryBinding> {

    /**
     * Set from the last picked picture and read by the popup's handler when it builds the
     * selectedFiles entry.
     */
    public Uri selectedFileUri;
    public String fileName = "";
    /** The attachments picked in this form, each {folderType, selectedFileUri, fileName}. */
    public final ArrayList<JSONObject> selectedFiles = new ArrayList<>();
    /** The name of the note's stored document that startDownload fetches. */
    public String documentName = "";
    public UserSession session;
    public BrokerActivity brokerActivity;
    public AppApplication appApplication;

    /** Storage permissions of a download (API 29 and below); MultiCallback kind 13 downloads once one is granted. */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new MultiCallback(13, this));
    /** The PDF picker; app.lorvabex.dispatch.CallbackDispatcher checks the file (PDF, under 1 MB) and attaches it. */
    public final ActivityResultLauncher<Intent> documentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new CallbackDispatcher(0, this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken at attach time so the session is ready before onViewCreated builds any request
        // URL.
        session = UserSession.getInstance(context);
        // The cast throws if the application object is not an AppApplication.
        appApplication = (AppApplication) context.getApplicationContext();
        // brokerActivity stays null in any other host, and onDownloaded then shows no success
        // dialog.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
    }

    @Override
    public CreateQueryBinding createBinding() {
        // Inflated without a parent; BindingFragment decides where the root goes.
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.frag_create_note, null, false);
    }

    @Override
    public void onViewCreated(View view) {
        Bundle args = getArguments();
        String noteId = args == null ? null : args.getString("noteId");
        // A missing bundle means add mode, with no noteId.
        boolean isFromEdit = args != null && args.getBoolean("isFromEdit");
        getBinding().tvTitle.setText(isFromEdit ? R.string.txt_edit_note : R.string.txt_add_note);
        getBinding().ibBack.setOnClickListener(v -> confirmLeave());
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        getBinding().etDate.setFocusable(false);
        getBinding().etDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(requireContext(), new DateSetListener(this, 1), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        getBinding().etAttachment.setFocusable(false);
        getBinding().etAttachment.setOnClickListener(v -> chooseAttachment());
        // noteId is captured here and is null in add mode, which saveNote relies on.
        getBinding().ibSave.setOnClickListener(v -> saveNote(noteId));
        if (isFromEdit && noteId != null) {
            String url = "https://" + session.getDomainName() + session.getApiPath() + ApiConstants.MEETING_NOTE_DETAIL + "?noteid=" + noteId;
            // Only the success callback acts; failures and status codes get no handling in this
            // screen.
            new ApiClient(requireActivity(), session).sendGetRequest(url, this::showProgress,
                    response -> {
                        fillNote(response);
                        // Returned because ApiClient expects Kotlin functions that return Unit.
                        return kotlin.Unit.INSTANCE;
                    },
                    error -> kotlin.Unit.INSTANCE,
                    code -> kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Shaped as a Kotlin (Boolean) -> Unit function so it can be passed by method reference to
     * both ApiClient calls.
     */
    private kotlin.Unit showProgress(boolean inProgress) {
        if (inProgress) {
            ProgressDialogHelper.showProgress(requireActivity());
        } else {
            ProgressDialogHelper.dismissProgress();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Saves the note (its noteid when editing) once it has a subject and a client: the date, the
     * labels typed, the description and the attachment's name go with it. The notes list that it
     * goes back to reloads from the server; a refusal shows the server's message.
     */
    private void saveNote(String noteId) {
        // Both fields get their error or have it cleared before returning, so the user sees every
        // missing field at once.
        getBinding().tilSubject.setError(getBinding().etSubject.length() == 0 ? getString(R.string.txt_please_enter_subject) : null);
        getBinding().tilSearchClient.setError(getBinding().etSearchClient.length() == 0 ? getString(R.string.txt_please_choose_client) : null);
        if (getBinding().tilSubject.getError() != null || getBinding().tilSearchClient.getError() != null) {
            return;
        }
        JSONObject note = new JSONObject();
        try {
            // With a null noteId, putOpt leaves the key out, which makes the request a new note.
            note.putOpt("noteid", noteId);
            note.put("subject", getBinding().etSubject.getText().toString());
            note.put("clientName", getBinding().etSearchClient.getText().toString());
            note.put("noteDate", getBinding().etDate.getText().toString());
            note.put("content", getBinding().rtDescriptionCollapse.getHtml());
            // Only the first picked file's name is sent. With none picked, the name of the loaded
            // document is kept, which is empty for a new note.
            note.put("documentName", selectedFiles.isEmpty() ? documentName : selectedFiles.get(0).optString("fileName"));
            if (getBinding().etLabel.length() > 0) {
                // A single typed label is sent as a one-element array, for example
                // [{"labelName":"Follow-up"}].
                note.put("labels", new JSONArray().put(new JSONObject().put("labelName", getBinding().etLabel.getText().toString())));
            }
        } catch (JSONException ignored) {
        }
        String url = "https://" + session.getDomainName() + session.getApiPath() + ApiConstants.SAVE_MEETING_NOTE;
        new ApiClient(requireActivity(), session).sendJsonRequest(url, note, this::showProgress,
                response -> {
                    if (response.optInt("status") == 0) {
                        // Popping the back stack returns to the list screen beneath this form.
                        requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        AppUtils.showMessage(this, response.optString("message"));
                    }
                    return kotlin.Unit.INSTANCE;
                },
                error -> kotlin.Unit.INSTANCE,
                code -> kotlin.Unit.INSTANCE);
    }

    /** Fills the form from the note detail's result, its date as the picker writes it (dd-MM-yyyy); the stored document becomes a chip that downloads it. */
    private void fillNote(String response) {
        // The reply can arrive after the user has left, when getBinding and requireContext are no
        // longer usable.
        if (!isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") != 0 || result == null) {
                return;
            }
            getBinding().etSearchClient.setText(result.optString("clientName"));
            getBinding().etSubject.setText(result.optString("subject"));
            getBinding().etDate.setText(app.core.DateUtilsKt.convertIsoToDmyOrEmpty(this, result.optString("noteDate")));
            String content = result.optString("content");
            // Android's optString returns the text "null" for a JSON null, so that value is
            // treated as absent like an empty one.
            if (!content.isEmpty() && !content.equals("null")) {
                getBinding().rtDescriptionCollapse.setHtml(content);
            }
            String document = result.optString("documentName");
            if (!document.isEmpty() && !document.equals("null")) {
                // Kept so that startDownload can build the file's URL and saveNote can resend the
                // name when no new file is picked.
                documentName = document;
                Chip chip = new Chip(requireContext());
                chip.setText(document);
                chip.setOnClickListener(v -> requestDownload());
                getBinding().chipGrpAttachments.addView(chip);
            }
        } catch (Exception ignored) {
        }
    }

    /** Asks whether to leave the form; ClickHandler kind 3 goes back on yes. */
    private void confirmLeave() {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.txt_discard_note)
                .setPositiveButton(R.string.alert_dialog_yes_btn_txt, null)
                .setNegativeButton(R.string.txt_cancel, null)
                .create();
        dialog.show();
        // The listener is set after show() because the button exists only then. It also replaces
        // the default auto-dismiss, so ClickHandler decides what happens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(dialog, 3, this));
    }

    /** Camera or gallery picture (ClickDispatcher kind 2), or a PDF from the system picker. */
    private void chooseAttachment() {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setPositiveButton(R.string.lbl_take_camera_picture, null)
                .setNegativeButton(R.string.document_upload, null)
                .create();
        dialog.show();
        // As with the other dialog, setting a listener after show() removes auto-dismiss, so each
        // handler dismisses the dialog itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(this, 2, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            documentLauncher.launch(intent);
            dialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers cancelled picks and results that carry no data.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Only the image picker's request code carries the "path" extra; any other code ends here.
        Uri uri = requestCode == ImagePickerActivity.PICK_REQUEST_CODE ? (Uri) data.getParcelableExtra("path") : null;
        if (uri == null) {
            return;
        }
        selectedFileUri = uri;
        // The last path segment is a fallback name. The DISPLAY_NAME query below replaces it when
        // the provider supplies one.
        fileName = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        // try-with-resources closes the cursor. A provider that rejects the query leaves the
        // fallback name in place.
        try (Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception ignored) {
        }
        // The popup names the picked file; a tap on it attaches the file (ViewClickListener kind 2).
        TextView name = new TextView(requireContext());
        name.setText(fileName);
        name.setPadding(32, 32, 32, 32);
        name.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        // -2 is WRAP_CONTENT for both sizes, and the popup is focusable.
        PopupWindow popup = new PopupWindow(name, -2, -2, true);
        name.setOnClickListener(new ViewClickListener(this, 2, popup));
        popup.showAsDropDown(getBinding().etAttachment);
    }

    /** Shows a picked attachment as a chip; its close icon takes it off the list again. */
    public void handleSelectedFile(JSONObject file) {
        Chip chip = new Chip(requireContext());
        chip.setText(file.optString("fileName"));
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            // JSONObject does not override equals, so this removes this exact entry and not
            // another file with the same fields.
            selectedFiles.remove(file);
            getBinding().chipGrpAttachments.removeView(chip);
        });
        getBinding().chipGrpAttachments.addView(chip);
    }

    /** Storage permissions are asked for on API 29 and below only. */
    private void requestDownload() {
        // Q is API 29. Above it, or when the permission is already held, the download starts
        // directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(MintUtils.getStoragePermissions());
        } else {
            startDownload();
        }
    }

    /** Downloads the note's stored document and tells where it was saved. */
    public void startDownload() {
        int dot = documentName.lastIndexOf(".");
        // Keeps the dot: "minutes.pdf" gives ".pdf", and a name without a dot gives "".
        String extension = dot >= 0 ? documentName.substring(dot) : "";
        // Unlike the note requests, this uses getDomain and getBasePath, and the result is passed
        // through MintUtils.buildSignedUrl.
        String url = MintUtils.buildSignedUrl(session, "https://" + session.getDomain() + session.getBasePath() + ApiConstants.LOGO_BASE_URL + "MeetingNotes/" + documentName);
        // The empty JSONObject is passed as the request body, and "doc" is passed as a label for
        // the file.
        KtorHelper.INSTANCE.downloadFile(requireActivity(), session, url, new JSONObject(), "doc", extension, new DownloadListener2() {
            @Override
            public void onProgressChanged(boolean inProgress) {
                if (inProgress) {
                    ProgressDialogHelper.showProgress(requireActivity());
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }

            @Override
            public void onDownloaded(File file, Uri uri) {
                if (brokerActivity != null) {
                    // The dot is removed for the dialog, so ".pdf" becomes "pdf".
                    brokerActivity.showDownloadSuccessDialog(getActivity(), getString(R.string.txt_successfully),
                            getString(R.string.txt_document_download_successfully), extension.replace(".", ""), file, uri);
                }
            }
        });
    }
}
