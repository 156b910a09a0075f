/*
 * Declares the typed binding for a banking-service row: an ImageView, a LinearLayout, two
 * TextViews and a BankingService variable that a subclass fills through setBankingeservice. The
 * static inflate method passes the row layout to DataBindingUtil, which builds and returns the
 * concrete binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;

public abstract class ItemRowBankingServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankingService;

  @NonNull
  public final LinearLayout lvBankingService;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvServiceName;

  /**
   * The item currently bound. Null is accepted by the setter, so readers of this field must allow
   * for it.
   */
  protected BankingService mBankingeservice;

  protected ItemRowBankingServicesBinding(@Nullable DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBankingService, LinearLayout lvBankingService,
      TextView tvIsNew, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankingService = ivBankingService;
    this.lvBankingService = lvBankingService;
    this.tvIsNew = tvIsNew;
    this.tvServiceName = tvServiceName;
  }

  public abstract void setBankingeservice(@Nullable BankingService bankingeservice);

  @NonNull
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; root may be null, in which case
    // nothing is attached.
    return DataBindingUtil.inflate(inflater, R.layout.item_row_banking_services, root, attachToRoot);
  }
}
