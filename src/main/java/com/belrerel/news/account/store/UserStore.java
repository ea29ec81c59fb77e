/*
 * Keeps user settings in the preference file user.xml through SharedPrefsManager. It stores the
 * current phone number, a message push flag, and one JSON-encoded profile per phone number under
 * the key user_info_ plus that number. Null or empty strings are written as EMPTY, and loading
 * fills absent JSON keys with EMPTY. JSON and write failures inside save and load are caught and
 * dropped, so callers never see an exception from them.
 */
package com.belrerel.news.account.store;

import android.text.TextUtils;

import com.belrerel.news.account.info.UserInfo;
import com.belrerel.news.config.SharedPrefsManager;

import org.json.JSONObject;

public class UserStore {
    private final static String FILE_NAME = "user.xml";
    private final static String EMPTY = "";
    private final static String KEY_CURRENT_TEL = "current_user_tel";

    private final static String KEY_MESSAGE_PUSH = "message_push";

    private final static String KEY_USER_INFO_PREFIX = "user_info_";

    private final static String KEY_ICON_URL = "icon_url";
    private final static String KEY_NICK_NAME = "nick_name";
    private final static String KEY_BIRTHDAY = "birthday";
    private final static String KEY_SEX = "sex";
    private final static String KEY_WECHAT_ID = "wecharid";
    private final static String KEY_TEL = "tel";
    private final static String KEY_JOB = "job";
    private final static String KEY_EDU = "edu";


    /**
     * Returns true when the flag has never been written.
     */
    public static boolean isMessagePush() {
        return (boolean) SharedPrefsManager.get(FILE_NAME, KEY_MESSAGE_PUSH, true);
    }

    public static String getCurrentTel() {
        return (String) SharedPrefsManager.get(FILE_NAME, KEY_CURRENT_TEL, EMPTY);
    }

    /**
     * Null or empty input is stored as EMPTY, so getCurrentTel never returns null for a value
     * written here.
     */
    public static void setCurrentTel(String tel) {
        SharedPrefsManager.put(FILE_NAME, KEY_CURRENT_TEL, TextUtils.isEmpty(tel) ? EMPTY : tel);
    }

    // Stores the user info as a JSON string keyed by the phone number
    public static void saveUserInfo(String tel, UserInfo userInfo){
        // A null userInfo throws inside the try and is caught, so nothing is written. The key uses
        // the tel argument, not userInfo.getTel(): tel 138 gives user_info_138.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_ICON_URL,TextUtils.isEmpty(userInfo.getIcon()) ? EMPTY : userInfo.getIcon());
            jsonObject.put(KEY_NICK_NAME,TextUtils.isEmpty(userInfo.getNickName()) ? EMPTY : userInfo.getNickName());
            jsonObject.put(KEY_BIRTHDAY,TextUtils.isEmpty(userInfo.getBirthday()) ? EMPTY : userInfo.getBirthday());
            // Only the sex text is saved; sexCode is not part of the JSON.
            jsonObject.put(KEY_SEX,TextUtils.isEmpty(userInfo.getSex()) ? EMPTY : userInfo.getSex());
            jsonObject.put(KEY_WECHAT_ID,TextUtils.isEmpty(userInfo.getWechatId()) ? EMPTY : userInfo.getWechatId());
            jsonObject.put(KEY_TEL,TextUtils.isEmpty(userInfo.getTel()) ? EMPTY : userInfo.getTel());
            jsonObject.put(KEY_JOB,TextUtils.isEmpty(userInfo.getJob()) ? EMPTY : userInfo.getJob());
            jsonObject.put(KEY_EDU,TextUtils.isEmpty(userInfo.getEdu()) ? EMPTY : userInfo.getEdu());
            // The write happens only after every field has been put, so a failure part way through
            // stores nothing.
            SharedPrefsManager.put(FILE_NAME, KEY_USER_INFO_PREFIX + tel, jsonObject.toString());
        }catch (Exception e){

        }
    }

    public static UserInfo loadUserInfo(String tel){
        // Must be read with the same tel that was passed to saveUserInfo, since the key is built
        // the same way.
        String content = (String)SharedPrefsManager.get(FILE_NAME, KEY_USER_INFO_PREFIX + tel, EMPTY);
        UserInfo userInfo = new UserInfo();
        try{
            // If parsing fails, the catch returns the fresh UserInfo with every string field null
            // and sexCode 0.
            JSONObject jsonObject = new JSONObject(content);
            // optString falls back to EMPTY for an absent key, so an object missing some fields
            // still loads the others.
            userInfo.setIcon(jsonObject.optString(KEY_ICON_URL,EMPTY));
            userInfo.setNickName(jsonObject.optString(KEY_NICK_NAME,EMPTY));
            userInfo.setBirthday(jsonObject.optString(KEY_BIRTHDAY,EMPTY));
            userInfo.setSex(jsonObject.optString(KEY_SEX,EMPTY));
            userInfo.setWechatId(jsonObject.optString(KEY_WECHAT_ID,EMPTY));
            userInfo.setTel(jsonObject.optString(KEY_TEL,EMPTY));
            userInfo.setJob(jsonObject.optString(KEY_JOB,EMPTY));
            userInfo.setEdu(jsonObject.optString(KEY_EDU,EMPTY));
        }catch (Exception e){

        }
        return userInfo;
    }
}
