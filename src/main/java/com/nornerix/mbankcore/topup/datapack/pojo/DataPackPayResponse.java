/*
 * Gson model of a data pack payment answer: the transaction id and date-time returned by the
 * server, both kept as the strings sent.
 */
package com.nornerix.mbankcore.topup.datapack.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackPayResponse {
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;

    public String getTransactionId() {
        return transactionId;
    }

    public String getDateTime() {
        return dateTime;
    }
}
