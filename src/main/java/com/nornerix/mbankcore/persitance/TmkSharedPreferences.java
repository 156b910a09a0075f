/*
 * Keeps the app's cached values in one private SharedPreferences file, opened once in the
 * constructor. Each value is exposed as a get/set pair bound to one fixed key. Setters use
 * apply(), so the new value is visible to later getters straight away while the disk write happens
 * in the background. Getters return a per-key default when nothing is stored, and that default
 * varies: empty string, null, false, true or fixed text. Android hands back the same preferences
 * object for the same file name, so separate instances share all of this state.
 */
package com.nornerix.mbankcore.persitance;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Provides with cached data for all of application using shared preference.
 */

public class TmkSharedPreferences {
    /**
     * Key for the banking services string; its getter returns null rather than empty when nothing
     * has been stored.
     */
    private static final String BANKING_SERVICES = "BANKING_SERVICES";
    /**
     * Held only so getContext can return it; the preferences handle below is taken from it once,
     * at construction.
     */
    private Context context;
    /**
     * Every accessor reads or writes through this single handle, so all values live in the file
     * named by SHARED_NAME.
     */
    private SharedPreferences mSharedPreferences;
    private static final String SHARED_NAME = "tmkPreference";
    /**
     * Unlike the other keys, this and NEP_LANG are instance fields, but their values are fixed, so
     * every instance still uses the same keys.
     */
    private String SMS_MODE = "sms_mode";
    private String NEP_LANG = "nepalese_language";
    private static final String TOKEN_EXPIRED = "tokenExpired";
    private static final String NOTICE_RETRIEVED_DATE = "noticeRetrievedDate";
    private static final String FINGER_PRINT_ENABLE_LOGIN_CLICKED = "finger_print_enable_login_clicked";
    private static final String FINGER_PRINT_ENABLE_PAYMENT_CLICKED = "finger_print_enable_payment_clicked";
    private static final String FINGER_PRINT_LOGIN_CLICKED = "finger_print_login_clicked";
    private static final String FINGER_PRINT_LOGIN_CANCEL_CLICKED = "finger_print_login_cancel_clicked";
    private static final String FINGER_PRINT_DIALOG = "finger_print_dialog";
    private static final String FINGER_PRINT_TRANSACTION = "finger_print_transaction";
    private static final String SERVICE_FIRST_CALL = "serviceFirstCall";
    private static final String WALLET_FIRST_CALL = "walletFirstCall";
    private static final String ACCOUNT_FIRST_CALL = "accountsFirstCall";
    private static final String ACCESS_KEY = "accessKey";
    private static final String SECRET_KEY = "secretKey";
    private static final String CUSTOMER_NAME = "customer_name";
    private static final String CUSTOMER_BALANCE = "customer_balance";
    private static final String CUSTOMER_ACCOUNT_NO = "customer_no";
    private static final String RandomUniqueID = "uniqueID";
    private static final String BANK_POSITION_FOR_SPINNER_SELECTION = "bankPosition";
    /**
     * The key text ends with a space, so any other code touching this entry directly must use the
     * exact same string or it will see a different entry.
     */
    private static final String IsScrennoFill = "ScrennoFill ";
    private static final String USERNAME = "username";
    /**
     * The MPIN, PIN and TPIN keys are "mpin", "pin" and "PIN". Preference keys are case-sensitive,
     * so these are three separate entries.
     */
    private static final String MPIN = "mpin";
    private static final String PIN = "pin";
    private static final String DEVICE_TOKEN = "firebaseDeviceToken";
    private static final String MERCHANT_CODE ="mcode" ;
    /**
     * Differs from PIN only by case, so setTPIN and setMpinForEnableBiometric never overwrite each
     * other.
     */
    private static final String TPIN ="PIN" ;
    private static final String TFROM ="FROM" ;
    private static final String TTO ="TO" ;
    private static final String LastPage ="LastPage" ;
    private static final String CurrentPage ="CurrentPage" ;
    private static final String NEA_DETAILS ="NEA_DETAILS" ;
    /**
     * Despite its name, this key is written and read only by setActivateSerivceSuccess and
     * getActivateSerivceSuccess.
     */
    private static final String SETUP_REGISTER_MPIN ="SETUP_REGISTER_MPIN" ;
    private static final String BANK_DETAILS_ALL ="allBankDetails" ;
    private static final String isaddFavriouteTransaction="isaddFavriouteTransaction";

