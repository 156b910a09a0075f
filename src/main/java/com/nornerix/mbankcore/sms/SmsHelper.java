package com.nornerix.mbankcore.sms;

import android.content.Context;
import android.telephony.SmsManager;

import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;

import java.util.List;

/**
 * Offline banking: requests go to the bank's SMS number as text, signed with the stored PIN
 * (kept encrypted since login) and the device's verification token.
 */
public class SmsHelper {
    private final DaoSession daoSession;
    private final Context context;

    public SmsHelper(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
    }

    /**
     * Example: "FT 1234 0010001 0020002 500 rent 8f3c..." (PIN, from, to, amount, narration,
     * device token). Needs a verified device, so the token table holds a row.
     */
    public String composeFundTransferSms(DaoSession daoSession, String sourceAccount, BeneficiaryDetail beneficiary,
                                         String amount, String narration) {
        String deviceToken = Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken()
                : daoSession.getVerifyResponseDao().loadAll().get(0).getDetails();
        String pin = null;
        try {
            pin = AESHelper.decrypt(new TmkSharedPreferences(context).getMpin());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "FT " + pin + " " + sourceAccount + " "
                + beneficiary.getAccountNumber() + " " + amount + " " + narration + " " + deviceToken;
    }

    /**
     * Goes to the bank's short code stored at login, or to Constant.SMS_NUMBER while none is stored.
     */
    public void sendSMS(String sms, SmsCallback callback) {
        List<ShortCodeResponse> shortCodes = daoSession.getShortCodeResponseDao().loadAll();
        try {
            SmsManager.getDefault().sendTextMessage(shortCodes.isEmpty() ? Constant.SMS_NUMBER : shortCodes.get(0).getDetails(),
                    null, sms, null, null);
            callback.onSmsSent("Fund transfer request sent by SMS");
        } catch (Exception e) {
            callback.onSmsFailed(e.getMessage());
        }
    }

    public interface SmsCallback {
        void onSmsSent(String msg);

        void onSmsFailed(String msg);
    }
}
