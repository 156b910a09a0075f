/*
 * Holds typed, non-null references to the views of a payment screen: account and package spinners,
 * a mobile-number entry, amount and pay-amount texts, a details list, and cancel and proceed
 * buttons. A subclass finds each view in the inflated tree and hands all of them to the single
 * constructor, which stores each one in a final field. No variables or observable fields are
 * declared, so the class only gives callers direct access to views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All 22 fields are final and set only in the constructor, so the references never change for the
 * life of the binding.
 */
public abstract class FragmentDatapackPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final LinearLayout detailsPart;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  /**
   * Typed as a Fresco drawee view rather than a plain image view, so callers load images through
   * that library's API.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutPayAmount;

  /**
   * Held as a plain View, since only its base type is needed.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lvDetails;

  @NonNull
  public final LinearLayout lvPackages;

  @NonNull
  public final TextView payAmount;

  /**
   * The coordinator layout is the root view of the layout; the subclass takes it from slot 0 of
   * its mapped array.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final Spinner spinnerPackages;

  @NonNull
  public final TextInputLayout tilMobileNUmber;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPackageDisc;

  /**
   * Parameters come in the same order as the field list, and a subclass must pass them in exactly
   * this order because several share a type: two Buttons, two Spinners, four LinearLayouts and
   * five TextViews, so a swap would still compile.
   */
  protected FragmentDatapackPaymentBinding(@Nullable DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView amount, Button btnCancel, Button btnproceed,
      CheckBox cbFavourite, LinearLayout detailsPart, EditText etMobileNumber,
      ImageButton imageButtonShowInstructions, SimpleDraweeView ivImage, TextView ivTitle1,
      LinearLayout layoutAmount, LinearLayout layoutPayAmount, View line2, LinearLayout lvDetails,
      LinearLayout lvPackages, TextView payAmount, CoordinatorLayout rootLayout,
      RecyclerView rvDetails, Spinner spinnerAccount, Spinner spinnerPackages,
      TextInputLayout tilMobileNUmber, TextView tvMobileNumber, TextView tvPackageDisc) {
    // The local field count goes straight to the base class, which uses it to size its observer
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnproceed = btnproceed;
    this.cbFavourite = cbFavourite;
    this.detailsPart = detailsPart;
    this.etMobileNumber = etMobileNumber;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.ivImage = ivImage;
    this.ivTitle1 = ivTitle1;
    this.layoutAmount = layoutAmount;
    this.layoutPayAmount = layoutPayAmount;
    this.line2 = line2;
    this.lvDetails = lvDetails;
    this.lvPackages = lvPackages;
    this.payAmount = payAmount;
    this.rootLayout = rootLayout;
    this.rvDetails = rvDetails;
    this.spinnerAccount = spinnerAccount;
    this.spinnerPackages = spinnerPackages;
    this.tilMobileNUmber = tilMobileNUmber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPackageDisc = tvPackageDisc;
  }
}
