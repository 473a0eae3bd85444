/*
 * Tests bank accounts of the client with uid 201 against the server's banks table. Helpers open
 * BankListNseActivity for a fixed NSE id and wait until it shows as many rows as the table holds
 * for that uid. Other helpers read the message of the dialog on screen and feed a generated PNG
 * through ImagePickerActivity's gallery path. One test adds a bank: the IFSC fills the branch, the
 * bank name comes from its suggestions, a cheque is uploaded, and submit appends a row that the
 * list then shows. Another enters an IFSC the server does not know and checks that submit is
 * refused; the last uploads a cheque for an existing row.
 */
package lorvabex.client.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import lorvabex.utils.customView.ImagePickerActivity;
import testsupport.AppTest;

/** The client Rahul (uid 201) adds a bank account and uploads its cancelled cheque. */
public class BankTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    /**
     * Called afresh inside each wait, so every poll sees the server's current rows.
     */
    static List<Map<String, Object>> banks() {
        return server.store().table("banks");
    }

    static BankListNseActivity bankList() {
        Intent start = new Intent(context(), BankListNseActivity.class).putExtra("nseId", "5011223344");
        BankListNseActivity list = Robolectric.buildActivity(BankListNseActivity.class, start).setup().get();
        // The expected row count comes from the server's rows for uid 201. The second condition
        // also requires the first row to have a view holder before the list is used.
        long own = banks().stream().filter(b -> "201".equals(b.get("uid"))).count();
        RecyclerView rows = list.findViewById(R.id.rvBankList);
        idleUntil(() -> rows.getAdapter().getItemCount() == own && rows.findViewHolderForAdapterPosition(0) != null, 20_000);
        return list;
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when there is no dialog or the latest one is dismissed, so
        // callers compare strings without null checks. A shown dialog is expected to have an
        // android.R.id.message view.
        return dialog == null || !dialog.isShowing() ? "" : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** A picture file as the gallery hands it back. */
    public static Uri pictureFile() throws Exception {
        // A 40 by 20 bitmap compressed as PNG gives real image bytes. The add test compares the
        // upload's length with this file's size and waits for a title ending in cheque.png.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytes);
        File file = new File(context().getCacheDir(), "cheque.png");
        Files.write(file.toPath(), bytes.toByteArray());
        return Uri.fromFile(file);
    }

    /** Taps the options dialog's gallery item and returns the picture through ImagePickerActivity to the screen. */
    public static void pickFromGallery(Activity screen) throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        Shadows.shadowOf(options).performItemClick(1);
        // The chain has two steps: the screen starts ImagePickerActivity for a result, then the
        // picker starts an ACTION_PICK intent. Results are handed back in reverse order, gallery
        // to picker and then picker to screen.
        ShadowActivity.IntentForResult toPicker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        ShadowActivity.IntentForResult toGallery = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, toGallery.intent.getAction());
        Shadows.shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(pictureFile()));
        // The picker's own result code and intent are passed on unchanged, so the screen receives
        // whatever the picker set after the gallery answered.
        Shadows.shadowOf(screen).receiveResult(toPicker.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    @Test
    public void addedBankIsLookedUpByIfscAndShowsInTheList() throws Exception {
        BankListNseActivity list = bankList();
        list.findViewById(R.id.btnAddBank).performClick();
        ShadowActivity.IntentForResult toAdd = Shadows.shadowOf(list).getNextStartedActivityForResult();
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, toAdd.intent).setup().get();
        AutoCompleteTextView bankName = add.findViewById(R.id.autoCompleteTextView);
        // The bank names and the spinner are filled from replies; typing before their adapters
        // exist would leave nothing to filter.
        idleUntil(() -> bankName.getAdapter() != null && add.binding.spinner.getAdapter() != null, 20_000);

        ((EditText) add.findViewById(R.id.etEditText)).setText("ICIC0000104");
        // Entering the IFSC starts the branch lookup; the wait ends once the branch field is
        // filled.
        idleUntil(() -> add.binding.etEditTextThree.getText().length() > 0, 20_000);
        assertEquals("Nariman Point", add.binding.etEditTextThree.getText().toString());
        bankName.setText("ICICI");
        // The item click listener is called directly, with a ListView over the same adapter as its
        // parent, the way a tap in the dropdown would pass one.
        ListView choices = new ListView(add);
        choices.setAdapter(bankName.getAdapter());
        // The typed text filters asynchronously; waiting for exactly one suggestion makes position
        // 0 the ICICI match.
        idleUntil(() -> bankName.getAdapter().getCount() == 1, 5_000);
        bankName.getOnItemClickListener().onItemClick(choices, null, 0, 0);
        ((EditText) add.findViewById(R.id.etEditTextTwo)).setText("000401234567");
        // llInnerContent opens the picture options dialog that pickFromGallery answers.
        add.findViewById(R.id.llInnerContent).performClick();
        pickFromGallery(add);
        idleUntil(() -> add.binding.textViewTitle.getText().toString().endsWith("cheque.png"), 20_000);
        // The title holds the uploaded file's name, which finds the server's upload record; equal
        // lengths show the whole file arrived.
        Map<String, Object> upload = server.store().find("uploads", "filename", add.binding.textViewTitle.getText().toString());
        assertEquals(Files.size(new File(context().getCacheDir(), "cheque.png").toPath()), ((byte[]) upload.get("bytes")).length);

        int before = banks().size();
        add.findViewById(R.id.btnSubmit).performClick();
        // Both conditions must hold, a row appended and the screen finishing, so the result read
        // below is final.
        idleUntil(() -> banks().size() == before + 1 && add.isFinishing(), 20_000);
        Map<String, Object> added = banks().get(before);
        assertEquals("115", added.get("bankCode"));
        assertEquals("000401234567", added.get("accountNo"));

        // The list receives the add screen's result as if that screen had returned. It then shows
        // two rows, with the new bank at position 1.
        Shadows.shadowOf(list).receiveResult(toAdd.intent, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        RecyclerView rows = list.findViewById(R.id.rvBankList);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null, 20_000);
        assertEquals("ICICI Bank", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvBankName)).getText().toString());
    }

    @Test
    public void wrongIfscFindsNoBranchAndTheBankIsRefused() {
        // Started directly with the extras a list would pass, since this test needs no list.
        Intent start = new Intent(context(), AddBankActivity.class).putExtra("appid", "APP201").putExtra("nseid", "5011223344").putExtra("mainBankObject", "{}");
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, start).setup().get();
        ((EditText) add.findViewById(R.id.etEditText)).setText("HDFC0000999");
        // The unknown IFSC makes the lookup show an error dialog. Dismissing it means
        // dialogMessage returns that text later only if submit shows it again.
        idleUntil(() -> dialogMessage().equals("No data found against enter ifsc"), 20_000);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("", add.binding.etEditTextThree.getText().toString());
        ((EditText) add.findViewById(R.id.etEditTextTwo)).setText("000401234567");
        int before = banks().size();
        add.findViewById(R.id.btnSubmit).performClick();
        // Checked without waiting: submit shows the same message at once and appends no bank.
        assertEquals("No data found against enter ifsc", dialogMessage());
        assertEquals(before, banks().size());
    }

    @Test
    public void chequeImageOfATappedBankIsUploadedAndFiledWithIt() throws Exception {
        BankListNseActivity list = bankList();
        RecyclerView rows = list.findViewById(R.id.rvBankList);
        // Tapping a row opens the picture options for that bank's cheque.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickFromGallery(list);
        Map<String, Object> bank = banks().get(0);
        // The wait polls the first bank's cheque field until it holds a name; that name then finds
        // the upload record.
        idleUntil(() -> !String.valueOf(bank.get("cheque")).isEmpty(), 20_000);
        Map<String, Object> upload = server.store().find("uploads", "filename", String.valueOf(bank.get("cheque")));
        assertTrue(((byte[]) upload.get("bytes")).length > 0);
        // The wait requires btDone in the latest dialog, so only the success dialog lets it pass.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btDone) != null, 20_000);
        assertEquals(list.getString(R.string.request_successful),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage)).getText().toString());
        // After the dialog closes, the row must show the cheque-uploaded text, which the final
        // wait checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btDone).performClick();
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null && ((TextView) rows.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tvCheque)).getText().toString().equals(list.getString(R.string.cheque_uploaded)), 20_000);
    }
}
