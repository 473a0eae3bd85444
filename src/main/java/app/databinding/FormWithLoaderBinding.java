/*
 * Declares the typed view fields of a form layout that has a loading indicator. A concrete
 * subclass finds the views and passes them to the single constructor, which stores each argument
 * unchanged in a final field. includeLoading holds the binding of an included loading layout
 * rather than a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormWithLoaderBinding extends ViewDataBinding {

	public final AppBarLayout app;
	public final MaterialButton btnSubmit;
	public final TextInputEditText etEditText;
	public final TextInputEditText etEditTextTwo;
	public final TextInputEditText etEditTextThree;
	public final TextInputEditText etEditTextFour;
	public final ProgressBar loadingSpinner;
	public final ImageView imageView;
	public final LinearLayout llInnerContent;
	public final ProgressBar progressBar;
	public final Spinner spinner;
	public final AutoCompleteTextView autoCompleteTextView;
	/**
	 * Holds a binding object, not a View, so the loading layout's views are reached through that
	 * binding's own fields.
	 */
	public final LoadingBinding includeLoading;
	public final TextView textViewTitle;

	public FormWithLoaderBinding(Object _bindingComponent, View _root, AppBarLayout app, MaterialButton btnSubmit, TextInputEditText etEditText, TextInputEditText etEditTextTwo, TextInputEditText etEditTextThree, TextInputEditText etEditTextFour, ProgressBar loadingSpinner, ImageView imageView, LinearLayout llInnerContent, ProgressBar progressBar, Spinner spinner, AutoCompleteTextView autoCompleteTextView, LoadingBinding includeLoading, TextView textViewTitle) {
		// The 1 is the number of local observable-field slots that ViewDataBinding allocates for
		// this binding.
		super(_bindingComponent, _root, 1);
		this.app = app;
		this.btnSubmit = btnSubmit;
		this.etEditText = etEditText;
		this.etEditTextTwo = etEditTextTwo;
		this.etEditTextThree = etEditTextThree;
		this.etEditTextFour = etEditTextFour;
		this.loadingSpinner = loadingSpinner;
		this.imageView = imageView;
		this.llInnerContent = llInnerContent;
		this.progressBar = progressBar;
		this.spinner = spinner;
		this.autoCompleteTextView = autoCompleteTextView;
		this.includeLoading = includeLoading;
		this.textViewTitle = textViewTitle;
	}
}
