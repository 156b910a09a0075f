/*
 * Holds final references to the views of a form laid out as one proceed button, four EditText
 * inputs, a TextInputLayout and a TextView label sharing each input's name suffix, a LinearLayout
 * named for the name and number inputs, and one more TextView. The abstract class declares no
 * variables and no binding logic. A subclass supplies every view instance through the protected
 * constructor, and the ViewDataBinding base keeps the binding component, root and observed-field
 * count.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSuggestionboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final EditText etDescriptions;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout nameNumberLayout;

  @NonNull
  public final TextInputLayout tilDescriptions;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSuggestion;

  protected FragmentSuggestionboxBinding(@Nullable DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnProceed, EditText etDescriptions, EditText etEmailId,
      EditText etName, EditText etNumber, LinearLayout nameNumberLayout,
      TextInputLayout tilDescriptions, TextInputLayout tilEmailId, TextInputLayout tilName,
      TextInputLayout tilNumber, TextView tvDescription, TextView tvEmail, TextView tvName,
      TextView tvNumber, TextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etDescriptions = etDescriptions;
    this.etEmailId = etEmailId;
    this.etName = etName;
    this.etNumber = etNumber;
    this.nameNumberLayout = nameNumberLayout;
    this.tilDescriptions = tilDescriptions;
    this.tilEmailId = tilEmailId;
    this.tilName = tilName;
    this.tilNumber = tilNumber;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSuggestion = tvSuggestion;
  }
}
