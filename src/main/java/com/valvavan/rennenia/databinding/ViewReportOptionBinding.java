package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;
import unnamed.ReportOptionUiModel;

/**
 * Binding of layout/view_report_option.xml. Setting reportOption shows its title and the input it asks for: the text
 * field for a text reason, the check box for a choice, the photo button for a photo.
 */
public final class ViewReportOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewReportOptionTitle;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final Button buttonReport;

  @Nullable
  private ReportOptionUiModel reportOption;

  private ViewReportOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewReportOptionTitle,
      @NonNull CheckBox checkbox, @NonNull EditText editText, @NonNull Button buttonTakePhoto,
      @NonNull Button buttonReport) {
    this.rootView = rootView;
    this.textViewReportOptionTitle = textViewReportOptionTitle;
    this.checkbox = checkbox;
    this.editText = editText;
    this.buttonTakePhoto = buttonTakePhoto;
    this.buttonReport = buttonReport;
    // Two-way: the typed text is the option's value, so a row bound again shows its own option's text.
    editText.addTextChangedListener(new android.text.TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(android.text.Editable s) {
        if (reportOption != null) {
          reportOption.getOption().setValue(s.toString());
        }
      }
    });
  }

  @Nullable
  public ReportOptionUiModel getReportOption() {
    return reportOption;
  }

  public void setReportOption(@Nullable ReportOptionUiModel reportOption) {
    this.reportOption = reportOption;
    if (reportOption == null) {
      return;
    }
    textViewReportOptionTitle.setText(reportOption.getTitle());
    String value = reportOption.getOption().getValue();
    if (!editText.getText().toString().equals(value == null ? "" : value)) {
      editText.setText(value);
    }
    checkbox.setVisibility(reportOption.isSelectable() ? View.VISIBLE : View.GONE);
    editText.setVisibility(reportOption.isTextInput() ? View.VISIBLE : View.GONE);
    buttonTakePhoto.setVisibility(reportOption.getActions().getOnTakePhoto() != null ? View.VISIBLE : View.GONE);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportOptionBinding bind(@NonNull View rootView) {
    TextView title = ViewBindings.findChildViewById(rootView, R.id.text_view_report_option_title);
    CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
    EditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
    Button takePhoto = ViewBindings.findChildViewById(rootView, R.id.button_take_photo);
    Button report = ViewBindings.findChildViewById(rootView, R.id.button_report);
    if (title == null || checkbox == null || editText == null || takePhoto == null || report == null) {
      throw new NullPointerException("Missing required view in layout/view_report_option.xml");
    }
    return new ViewReportOptionBinding((LinearLayout) rootView, title, checkbox, editText, takePhoto, report);
  }
}
