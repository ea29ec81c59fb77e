/*
 * Plain data holder for one saved account, copied field by field to and from an account_share row
 * by AccountDao.
 */
package com.belrerel.news.db.account;

public class AccountInfo {

    private int accountType;

    /**
     * Identity of the account: AccountDao hashes it for its cache key and matches table rows on
     * it, so it must be set and non-null before the object is passed to the dao.
     */
    private String userId;
    private String userName;
    private String userIcon;
    private String userSession;



    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserSession() {
        return userSession;
    }

    public void setUserSession(String userSession) {
        this.userSession = userSession;
    }

    /**
     * Builds a one-line dump of all five fields, including the session value, for logging.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        sb.append("accountInfo{").append(" accountTye:").append(accountType);
        sb.append(",userId:").append(userId);
        sb.append(",userName:").append(userName);
        sb.append(",userIcon").append(userIcon);
        sb.append(",token").append(userSession);
        sb.append("}");

        return sb.toString();
    }
}
