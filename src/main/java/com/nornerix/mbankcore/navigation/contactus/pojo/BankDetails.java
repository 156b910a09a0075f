package com.nornerix.mbankcore.navigation.contactus.pojo;

/**
 * The bank's contact details as the server sends them; also cached as JSON in preferences.
 */
public class BankDetails {
    private String bankName;
    private String contactNumber;
    private String email;
    private String address;
    private String facebookUrl;

    public String getBankName() {
        return bankName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }
}
