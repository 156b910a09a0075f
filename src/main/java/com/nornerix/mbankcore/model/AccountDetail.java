package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class AccountDetail {
    @Id
    private Long id;
    private String accountNumber;
    private String branchCode;
    @Convert(converter = AccountModeConverter.class, columnType = String.class)
    private AccountMode accountMode;

    @Keep
    public AccountDetail(Long id, String accountNumber) {
        this.id = id;
        this.accountNumber = accountNumber;
    }

    @Generated(hash = -69599511)
    public AccountDetail(Long id, String accountNumber, String branchCode, AccountMode accountMode) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.branchCode = branchCode;
        this.accountMode = accountMode;
    }

    @Generated(hash = 644023485)
    public AccountDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public AccountMode getAccountMode() {
        return this.accountMode;
    }

    public void setAccountMode(AccountMode accountMode) {
        this.accountMode = accountMode;
    }

    public static class AccountModeConverter implements PropertyConverter<AccountMode, String> {
        @Override
        public AccountMode convertToEntityProperty(String databaseValue) {
            return AccountMode.valueOf(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(AccountMode entityProperty) {
            return entityProperty.name();
        }
    }
}
