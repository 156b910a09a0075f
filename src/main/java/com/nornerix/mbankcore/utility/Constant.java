/*
 * Central holder of fixed strings, integer codes, process-wide switches and shared handles that
 * other classes read through static access. The final fields are fixed values. The non-final
 * booleans, ints, strings and lists are mutable global state: each lives for the process, starts
 * at the default shown, changes only when some caller assigns it, and has no synchronization
 * around it. getFirebaseToken simply reads the current token field. Two enums list banking and
 * payment service identifiers whose constant names double as their string form.
 */
package com.nornerix.mbankcore.utility;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    /**
     * String keys and path fragments that are shared by spelling; whatever writes a value under
     * one of these keys and whatever reads it must use the same constant, or the lookup misses.
     */
    public static final String REQUEST_CHANNEL_MOBILE = "MOBILE";
    public static final String BANNER_IMG = "homescreen/images/mBank";
    public static final String AIRLINES_IMAGE_BASE_URL = "https://www.enetpayment.com/";
    public static final String MOVIES_IMG = "http://services.khalti.com";
    public static final String TRANSACTION_LIST = "transaction_list";
    public static final String STATEMENT_LIST = "statement_list";
    public static final String EDIT_BENEFICIARY = "editBeneficiary";
    public static final String BENEFICIARY_LIST = "beneficiary_list";
    public static final String BENEFICIARY_DETAIL = "beneficiaryDetail";
    public static final String SELECTED_BENEFICIARY = "selected_beneficiary";
    public static final String SERVICE_IMG = "mbank/serviceIcon/";

    /**
     * Broadcast action names and notification payload keys are compared as exact strings, so a
     * sender and a receiver stay in step only while both use these same constants.
     */
    public static final String NOTIFICATION_BROADCAST = "notificationBroadcast";
    public static final String LOC_UPDATE_BROADCAST = "locationUpdateBroadcast";
    public static final String NOTIFICATION_TITLE = "title";
    public static final String NOTIFICATION_MSG = "message";
    public static final String NOTIFICATION_IMAGE = "image";
    public static final String NOTIFICATION_DATE_TIME = "date";
    public static final String NOTIFICATION_ID = "notificaitonId";
    public static final String LOC_DATA = "locationData";
    /**
     * Each feature switch starts false on every process start and stays false until code assigns
     * it, so a read before that assignment sees the feature as off. These fields are neither
     * volatile nor guarded, so a write from one thread is not guaranteed to be visible to another.
     */
    public static boolean HAS_PRODUCTS = false;
    public static boolean HAS_SERVICES = false;
    public static boolean HAS_LOANS = false;
    public static boolean HAS_CREDIT_CARDS = false;
    public static boolean Is_FUND_TRANSFER = false;
    public static boolean Is_FULLSTATEMENT = false;
    public static boolean Is_LOGIN_SLIDER_BANNER = false;
    public static boolean IS_BANKTRANSFER = false;
    public static boolean HAS_LOAD_FUNDS = false;
    public static boolean HAS_ProdNServ = false;

    /**
     * Statement and IS_USERNAME_TEXTFIELD_SHOWN are ints rather than booleans, so they can hold
     * more than two states; both start at 0.
     */
    public static int Statement = 0;
    public static boolean HAS_INTRO = false;
    public static boolean IS_BHAKTAPUR_UNION = false;
    public static boolean IS_ICFC_FINGERPRINT = false;
    /**
     * EDIT_BENEFICIARY_REQ and the other fixed int codes below (37654, 1010, 9988, 7777, 1122,
     * 8765, 123) all differ from one another, so a single result handler can tell them apart; a
     * new code must avoid these values.
     */
    public static final int EDIT_BENEFICIARY_REQ = 37654;
    public static boolean IS_CENTUARY_FINGERPRINT = false;
    public static boolean IS_SINDHU_NCHL = false;
    public static boolean IS_MITERI_FUND_TRANSFER = false;
    public static boolean IS_MITERI_NCHL = false;
    public static boolean IS_DIALOGUE = false;
    public static boolean IS_GURKHA_CARDLESS = false;
    public static boolean IS_KANKAI = false;
    public static boolean IS_GOODWILL = false;
    public static int IS_USERNAME_TEXTFIELD_SHOWN = 0;

    public static final String DEFAULT_FONT_PATH = "fonts/OpenSans-Regular.ttf";
    public static final String DEFAULT_MEDIUM_FONT_PATH = "fonts/OpenSans-SemiBold.ttf";


    public static final String APP_VERSION = "";
    /**
     * CLIENT_CHANNEL, MOBILE_NUMBER, CLIENT_ID and CLIENT_SECRET start empty, and BaseURL starts
     * at the value shown. Any of them can be overwritten at runtime, so code that builds requests
     * should read them at call time rather than copying them early.
     */
    public static String CLIENT_CHANNEL = "";
    public static String MOBILE_NUMBER = "";
    public static final String GRANT_TYPE = "password";
    public static String CLIENT_ID = "";
    public static String CLIENT_SECRET = "";
    public static String BaseURL = "https://www.mobile-banking.example";

    /**
     * SMS_NUMBER is final, while SETUP_NUMBER can be reassigned at runtime.
     */
    public static final String SMS_NUMBER = "34001";
    public static String SETUP_NUMBER = "9800000000";
    public static String BANK_NAME = "";

    public static final int READ_PHONE_STATE_REQ=1010;

    public static final int SELECT_BENEFICIARY_REQ = 9988;
    public static final int CONTACT_PICKER_REQUEST = 7777;
    public static final int TOP_UP_REQ_CODE = 1122;
    public static final int ADD_BENEFICIARY_REQ_CODE = 8765;
    /**
     * Each list is created once at class load and shared by every reader. ArrayList keeps
     * duplicates and is not thread-safe, so code that refills a list must clear it first and
     * should do so on one thread.
     */
    public static List<String> BANNER_LIST = new ArrayList<>();
    public static List<String> LOGIN_BANNER_LIST = new ArrayList<>();
    public static List<String> HTBANNER_LIST = new ArrayList<>();
    public static String BANK = "";
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 123;
    public static String FCM_PROJECT = "";
    public static String FIREBASE_TOKEN = "";
    public static String Account_Number = "";

    /**
     * Returns whatever FIREBASE_TOKEN holds at the moment of the call, so callers see a token only
     * after some code has assigned it.
     */
    public static String getFirebaseToken() {
        return FIREBASE_TOKEN;
    }

    /**
     * These static references stay null until assigned and then keep their objects for the life of
     * the process.
     */
    public static FingerprintManager fingerprintManager;
    public static KeyguardManager keyguardManager;
    public static BiometricHelper biometricHelper;

    /**
     * The constant names are lowercase and name() returns them exactly, so any text matched
     * against them must use the same case; reordering the constants changes their ordinal()
     * values.
     */
    public static enum BankingService {
        bank_transfer,
        load_fund,
        load_wallet,
        credit_card,
        qr_payment,
        cardless_transfer,
        loan_payment,
        statement,
        remittance
    }

    /**
     * Names mix cases, such as ARS and Sky_topup. Enum.valueOf is case-sensitive and throws
     * IllegalArgumentException for any string that matches no constant exactly. Adding a constant
     * anywhere but the end shifts the ordinal() of every constant after it.
     */
    public static enum Service {

        dishhome_online_topup,
        ntc_prepaid_topup,
        ntc_postpaid_topup,
        ncell_prepaid_topup,
        worldlink_online_topup,
        subisu_online_topup,
        prabhutv_topup,
        simtv_online_topup,
        pstn_online_topup,
        adslu_online_topup,
        adslv_online_topup,
        cdma_online_topup,
        nea_online_topup,
        utl_online_topup,
        broadlink_topup,
        broadtel_online_payment,
        smartcell_online_payment,
        dishhome_online_payment,
        vianet_online_topup,
        ARS,
        khanepani_online_topup,
        khanipani,
        movie_ticket_booking,
        insurance_payment,
        arrownet_topup,
        hotel_booking,
        hetauda_kanipani,
        websurfer_topup,
        classictech_topup,
        techmind_topup,
        barahi_topup,
        sunfarmer_topup,
        Sky_topup,
        reliant_topup,
        royalnetwork_topup,
        virtualnetwork_topup,
        webnetwork_topup,
        pokharainternet_topup,
        eastlink_topup,
        nettv_online_payment,
        alisha_topup,
        infonet_topup,
        metrolink_topup,
        nt_wimax_internet_topup,
        nt_ftth_internet_topup,
        loop_topup,
        skyinternet_topup,
        prabhutv_ott_topup,
        mero_tv,
        max_topup,
        nepal_life_insurance,
        prabhu_life_insurance,
        reliance_life_insurance,
        sura_life_insurance,
        jyoti_life_insurance,
        union_life_insurance,
        sagarmatha_insurance,
        nlg_insurance,
        premier_insurance,
        general_insurance,
        siddhartha_insurance_non_life,
        himalayan_general_insurance_non_life,
        prabhu_insurance_non_life,
        ajod_insurance,
        ncell_data_pack,
        ultranet_topup,
        credit_card_payment,
        firstlink_topup,
        prabhu_capital_demat,
        broker_payment,
        sunrise_capital_demat,


        laxmi_capital_demat,
        sanima_capital_demat,
        nicasia_capital_demat,
        siddhartha_capital_demat,
        premier_securities_capital_demat,
        primo_securities_capital_demat,
        imperial_securities_capital_demat,
        dipshikha_capital_demat,
        civil_capital_demat,
        online_securities_capital_demat,
        crystal_kanchanjunga_capital_demat,
        muktinath_capital_demat,
        secured_securities_capital_demat,
        national_merchant_capital_demat,
        abc_securities_capital_demat,

        naasa_securities_capital_demat,
        south_asian_securities_capital_demat,
        himalayan_capital_demat,
        kcl_astute_capital_demat,
        bhrikuti_capital_demat,
        nabil_capital_demat,
        nibl_capital_demat,
        agrawal_securities_demat,
        trishul_securities_demat,
        bok_capital_demat,
        deevyaa_securities_demat,
        kumari_capital_demat,
        dakshinkali_securities_demat,
        dynamic_securities_demat,
        kriti_capital_demat,
        vision_securities_demat,


    }


    /**
     * ADSL and NCEll are not final, so they can be reassigned at runtime; the other top-up type
     * strings are fixed.
     */
    public static class TopUpType {
        public static final String CDMA = "CDMA";
        public static String ADSL = "ADSL";
        public static String NCEll = "NCELL";
        public static final String NTC_PREPAID = "NTC_PREPAID";
        public static final String SMART_CELL = "SMART_CELL";
        public static final String NTCPOSTPAID = "NTCPOSTPAID";
        public static final String NTLANDLINE = "NT_LANDLINE";
        public static final String UTL = "UTL";
        public static final String HELLO = "HELLO";

    }

}