    public Context getContext(){
        return context;
    }

    /**
     * MODE_PRIVATE limits the file to this app. The file is created on first write if it does not
     * exist yet.
     */
    public TmkSharedPreferences(Context c){
        context = c;
        mSharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public void setBankPosition(String position){
        // apply() does not report failure; a getter called right after still returns the new value
        // from memory.
        mSharedPreferences.edit().putString(BANK_POSITION_FOR_SPINNER_SELECTION, position).apply();
    }

    public String getBankPosition(){
        // Returns "" until a position is stored, so callers parsing it as a number must handle the
        // empty case.
        return mSharedPreferences.getString(BANK_POSITION_FOR_SPINNER_SELECTION, "");
    }

    public void setAccessKey(String accessKey){
        mSharedPreferences.edit().putString(ACCESS_KEY, accessKey).apply();
    }

    public String getAccessKey(){
        return mSharedPreferences.getString(ACCESS_KEY, "");
    }

    public void setSecretKey(String secretKey){
        mSharedPreferences.edit().putString(SECRET_KEY, secretKey).apply();
    }

    public String getSecretKey(){
        return mSharedPreferences.getString(SECRET_KEY, "");
    }

    public void setCustomerName(String customerName){
        mSharedPreferences.edit().putString(CUSTOMER_NAME, customerName).apply();
    }

    public String getCustomerName(){
        // When no name is stored this returns the fixed text "Rtr Err" rather than an empty
        // string, so an emptiness check will not detect the missing value.
        return mSharedPreferences.getString(CUSTOMER_NAME, "Rtr Err");
    }

    public void setAccBalance(String accBalance){
        mSharedPreferences.edit().putString(CUSTOMER_BALANCE, accBalance).apply();
    }

    public String getAccBalance(){
        // Falls back to the fixed text "Rs 420" when no balance is stored, so callers cannot tell
        // a stored value from the default by content alone.
        return mSharedPreferences.getString(CUSTOMER_BALANCE, "Rs 420");
    }

    public void setAccNo(String accNo) {
            mSharedPreferences.edit().putString(CUSTOMER_ACCOUNT_NO, accNo).apply();
    }

    public String getAccNo(){
        // Defaults to "-1" rather than empty, so a missing account number must be detected by
        // comparing with "-1".
        return mSharedPreferences.getString(CUSTOMER_ACCOUNT_NO, "-1");
    }



    public void setServiceFirstCall(boolean b){
        mSharedPreferences.edit().putBoolean(SERVICE_FIRST_CALL, b).apply();
    }

    /**
     * The three first-call flags default to true and stay true until their setter stores false. A
     * fresh install or cleared data therefore reads as a first call.
     */
    public boolean isServiceFirstCall(){
       return mSharedPreferences.getBoolean(SERVICE_FIRST_CALL,true);
    }

    public boolean isWalletFirstCall(){
        return mSharedPreferences.getBoolean(WALLET_FIRST_CALL,true);
    }

    public void setWalletFirstCall(boolean b){
        mSharedPreferences.edit().putBoolean(WALLET_FIRST_CALL,b).apply();
    }

    /**
     * Reads true until setAccountsFirstCall(false) has been called at least once on this file.
     */
    public boolean isAccountsFirstCall(){
        return mSharedPreferences.getBoolean(ACCOUNT_FIRST_CALL,true);
    }

    public void setAccountsFirstCall(boolean b){
        mSharedPreferences.edit().putBoolean(ACCOUNT_FIRST_CALL,b).apply();
    }

    public void setUsername(String username) {
        mSharedPreferences.edit().putString(USERNAME, username).apply();
    }

    public String getUsername() {
        return mSharedPreferences.getString(USERNAME, "");
    }

    public void setMpin(String mpin) {
        mSharedPreferences.edit().putString(MPIN, mpin).apply();
    }

    public String getMpin() {
        return mSharedPreferences.getString(MPIN, "");
    }

    public void setRandomUniqueID(String  uniqueID){
        Log.e("inside_shared",uniqueID  );
        mSharedPreferences.edit().putString(RandomUniqueID, uniqueID).apply();
    }

    public String getRandomUniqueID(){
        return mSharedPreferences.getString(RandomUniqueID, "");
    }

    public void setIsScrennoFill (boolean isscreennofill) {
        mSharedPreferences.edit().putBoolean( IsScrennoFill,isscreennofill).apply();
    }

    public boolean isScreennoFill(){
        // Defaults to false, so the flag reads as unset until setIsScrennoFill(true) is called.
        return mSharedPreferences.getBoolean(IsScrennoFill,false);
    }

    public void setMpinForEnableBiometric(String mpinForEnableBiometric) {
        // Written under the "pin" key, separate from the "mpin" entry used by setMpin, so the two
        // values can differ.
        mSharedPreferences.edit().putString(PIN, mpinForEnableBiometric).apply();
    }

    public String getMpinForEnableBiometric() {
        return mSharedPreferences.getString(PIN, "");
    }

    public void setAppSmsMode(boolean appSmsMode) {
        mSharedPreferences.edit().putBoolean(SMS_MODE, appSmsMode).apply();
    }

    public boolean isSmsMode() {
        // SMS mode is off unless explicitly stored as true.
        return mSharedPreferences.getBoolean(SMS_MODE, false);
    }

    public void setAppLanguage(boolean isLanguageNepalese) {
        mSharedPreferences.edit().putBoolean(NEP_LANG, isLanguageNepalese).apply();
    }

    public boolean isNepaleseLanguage() {
        // Returns false until set, so the language defaults to the non-Nepalese choice.
        return mSharedPreferences.getBoolean(NEP_LANG, false);
    }

    public boolean hasTokenExpired() {
        // Reports not expired when the flag was never written.
        return mSharedPreferences.getBoolean(TOKEN_EXPIRED, false);
    }

    public void setTokenExpired(boolean tokenExpired) {
        mSharedPreferences.edit().putBoolean(TOKEN_EXPIRED, tokenExpired).apply();
    }

    public void setNoticeRetrievedDate(String lastUpdatedDate) {
        mSharedPreferences.edit().putString(NOTICE_RETRIEVED_DATE, lastUpdatedDate).apply();
    }
    public String getNoticeRetrievedDate() {
        // Stored and returned as a plain string; no date parsing or format check happens here.
        return mSharedPreferences.getString(NOTICE_RETRIEVED_DATE, "");
    }
    public void setDeviceToken(String newToken) {
        mSharedPreferences.edit().putString(DEVICE_TOKEN, newToken).apply();
    }
    public String getDeviceToken() {
        return mSharedPreferences.getString(DEVICE_TOKEN, "");
    }

    public void setFingerPrintLoginEnableClicked(boolean isEnabled) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, isEnabled).apply();
    }
    public boolean getFingerPrintLoginEnableClicked() {
        // The finger print flags all default to false and change only through their own setters.
        return mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, false);
    }

    public void setFingerPrintPaymentEnableClicked(boolean isEnabled) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, isEnabled).apply();
    }
    public boolean getFingerPrintPaymentEnableClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, false);
    }

    public void setFingerPrintLoginClicked(boolean isEnabled) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CLICKED, isEnabled).apply();
    }
    public boolean getFingerPrintLoginClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CLICKED, false);
    }

    public void setFingerPrintLoginCancelClicked(boolean isEnabled) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, isEnabled).apply();
    }
    public boolean getFingerPrintLoginCancelClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, false);
    }

    public void setFingerPrintDialog(boolean isEnabled) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_DIALOG, isEnabled).apply();
    }
    public boolean getFingerPrintDialog() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_DIALOG, false);
    }

    public boolean getFingerPrintTransaction() {
        // Reads false unless a true value has been stored under this key.
        return mSharedPreferences.getBoolean(FINGER_PRINT_TRANSACTION, false);
    }
    public void setMerchantCode(String merchantCode){
        mSharedPreferences.edit().putString(MERCHANT_CODE, merchantCode).apply();
    }

    public String getMerchantCode(){
        return mSharedPreferences.getString(MERCHANT_CODE,"");
    }
    public void setTPIN(String pin){
        mSharedPreferences.edit().putString(TPIN, pin).apply();
    }

    public String getTPIN(){
        // Reads the "PIN" entry, which is separate from the "pin" entry read by
        // getMpinForEnableBiometric.
        return mSharedPreferences.getString(TPIN,"");
    }
    public void setTFROM(String from){
        mSharedPreferences.edit().putString(TFROM, from).apply();
    }

    public String getTFROM(){
        return mSharedPreferences.getString(TFROM,"");
    }
    public void setTTO(String to){
        mSharedPreferences.edit().putString(TTO, to).apply();
    }

    public String getTTO(){
        return mSharedPreferences.getString(TTO,"");
    }
    public void setLastPage(String lastPage){
        mSharedPreferences.edit().putString(LastPage, lastPage).apply();
    }

    public String getLastPage(){
        // Both page values are plain strings that default to "", with no conversion to numbers
        // here.
        return mSharedPreferences.getString(LastPage,"");
    }
    public void setCurrentPage(String currentPage){
        mSharedPreferences.edit().putString(CurrentPage, currentPage).apply();
    }

    /**
     * Reads the same key that setCurrentPage writes, despite the extra T in its name.
     */
    public String getTCurrentPage(){
        return mSharedPreferences.getString(CurrentPage,"");
    }

    public void setNeaDetails(String neaDetails){
        mSharedPreferences.edit().putString(NEA_DETAILS, neaDetails).apply();
    }

    public String getNeaDetails(){
        // Returns null, not "", when nothing is stored, so callers must null-check before using
        // the value.
        return mSharedPreferences.getString(NEA_DETAILS,null);
    }

    public void setActivateSerivceSuccess(boolean isSuccess){
        mSharedPreferences.edit().putBoolean(SETUP_REGISTER_MPIN,isSuccess).apply();
    }


    public boolean getActivateSerivceSuccess(){
        // Reads the SETUP_REGISTER_MPIN entry, which defaults to false.
        return mSharedPreferences.getBoolean(SETUP_REGISTER_MPIN,false);
    }


    public void setAddToFavriouteTransactionChecked(boolean  isChecked){
        mSharedPreferences.edit().putBoolean(isaddFavriouteTransaction,isChecked).apply();
    }

    public boolean getAddToFavriouteChecked(){
        // The favourite checkbox state defaults to unchecked.
        return mSharedPreferences.getBoolean(isaddFavriouteTransaction,false);
    }

    public void setBankingServices(String bankingServices) {
        mSharedPreferences.edit().putString(BANKING_SERVICES,bankingServices).apply();
    }

    public String getBankingServices(){
        // Null when never set, like getNeaDetails and getBankDetails; these three are the only
        // getters here with a null default.
        return mSharedPreferences.getString(BANKING_SERVICES,null);
    }
    public String getBankDetails(){
        return mSharedPreferences.getString(BANK_DETAILS_ALL,null);
    }

    public void setBankDetails(String bankDetails) {
        // Replaces the whole stored string on each call; a null argument removes the entry, after
        // which getBankDetails returns null.
        mSharedPreferences.edit().putString(BANK_DETAILS_ALL,bankDetails).apply();
    }


}
