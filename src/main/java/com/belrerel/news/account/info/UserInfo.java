/*
 * A mutable user profile with plain getters and setters. UserStore saves every string field except
 * sexCode as JSON under the user's phone number and loads it back. UserManager uses tel to name
 * the user's file.
 */
package com.belrerel.news.account.info;

public class UserInfo  {
    private String icon;
    private String nickName;
    private String birthday;
    /**
     * Kept beside the sex text, but UserStore stores only the text, so sexCode is 0 on any profile
     * returned by loadUserInfo.
     */
    private int sexCode;
    private String sex;
    private String wechatId;
    private String tel;
    private String job;
    private String edu;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSexCode() {
        return sexCode;
    }

    public void setSexCode(int sexCode) {
        this.sexCode = sexCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    /**
     * Prints sexCode under the sex label rather than the sex text, and leaves out icon.
     */
    @Override
    public String toString() {
        return "userInfo { nickName : " + nickName + ",birthday : " + birthday + ",sex : " + sexCode + ",wechatid : " + wechatId + ",tel : " + tel + ",job : " + job + ",edu : " + edu + "}";
    }
}
