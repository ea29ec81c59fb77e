/*
 * Keeps the signed-in user's profile and phone number in a single shared instance, created on the
 * first getInstance call, and builds a per-user file name from a profile. The phone number is read
 * from UserStore on every get and written to it on every set, so the currentTel field only mirrors
 * the stored value.
 */
package com.belrerel.news.account;

import com.belrerel.news.account.info.UserInfo;
import com.belrerel.news.account.store.UserStore;

public class UserManager {
    public static final String USER_PREFIX = "user";
    public static final String DEFAULT_USER = "defaultUser";
    private static UserManager instance;
    private UserInfo userInfo;
    private String currentTel;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }


    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getCurrentTel(){
        currentTel = UserStore.getCurrentTel();
        return currentTel;
    }

    public void setCurrentTel(String tel){
        UserStore.setCurrentTel(tel);
        currentTel = tel;
    }

    /**
     * A profile with tel 138 gives user138.xml, and a null profile gives defaultUser.xml; a
     * non-null profile with a null tel appends the text null.
     */
    public String getUserFileName(UserInfo userInfo){
        StringBuilder name = new StringBuilder();
        if(userInfo != null) {
            name.append(USER_PREFIX).append(userInfo.getTel()).append(".xml");
        }else {
            name.append(DEFAULT_USER).append(".xml");
        }
        return name.toString();
    }
}
