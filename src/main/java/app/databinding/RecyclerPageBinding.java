/*
 * Holds typed references to the views of a list page, for the subclasses that extend it. Most
 * views arrive through the constructor and are kept in @NonNull fields, while pbCheque and
 * rvChequeList are looked up in _root by id. No data is observed and nothing schedules rebinding
 * here; every field is set once and is final.
 */
package app.databinding;

public abstract class RecyclerPageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These two are set by findViewById from the ids pb_cheque and rv_cheque_list, which differ
     * from the field names. Each is null if _root holds no such view, and the assignment throws
     * ClassCastException if the view found is not a ProgressBar or RecyclerView.
     */
    public final android.widget.ProgressBar pbCheque;
    public final androidx.recyclerview.widget.RecyclerView rvChequeList;

    @androidx.annotation.NonNull
    public final lorvabex.utils.customView.CustomButton actionButton;
    @androidx.annotation.NonNull
    public final lorvabex.utils.customView.CustomTextViewBold boldText;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardFirst;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardSecond;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageFifth;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageFirst;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageFourth;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageSecond;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageSixth;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageThird;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final lorvabex.utils.customView.CustomTextViewRegular regularTextFirst;
    @androidx.annotation.NonNull
    public final lorvabex.utils.customView.CustomTextViewRegular regularTextSecond;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * Subclasses pass views in parameter order, which does not follow the field order. imageFirst
     * through imageSixth are the second to seventh arguments, boldText sits between
     * regularTextFirst and textView, and regularTextSecond comes last. The six ImageView arguments
     * share one type, so swapping two of them still compiles.
     */
    public RecyclerPageBinding(Object _bindingComponent, android.view.View _root
        , lorvabex.utils.customView.CustomButton actionButton, android.widget.ImageView imageFirst, android.widget.ImageView imageSecond, android.widget.ImageView imageThird, android.widget.ImageView imageFourth, android.widget.ImageView imageFifth, android.widget.ImageView imageSixth, com.google.android.material.card.MaterialCardView cardFirst, com.google.android.material.card.MaterialCardView cardSecond, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, lorvabex.utils.customView.CustomTextViewRegular regularTextFirst, lorvabex.utils.customView.CustomTextViewBold boldText, android.widget.TextView textView, lorvabex.utils.customView.CustomTextViewRegular regularTextSecond) {
        // The trailing 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.imageFifth = imageFifth;
        this.imageFirst = imageFirst;
        this.imageFourth = imageFourth;
        this.imageSecond = imageSecond;
        this.imageSixth = imageSixth;
        this.imageThird = imageThird;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.boldText = boldText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.regularTextFirst = regularTextFirst;
        this.regularTextSecond = regularTextSecond;
        this.textView = textView;
        this.pbCheque = _root.findViewById(com.iw.jksecurities.R.id.pb_cheque);
        this.rvChequeList = _root.findViewById(com.iw.jksecurities.R.id.rv_cheque_list);
    }
}
