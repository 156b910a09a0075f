/*
 * Maps layout ids to the binding class for each layout, and maps tag strings back to layout ids. A
 * static SparseIntArray turns each of 86 R.layout values into a dense internal number from 1 to
 * 86. getDataBinder looks that number up, reads the root view's tag and hands off to one of two
 * switch helpers: the first holds numbers 1 to 50 and the second 51 to 86. Each helper case checks
 * the tag against the exact string for its layout before constructing the binding. getLayoutId and
 * convertBrIdToString read two nested lookup tables that are built lazily, and collectDependencies
 * adds one further mapper from the base adapters library.
 */
package com.nornerix.mbankcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.databinding.ActivityBankListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityChargeBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCoopDepositBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityGatewayListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInsuracngePaymentConatinerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityLoadFundBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMobleTopUpBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityNoticeListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentDetailsActivirtyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentSuccesfulBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPdfViewerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRegisterUserBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectCounterBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney2BindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney3BindingImpl;
import com.nornerix.mbankcore.databinding.ActivityServiceListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySetupPasswordBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySignUpBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySuggestionboxBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTestBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketDashboardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpDetailsActiviyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpNeaBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTransactionDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityWebPageBindingImpl;
import com.nornerix.mbankcore.databinding.ContentTicketBindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbar1BindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBlankTransferFragmentsDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentConfimationBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFileDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInfoDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInputAccoutAmountBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView12BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView2BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView3BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewPrabhuNonLifeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLoadFundAmountDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentConfirmationBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDetailsDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRegisterUserBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRegisterUsersBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSeatTypeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetReminderBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSuggestionboxBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTransactionDetaisBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAmountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBindingBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBusFlightTicketBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowMovieBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowNeaPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowTicketBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCreditCardBankListBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutSampledownloadBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutTimeIndicatorBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.RowTransactionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract methods of the androidx DataBinderMapper. The class holds no instance
 * state, so every lookup reads the static tables below and one instance can serve any number of
 * calls. A null return from a getDataBinder overload means this mapper produced no binding for the
 * request; bad tags are reported by exceptions instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on internalId > 0 to tell a known layout from an unknown one, so no
   * layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYBANKLIST = 1;

  private static final int LAYOUT_ACTIVITYBROKERLIST = 2;

  private static final int LAYOUT_ACTIVITYBROKERPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYCHARGE = 4;

  private static final int LAYOUT_ACTIVITYCOOPDEPOSIT = 5;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 6;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 7;

  private static final int LAYOUT_ACTIVITYFAVRIOUTEACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYGATEWAYLIST = 9;

  private static final int LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER = 10;

  private static final int LAYOUT_ACTIVITYLOADFUND = 11;

  private static final int LAYOUT_ACTIVITYMOBLETOPUP = 12;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESFUL = 15;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 16;

  private static final int LAYOUT_ACTIVITYREGISTERUSER = 17;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTER = 18;

  /**
   * The constants run from 1 to 86 without gaps, in the lexicographic order of the layout names,
   * which is why activity_send_money2 is 19 and activity_send_money3 is 20. Only uniqueness and
   * the 1-based range matter to the lookup code; the order itself is not relied on.
   */
  private static final int LAYOUT_ACTIVITYSENDMONEY2 = 19;

  private static final int LAYOUT_ACTIVITYSENDMONEY3 = 20;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 21;

  private static final int LAYOUT_ACTIVITYSETUPPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYSIGNUP = 23;

  private static final int LAYOUT_ACTIVITYSUGGESTIONBOX = 24;

  private static final int LAYOUT_ACTIVITYTEST = 25;

  private static final int LAYOUT_ACTIVITYTICKETDASHBOARD = 26;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 27;

  private static final int LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY = 28;

  private static final int LAYOUT_ACTIVITYTOPUPNEA = 29;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 30;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 31;

  private static final int LAYOUT_CONTENTTICKET = 32;

  private static final int LAYOUT_CUSTOMTOOLBAR = 33;

  private static final int LAYOUT_CUSTOMTOOLBAR1 = 34;

  /**
   * Numbers 35 to 68 are the fragment_ layouts, and they straddle the boundary at 50 between the
   * two helper methods. Which helper holds a case is decided purely by its number, not by its name
   * prefix.
   */
  private static final int LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS = 35;

  private static final int LAYOUT_FRAGMENTBROKERLIST = 36;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENT = 37;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENTDETAILS = 38;

  private static final int LAYOUT_FRAGMENTCONFIMATION = 39;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 40;

  private static final int LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS = 41;

  private static final int LAYOUT_FRAGMENTDATAPACKPAYMENT = 42;

  private static final int LAYOUT_FRAGMENTDEMATPAYMENT = 43;

  private static final int LAYOUT_FRAGMENTDEMATPAYMENT1 = 44;

  private static final int LAYOUT_FRAGMENTFILEDOWNLOAD = 45;

  private static final int LAYOUT_FRAGMENTINFODIALOG = 46;

  private static final int LAYOUT_FRAGMENTINPUTACCOUTAMOUNT = 47;

  private static final int LAYOUT_FRAGMENTINSURANCELIST = 48;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. If a
   * layout is renumbered across this boundary, its case must move to the other helper too;
   * otherwise getDataBinder routes it to a switch with no case for it and returns null.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEVIEW1 = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEVIEW12 = 51;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW2 = 52;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW3 = 53;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE = 54;

  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT = 55;

  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT1 = 56;

  private static final int LAYOUT_FRAGMENTLOADFUNDAMOUNTDIALOG = 57;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 58;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG = 59;

  private static final int LAYOUT_FRAGMENTPAYMENTDIALOGE = 60;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 61;

  private static final int LAYOUT_FRAGMENTREGISTERUSERS = 62;

  private static final int LAYOUT_FRAGMENTREMITTANCE = 63;

  private static final int LAYOUT_FRAGMENTSEATTYPE = 64;

  private static final int LAYOUT_FRAGMENTSETREMINDER = 65;

  private static final int LAYOUT_FRAGMENTSUGGESTIONBOX = 66;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 67;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIS = 68;

  /**
   * Numbers 69 to 80 are the item_row layouts, all above 50, so every one of their cases sits in
   * the second helper.
   */
  private static final int LAYOUT_ITEMROWAMOUNT = 69;

  private static final int LAYOUT_ITEMROWBANKINGSERVICES = 70;

  private static final int LAYOUT_ITEMROWBINDING = 71;

  private static final int LAYOUT_ITEMROWBROKERLIST = 72;

  private static final int LAYOUT_ITEMROWBUSFLIGHTTICKET = 73;

  private static final int LAYOUT_ITEMROWFAVRIOUTEACCOUNT = 74;

  private static final int LAYOUT_ITEMROWINSURANCELIST = 75;

  private static final int LAYOUT_ITEMROWMOVIE = 76;

  private static final int LAYOUT_ITEMROWNEAPAYMENT = 77;

  private static final int LAYOUT_ITEMROWREMITTANCE = 78;

  private static final int LAYOUT_ITEMROWSERVICES = 79;

  private static final int LAYOUT_ITEMROWTICKET = 80;

  private static final int LAYOUT_LAYOUTCREDITCARDBANKLIST = 81;

  private static final int LAYOUT_LAYOUTCUSTOMERDETAILS = 82;

  private static final int LAYOUT_LAYOUTSAMPLEDOWNLOAD = 83;

  private static final int LAYOUT_LAYOUTTIMEINDICATOR = 84;

  private static final int LAYOUT_LAYOUTTOOLBAR = 85;

  /**
   * 86 is the highest number and also the size hint passed to both the SparseIntArray and the tag
   * HashMap. A layout numbered 101 or more would give methodIndex 2, and the switch in
   * getDataBinder has no case for that.
   */
  private static final int LAYOUT_ROWTRANSACTION = 86;

  /**
   * Keys are R.layout values and values are the internal numbers above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so get avoids boxing. 86 is only an initial
   * capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // The static initializer fills the table during class initialization, which the JVM finishes
    // before any method of the class runs, so getDataBinder never sees a partly filled table. Each
    // put must pair a layout with the constant whose helper case expects that layout's tag. A
    // mismatched pair would send a correctly tagged view to the wrong case, where it would throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_list, LAYOUT_ACTIVITYBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_payment, LAYOUT_ACTIVITYBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coop_deposit, LAYOUT_ACTIVITYCOOPDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favrioute_account, LAYOUT_ACTIVITYFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_list, LAYOUT_ACTIVITYGATEWAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insuracnge_payment_conatiner, LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_fund, LAYOUT_ACTIVITYLOADFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moble_top_up, LAYOUT_ACTIVITYMOBLETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details_activirty, LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_succesful, LAYOUT_ACTIVITYPAYMENTSUCCESFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user, LAYOUT_ACTIVITYREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_counter, LAYOUT_ACTIVITYSELECTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money2, LAYOUT_ACTIVITYSENDMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money3, LAYOUT_ACTIVITYSENDMONEY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_password, LAYOUT_ACTIVITYSETUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestionbox, LAYOUT_ACTIVITYSUGGESTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_dashboard, LAYOUT_ACTIVITYTICKETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_details_activiy, LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_nea, LAYOUT_ACTIVITYTOPUPNEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ticket, LAYOUT_CONTENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar1, LAYOUT_CUSTOMTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_transfer_fragments_details, LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_list, LAYOUT_FRAGMENTBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment, LAYOUT_FRAGMENTBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment_details, LAYOUT_FRAGMENTBROKERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confimation, LAYOUT_FRAGMENTCONFIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_payment_details, LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datapack_payment, LAYOUT_FRAGMENTDATAPACKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment, LAYOUT_FRAGMENTDEMATPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment1, LAYOUT_FRAGMENTDEMATPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_download, LAYOUT_FRAGMENTFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_dialog, LAYOUT_FRAGMENTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_accout_amount, LAYOUT_FRAGMENTINPUTACCOUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_list, LAYOUT_FRAGMENTINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view, LAYOUT_FRAGMENTINSURANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view1, LAYOUT_FRAGMENTINSURANCEVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view12, LAYOUT_FRAGMENTINSURANCEVIEW12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view2, LAYOUT_FRAGMENTINSURANCEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view3, LAYOUT_FRAGMENTINSURANCEVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view_prabhu_non_life, LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment, LAYOUT_FRAGMENTINTERNETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment1, LAYOUT_FRAGMENTINTERNETPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_fund_amount_dialog, LAYOUT_FRAGMENTLOADFUNDAMOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details_dialog, LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_dialoge, LAYOUT_FRAGMENTPAYMENTDIALOGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_users, LAYOUT_FRAGMENTREGISTERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remittance, LAYOUT_FRAGMENTREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_type, LAYOUT_FRAGMENTSEATTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_reminder, LAYOUT_FRAGMENTSETREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestionbox, LAYOUT_FRAGMENTSUGGESTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_detais, LAYOUT_FRAGMENTTRANSACTIONDETAIS);
    // The puts follow the constant numbering, so reading down the block gives internal numbers 1
    // through 86 in order. The SparseIntArray itself stores entries sorted by key, not in this
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_amount, LAYOUT_ITEMROWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_banking_services, LAYOUT_ITEMROWBANKINGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_binding, LAYOUT_ITEMROWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_broker_list, LAYOUT_ITEMROWBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_bus_flight_ticket, LAYOUT_ITEMROWBUSFLIGHTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_favrioute_account, LAYOUT_ITEMROWFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_insurance_list, LAYOUT_ITEMROWINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_movie, LAYOUT_ITEMROWMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_nea_payment, LAYOUT_ITEMROWNEAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_remittance, LAYOUT_ITEMROWREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_services, LAYOUT_ITEMROWSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_ticket, LAYOUT_ITEMROWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_bank_list, LAYOUT_LAYOUTCREDITCARDBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_details, LAYOUT_LAYOUTCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sampledownload, LAYOUT_LAYOUTSAMPLEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_indicator, LAYOUT_LAYOUTTIMEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // SparseIntArray.put replaces any existing value for the same key, so a repeated layout key
    // would keep only the last number assigned to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. getDataBinder calls it only after
   * confirming that the tag is non-null and that (internalId - 1) / 50 is 0, so internalId here is
   * always between 1 and 50. A number with no case falls through to the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A switch over consecutive int constants can dispatch by index rather than by testing the
    // layouts one after another.
    switch(internalId) {
      // Every case has the same two steps: check that the root view's tag names exactly this
      // layout, then construct its binding with the given component and view. Example: internalId
      // 1 with the tag "layout/activity_bank_list_0" returns a new ActivityBankListBindingImpl.
      case  LAYOUT_ACTIVITYBANKLIST: {
        // Calling equals on the string literal rather than on tag lets a tag of any type be
        // compared without a ClassCastException; an Integer or a differently spelled String simply
        // fails the test. The tag must match character for character, including the layout/ prefix
        // and the _0 suffix.
        if ("layout/activity_bank_list_0".equals(tag)) {
          return new ActivityBankListBindingImpl(component, view);
        }
        // A known layout whose view carries the wrong tag is treated as an error rather than a
        // miss, so the method throws instead of returning null. The message includes the received
        // tag through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERLIST: {
        if ("layout/activity_broker_list_0".equals(tag)) {
          return new ActivityBrokerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERPAYMENT: {
        if ("layout/activity_broker_payment_0".equals(tag)) {
          return new ActivityBrokerPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOPDEPOSIT: {
        if ("layout/activity_coop_deposit_0".equals(tag)) {
          return new ActivityCoopDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coop_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARD: {
        if ("layout/activity_credit_card_0".equals(tag)) {
          return new ActivityCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVRIOUTEACCOUNT: {
        if ("layout/activity_favrioute_account_0".equals(tag)) {
          return new ActivityFavriouteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favrioute_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGATEWAYLIST: {
        if ("layout/activity_gateway_list_0".equals(tag)) {
          return new ActivityGatewayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gateway_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER: {
        if ("layout/activity_insuracnge_payment_conatiner_0".equals(tag)) {
          return new ActivityInsuracngePaymentConatinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insuracnge_payment_conatiner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADFUND: {
        if ("layout/activity_load_fund_0".equals(tag)) {
          return new ActivityLoadFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBLETOPUP: {
        if ("layout/activity_moble_top_up_0".equals(tag)) {
          return new ActivityMobleTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moble_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new ActivityNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY: {
        if ("layout/activity_payment_details_activirty_0".equals(tag)) {
          return new ActivityPaymentDetailsActivirtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details_activirty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSUCCESFUL: {
        if ("layout/activity_payment_succesful_0".equals(tag)) {
          return new ActivityPaymentSuccesfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_succesful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERUSER: {
        if ("layout/activity_register_user_0".equals(tag)) {
          return new ActivityRegisterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTER: {
        if ("layout/activity_select_counter_0".equals(tag)) {
          return new ActivitySelectCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_counter is invalid. Received: " + tag);
      }
      // activity_send_money2 and activity_send_money3 are distinct layouts, and the digit is part
      // of the name. A view tagged "layout/activity_send_money2_0" is accepted only by this case
      // and would be rejected by case 20.
      case  LAYOUT_ACTIVITYSENDMONEY2: {
        if ("layout/activity_send_money2_0".equals(tag)) {
          return new ActivitySendMoney2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_money2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMONEY3: {
        if ("layout/activity_send_money3_0".equals(tag)) {
          return new ActivitySendMoney3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_money3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELIST: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUPPASSWORD: {
        if ("layout/activity_setup_password_0".equals(tag)) {
          return new ActivitySetupPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONBOX: {
        if ("layout/activity_suggestionbox_0".equals(tag)) {
          return new ActivitySuggestionboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestionbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDASHBOARD: {
        if ("layout/activity_ticket_dashboard_0".equals(tag)) {
          return new ActivityTicketDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY: {
        if ("layout/activity_top_up_details_activiy_0".equals(tag)) {
          return new ActivityTopUpDetailsActiviyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_details_activiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPNEA: {
        if ("layout/activity_top_up_nea_0".equals(tag)) {
          return new ActivityTopUpNeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_nea is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new ActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTICKET: {
        if ("layout/content_ticket_0".equals(tag)) {
          return new ContentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ticket is invalid. Received: " + tag);
      }
      // custom_toolbar (33) and custom_toolbar1 (34) differ only by the trailing digit. Their tags
      // are compared in full, so a view tagged for one cannot be bound as the other.
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR1: {
        if ("layout/custom_toolbar1_0".equals(tag)) {
          return new CustomToolbar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS: {
        if ("layout/fragment_blank_transfer_fragments_details_0".equals(tag)) {
          return new FragmentBlankTransferFragmentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_transfer_fragments_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERLIST: {
        if ("layout/fragment_broker_list_0".equals(tag)) {
          return new FragmentBrokerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPAYMENT: {
        if ("layout/fragment_broker_payment_0".equals(tag)) {
          return new FragmentBrokerPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPAYMENTDETAILS: {
        if ("layout/fragment_broker_payment_details_0".equals(tag)) {
          return new FragmentBrokerPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIMATION: {
        if ("layout/fragment_confimation_0".equals(tag)) {
          return new FragmentConfimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confimation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_credit_card_0".equals(tag)) {
          return new FragmentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS: {
        if ("layout/fragment_credit_card_payment_details_0".equals(tag)) {
          return new FragmentCreditCardPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAPACKPAYMENT: {
        if ("layout/fragment_datapack_payment_0".equals(tag)) {
          return new FragmentDatapackPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_datapack_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMATPAYMENT: {
        if ("layout/fragment_demat_payment_0".equals(tag)) {
          return new FragmentDematPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demat_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMATPAYMENT1: {
        if ("layout/fragment_demat_payment1_0".equals(tag)) {
          return new FragmentDematPayment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demat_payment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEDOWNLOAD: {
        if ("layout/fragment_file_download_0".equals(tag)) {
          return new FragmentFileDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFODIALOG: {
        if ("layout/fragment_info_dialog_0".equals(tag)) {
          return new FragmentInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTACCOUTAMOUNT: {
        if ("layout/fragment_input_accout_amount_0".equals(tag)) {
          return new FragmentInputAccoutAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_accout_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCELIST: {
        if ("layout/fragment_insurance_list_0".equals(tag)) {
          return new FragmentInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW: {
        if ("layout/fragment_insurance_view_0".equals(tag)) {
          return new FragmentInsuranceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this helper; numbers from 51 upward are handled in
      // internalGetViewDataBinding1, matching the divide-by-50 routing in getDataBinder.
      case  LAYOUT_FRAGMENTINSURANCEVIEW1: {
        if ("layout/fragment_insurance_view1_0".equals(tag)) {
          return new FragmentInsuranceView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view1 is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this switch. getDataBinder passes this null
    // straight back to its caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 through 86.
   * getDataBinder calls it when (internalId - 1) / 50 equals 1; that covers 51 up to 100, though
   * only numbers up to 86 have cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: fragment_insurance_view12 maps to 51, (51 - 1) / 50 = 1 routes it here, and the
      // tag "layout/fragment_insurance_view12_0" yields a FragmentInsuranceView12BindingImpl.
      // view12 sorts between view1 and view2 in name order, which is why it is 51 and view2 is 52.
      case  LAYOUT_FRAGMENTINSURANCEVIEW12: {
        if ("layout/fragment_insurance_view12_0".equals(tag)) {
          return new FragmentInsuranceView12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view12 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW2: {
        if ("layout/fragment_insurance_view2_0".equals(tag)) {
          return new FragmentInsuranceView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW3: {
        if ("layout/fragment_insurance_view3_0".equals(tag)) {
          return new FragmentInsuranceView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE: {
        if ("layout/fragment_insurance_view_prabhu_non_life_0".equals(tag)) {
          return new FragmentInsuranceViewPrabhuNonLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view_prabhu_non_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPAYMENT: {
        if ("layout/fragment_internet_payment_0".equals(tag)) {
          return new FragmentInternetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPAYMENT1: {
        if ("layout/fragment_internet_payment1_0".equals(tag)) {
          return new FragmentInternetPayment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_payment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADFUNDAMOUNTDIALOG: {
        if ("layout/fragment_load_fund_amount_dialog_0".equals(tag)) {
          return new FragmentLoadFundAmountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_fund_amount_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
        if ("layout/fragment_payment_confirmation_0".equals(tag)) {
          return new FragmentPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG: {
        if ("layout/fragment_payment_details_dialog_0".equals(tag)) {
          return new FragmentPaymentDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDIALOGE: {
        if ("layout/fragment_payment_dialoge_0".equals(tag)) {
          return new FragmentPaymentDialogeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_dialoge is invalid. Received: " + tag);
      }
      // fragment_register_user (61) and fragment_register_users (62) differ by one letter. Because
      // equals compares whole strings, neither tag can match the other's case.
      case  LAYOUT_FRAGMENTREGISTERUSER: {
        if ("layout/fragment_register_user_0".equals(tag)) {
          return new FragmentRegisterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUSERS: {
        if ("layout/fragment_register_users_0".equals(tag)) {
          return new FragmentRegisterUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMITTANCE: {
        if ("layout/fragment_remittance_0".equals(tag)) {
          return new FragmentRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEATTYPE: {
        if ("layout/fragment_seat_type_0".equals(tag)) {
          return new FragmentSeatTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seat_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETREMINDER: {
        if ("layout/fragment_set_reminder_0".equals(tag)) {
          return new FragmentSetReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTIONBOX: {
        if ("layout/fragment_suggestionbox_0".equals(tag)) {
          return new FragmentSuggestionboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestionbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAIS: {
        if ("layout/fragment_transaction_detais_0".equals(tag)) {
          return new FragmentTransactionDetaisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detais is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWAMOUNT: {
        if ("layout/item_row_amount_0".equals(tag)) {
          return new ItemRowAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBANKINGSERVICES: {
        if ("layout/item_row_banking_services_0".equals(tag)) {
          return new ItemRowBankingServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_banking_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBINDING: {
        if ("layout/item_row_binding_0".equals(tag)) {
          return new ItemRowBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBROKERLIST: {
        if ("layout/item_row_broker_list_0".equals(tag)) {
          return new ItemRowBrokerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_broker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBUSFLIGHTTICKET: {
        if ("layout/item_row_bus_flight_ticket_0".equals(tag)) {
          return new ItemRowBusFlightTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_bus_flight_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWFAVRIOUTEACCOUNT: {
        if ("layout/item_row_favrioute_account_0".equals(tag)) {
          return new ItemRowFavriouteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_favrioute_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWINSURANCELIST: {
        if ("layout/item_row_insurance_list_0".equals(tag)) {
          return new ItemRowInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_insurance_list is invalid. Received: " + tag);
      }
      // Worked route: getDataBinder receives R.layout.item_row_movie, the SparseIntArray yields
      // 76, and (76 - 1) / 50 = 1 picks this helper. A tag of "layout/item_row_movie_0" then
      // produces an ItemRowMovieBindingImpl, and any other non-null tag throws here.
      case  LAYOUT_ITEMROWMOVIE: {
        if ("layout/item_row_movie_0".equals(tag)) {
          return new ItemRowMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWNEAPAYMENT: {
        if ("layout/item_row_nea_payment_0".equals(tag)) {
          return new ItemRowNeaPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_nea_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWREMITTANCE: {
        if ("layout/item_row_remittance_0".equals(tag)) {
          return new ItemRowRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWSERVICES: {
        if ("layout/item_row_services_0".equals(tag)) {
          return new ItemRowServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWTICKET: {
        if ("layout/item_row_ticket_0".equals(tag)) {
          return new ItemRowTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITCARDBANKLIST: {
        if ("layout/layout_credit_card_bank_list_0".equals(tag)) {
          return new LayoutCreditCardBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_card_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERDETAILS: {
        if ("layout/layout_customer_details_0".equals(tag)) {
          return new LayoutCustomerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAMPLEDOWNLOAD: {
        if ("layout/layout_sampledownload_0".equals(tag)) {
          return new LayoutSampledownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sampledownload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEINDICATOR: {
        if ("layout/layout_time_indicator_0".equals(tag)) {
          return new LayoutTimeIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Number 86 is the last case of all. A layout added as 87 would still be routed to this
      // helper by the divide-by-50 rule, so its case would belong in this switch.
      case  LAYOUT_ROWTRANSACTION: {
        if ("layout/row_transaction_0".equals(tag)) {
          return new RowTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers 51 to 100 that have no case, which with the present table means 87
    // to 100.
    return null;
  }

  /**
   * Resolves a single root view to its binding in three checks: a positive layout id, a nonzero
   * internal number from the SparseIntArray, and a non-null view tag. Failing either of the first
   * two returns null, meaning this mapper does not handle the layout. A null tag throws
   * RuntimeException, and a non-null tag that names another layout throws IllegalArgumentException
   * from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids of zero or below skip the lookup entirely and return null.
    if(layoutId > 0) {
        // get without a default returns 0 for any layout id that was not put in the static block,
        // and the next test catches that 0.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // The tag is read once here and passed down, because every helper case compares it
            // against its expected string.
            Object tag = view.getTag();
            // A missing tag is rejected before any case runs, so the helpers never receive null.
            // The check happens only for layouts this mapper knows, since unknown ids have already
            // fallen through to return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // find which method will have it. -1 is necessary because first id starts with 1;
            int methodIndex = (internalId - 1) / 50;
            // Dividing by 50 splits the internal numbers into blocks: 1 to 50 give 0 and 51 to 100
            // give 1. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Any methodIndex
            // other than 0 or 1 has no case and falls through to return null.
            switch(methodIndex) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                // In practice case 1 serves internal numbers 51 to 86, the only ones above 50 in
                // the table.
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
            }
        }
    }
    // Reached for non-positive ids, for ids missing from the table, and for a methodIndex with no
    // case.
    return null;
  }

  /**
   * Overload for a binding over several root views. It returns null for a null or empty array and
   * checks the tag of the first view only. After that check it returns null for every layout in
   * the table, since no binding is constructed in this body.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come first, so reading views[0] below cannot fail on the array
    // itself.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutId > 0) {
        // Uses the same SparseIntArray as the single-view overload, so the same layouts count as
        // known in both.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only views[0] is examined; the other views in the array are never read.
            Object tag = views[0].getTag();
            // A null tag throws for a known layout, just as in the single-view overload, so an
            // untagged root gives the same error either way. A non-null tag leads on to return
            // null below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
    }
    // Every path that does not throw ends here, whatever the tag holds.
    return null;
  }

  /**
   * Reverses the tag format: given "layout/row_transaction_0" it returns R.layout.row_transaction.
   * For null, or for any string not in the table such as "layout/row_transaction_1", it returns 0,
   * so 0 is the not-found value callers must test for.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids initializing InnerLayoutIdLookup when no tag is given.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 86-entry map is therefore built on the first getLayoutId call rather than when the outer
    // class loads. JVM class initialization is thread-safe, so concurrent first calls all see the
    // filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer, so a miss yields null, which must be tested before unboxing;
    // unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a Br id into its name through InnerBrLookup. Ids outside 0 to 3 give null, and this
   * method returns that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 2 gives "paymentdetailModel", 3
    // gives "broker" and 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding exactly one new instance of the androidx base
   * adapters DataBinderMapperImpl. A caller may modify the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the Br id names in a nested class, so the SparseArray is built only when
   * convertBrIdToString first reads it, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 is only a hint and exceeds the four entries put below; the SparseArray
     * would grow if more were added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and the remaining names sit at the consecutive ids 1 to 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "bankingeservice");
      sKeys.put(2, "paymentdetailModel");
      sKeys.put(3, "broker");
    }
  }

  /**
   * Maps tag strings back to R.layout values for getLayoutId, built lazily on first access like
   * InnerBrLookup. Its keys are the same strings the helper cases test with equals. A tag that
   * getLayoutId resolves is therefore one that getDataBinder accepts for the layout it returns.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap gives lookup by string in constant expected time; the capacity hint of 86 equals
     * the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key is the layout name between "layout/" and "_0". Renaming a layout means changing
      // three things together: its key here, the tag in its helper case and its put in the
      // SparseIntArray.
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_broker_list_0", R.layout.activity_broker_list);
      sKeys.put("layout/activity_broker_payment_0", R.layout.activity_broker_payment);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_coop_deposit_0", R.layout.activity_coop_deposit);
      sKeys.put("layout/activity_credit_card_0", R.layout.activity_credit_card);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_favrioute_account_0", R.layout.activity_favrioute_account);
      sKeys.put("layout/activity_gateway_list_0", R.layout.activity_gateway_list);
      sKeys.put("layout/activity_insuracnge_payment_conatiner_0", R.layout.activity_insuracnge_payment_conatiner);
      sKeys.put("layout/activity_load_fund_0", R.layout.activity_load_fund);
      sKeys.put("layout/activity_moble_top_up_0", R.layout.activity_moble_top_up);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_payment_details_activirty_0", R.layout.activity_payment_details_activirty);
      sKeys.put("layout/activity_payment_succesful_0", R.layout.activity_payment_succesful);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_register_user_0", R.layout.activity_register_user);
      sKeys.put("layout/activity_select_counter_0", R.layout.activity_select_counter);
      sKeys.put("layout/activity_send_money2_0", R.layout.activity_send_money2);
      sKeys.put("layout/activity_send_money3_0", R.layout.activity_send_money3);
      sKeys.put("layout/activity_service_list_0", R.layout.activity_service_list);
      sKeys.put("layout/activity_setup_password_0", R.layout.activity_setup_password);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_suggestionbox_0", R.layout.activity_suggestionbox);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_ticket_dashboard_0", R.layout.activity_ticket_dashboard);
      sKeys.put("layout/activity_ticket_list_0", R.layout.activity_ticket_list);
      sKeys.put("layout/activity_top_up_details_activiy_0", R.layout.activity_top_up_details_activiy);
      sKeys.put("layout/activity_top_up_nea_0", R.layout.activity_top_up_nea);
      sKeys.put("layout/activity_transaction_details_0", R.layout.activity_transaction_details);
      sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
      sKeys.put("layout/content_ticket_0", R.layout.content_ticket);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar1_0", R.layout.custom_toolbar1);
      sKeys.put("layout/fragment_blank_transfer_fragments_details_0", R.layout.fragment_blank_transfer_fragments_details);
      sKeys.put("layout/fragment_broker_list_0", R.layout.fragment_broker_list);
      sKeys.put("layout/fragment_broker_payment_0", R.layout.fragment_broker_payment);
      sKeys.put("layout/fragment_broker_payment_details_0", R.layout.fragment_broker_payment_details);
      sKeys.put("layout/fragment_confimation_0", R.layout.fragment_confimation);
      sKeys.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_credit_card_payment_details_0", R.layout.fragment_credit_card_payment_details);
      sKeys.put("layout/fragment_datapack_payment_0", R.layout.fragment_datapack_payment);
      sKeys.put("layout/fragment_demat_payment_0", R.layout.fragment_demat_payment);
      sKeys.put("layout/fragment_demat_payment1_0", R.layout.fragment_demat_payment1);
      sKeys.put("layout/fragment_file_download_0", R.layout.fragment_file_download);
      sKeys.put("layout/fragment_info_dialog_0", R.layout.fragment_info_dialog);
      sKeys.put("layout/fragment_input_accout_amount_0", R.layout.fragment_input_accout_amount);
      sKeys.put("layout/fragment_insurance_list_0", R.layout.fragment_insurance_list);
      sKeys.put("layout/fragment_insurance_view_0", R.layout.fragment_insurance_view);
      sKeys.put("layout/fragment_insurance_view1_0", R.layout.fragment_insurance_view1);
      // view12 comes before view2 here, as in the numbered constants, but a HashMap does not
      // depend on insertion order, so the order of these puts has no effect on lookups.
      sKeys.put("layout/fragment_insurance_view12_0", R.layout.fragment_insurance_view12);
      sKeys.put("layout/fragment_insurance_view2_0", R.layout.fragment_insurance_view2);
      sKeys.put("layout/fragment_insurance_view3_0", R.layout.fragment_insurance_view3);
      sKeys.put("layout/fragment_insurance_view_prabhu_non_life_0", R.layout.fragment_insurance_view_prabhu_non_life);
      sKeys.put("layout/fragment_internet_payment_0", R.layout.fragment_internet_payment);
      sKeys.put("layout/fragment_internet_payment1_0", R.layout.fragment_internet_payment1);
      sKeys.put("layout/fragment_load_fund_amount_dialog_0", R.layout.fragment_load_fund_amount_dialog);
      sKeys.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_payment_details_dialog_0", R.layout.fragment_payment_details_dialog);
      sKeys.put("layout/fragment_payment_dialoge_0", R.layout.fragment_payment_dialoge);
      sKeys.put("layout/fragment_register_user_0", R.layout.fragment_register_user);
      sKeys.put("layout/fragment_register_users_0", R.layout.fragment_register_users);
      sKeys.put("layout/fragment_remittance_0", R.layout.fragment_remittance);
      sKeys.put("layout/fragment_seat_type_0", R.layout.fragment_seat_type);
      sKeys.put("layout/fragment_set_reminder_0", R.layout.fragment_set_reminder);
      sKeys.put("layout/fragment_suggestionbox_0", R.layout.fragment_suggestionbox);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_transaction_detais_0", R.layout.fragment_transaction_detais);
      sKeys.put("layout/item_row_amount_0", R.layout.item_row_amount);
      sKeys.put("layout/item_row_banking_services_0", R.layout.item_row_banking_services);
      sKeys.put("layout/item_row_binding_0", R.layout.item_row_binding);
      sKeys.put("layout/item_row_broker_list_0", R.layout.item_row_broker_list);
      sKeys.put("layout/item_row_bus_flight_ticket_0", R.layout.item_row_bus_flight_ticket);
      sKeys.put("layout/item_row_favrioute_account_0", R.layout.item_row_favrioute_account);
      sKeys.put("layout/item_row_insurance_list_0", R.layout.item_row_insurance_list);
      sKeys.put("layout/item_row_movie_0", R.layout.item_row_movie);
      sKeys.put("layout/item_row_nea_payment_0", R.layout.item_row_nea_payment);
      sKeys.put("layout/item_row_remittance_0", R.layout.item_row_remittance);
      sKeys.put("layout/item_row_services_0", R.layout.item_row_services);
      sKeys.put("layout/item_row_ticket_0", R.layout.item_row_ticket);
      sKeys.put("layout/layout_credit_card_bank_list_0", R.layout.layout_credit_card_bank_list);
      sKeys.put("layout/layout_customer_details_0", R.layout.layout_customer_details);
      sKeys.put("layout/layout_sampledownload_0", R.layout.layout_sampledownload);
      sKeys.put("layout/layout_time_indicator_0", R.layout.layout_time_indicator);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      // Last entry. The map holds one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP, listed
      // in the same order.
      sKeys.put("layout/row_transaction_0", R.layout.row_transaction);
    }
  }
}
