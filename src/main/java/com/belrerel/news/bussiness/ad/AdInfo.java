/*
 * Mutable holder for one parsed ad. AdInsertionRules fills it from the server's JSON,
 * AdClickHandler reads the native landing page and rewrites the click trackers, and AdTracker
 * reads the tracker URLs and sets the *Sent flags so events are not reported twice. Nothing here
 * validates or copies: getters return the live field values and lists, and setters store whatever
 * they receive. One instance is read and written both by callers and by AdTracker's pool threads.
 */
package com.belrerel.news.bussiness.ad;

import java.util.ArrayList;
import java.util.List;

public class AdInfo {
    public static final int ACTION_NONE = 0;
    public static final int ACTION_OPEN = 1;

    public static final int INTERACT_TYPE_DOWNLOAD = 20;
    public static final int INTERACT_TYPE_BROWSER = 30;

    public static final int OPEN_TYPE_DEFAULT = 0;

    public static final int STATE_IDLE = 0;

    /**
     * setAdt stores the server's adt code as received; AdInsertionRules filters it against its own
     * private ADT_* values, not against these.
     */
    public static final int ADT_TYPE_BANNER = 1;
    public static final int ADT_TYPE_INTERSTITIAL = 2;
    public static final int ADT_TYPE_SPLASH = 3;

    public static final int CREATIVE_TYPE_IMAGE = 11;
    public static final int CREATIVE_TYPE_VIDEO = 12;
    public static final int CREATIVE_TYPE_NATIVE = 13;

    /**
     * Starts at -1 and is set to 0 only by AdInsertionRules.parseResponse, which builds an AdInfo
     * only for a reply whose status is 0. The empty AdInfo returned when a request yields no
     * usable ad keeps -1, so callers can tell the two cases apart by this field.
     */
    private int status = -1;
    private int adt;

    private String adId;
    private int platform;
    private int width;
    private int creativeType;
    private String imgUrl;
    private String ldpUrl;
    private String deepLink;
    private String downloadUrl;
    private String apkUrl;
    private String extraUrl;
    /**
     * Null unless the reply carried a nativead object; AdClickHandler.handleClick does nothing
     * when it is null.
     */
    private NativeAd nativeAd;
    private int actionType;
    private int bannerStyle;
    private String tag;

    /**
     * The three tracker lists start empty, and parseResponse replaces them only when it found at
     * least one non-empty URL, so after parsing none of them is null.
     */
    private List<String> impressionTrackers = new ArrayList<>();
    /**
     * AdClickHandler substitutes tap coordinates into these entries in place, and
     * AdTracker.sendClicks sends whatever the list holds when its task runs.
     */
    private List<String> clickTrackers = new ArrayList<>();
    private List<String> dpTrackers = new ArrayList<>();
    /**
     * The single-URL trackers come from conv_tracking entries with track types 5 to 9; an ad
     * without the matching type leaves the field null.
     */
    private String startTrackUrl;
    private String pauseTrackUrl;
    private String endTrackUrl;
    private String resumeTrackUrl;
    /**
     * Read by both AdTracker.sendInstall and AdTracker.sendActivate, each of which is guarded by
     * its own flag.
     */
    private String installTrackUrl;

    /**
     * parseResponse defaults this to 0 when interact_type is absent. The request methods in
     * AdInsertionRules keep only ads with 0, so replies carrying INTERACT_TYPE_DOWNLOAD or
     * INTERACT_TYPE_BROWSER are dropped there.
     */
    private int interactType;
    private String openType;
    private String appDetailUrl;
    private String contactUrl;
    private String shareUrl;
    private String reportUrl;

    /**
     * These flags start false and are set by AdTracker after it requests the matching URL.
     * impressionSent is set even if some impression requests failed; the start, pause, end,
     * resume, activate and install flags are set only when their request returned without an
     * exception.
     */
    private boolean impressionSent;
    private boolean clickSent;
    private boolean startSent;
    private boolean pauseSent;
    private boolean endSent;
    private boolean resumeSent;
    private boolean activateSent;
    private boolean installSent;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAdt() {
        return adt;
    }

    public void setAdt(int adt) {
        this.adt = adt;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLdpUrl() {
        return ldpUrl;
    }

    public void setLdpUrl(String ldpUrl) {
        this.ldpUrl = ldpUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public int getBannerStyle() {
        return bannerStyle;
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by every holder of
     * this AdInfo.
     */
    public List<String> getImpressionTrackers() {
        return impressionTrackers;
    }

    /**
     * AdTracker iterates these lists with for-each and no null check, so passing null here makes
     * the tracker task fail.
     */
    public void setImpressionTrackers(List<String> impressionTrackers) {
        this.impressionTrackers = impressionTrackers;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public void setClickTrackers(List<String> clickTrackers) {
        this.clickTrackers = clickTrackers;
    }

    public List<String> getDpTrackers() {
        return dpTrackers;
    }

    public void setDpTrackers(List<String> dpTrackers) {
        this.dpTrackers = dpTrackers;
    }

    public String getStartTrackUrl() {
        return startTrackUrl;
    }

    public void setStartTrackUrl(String startTrackUrl) {
        this.startTrackUrl = startTrackUrl;
    }

    public String getPauseTrackUrl() {
        return pauseTrackUrl;
    }

    public void setPauseTrackUrl(String pauseTrackUrl) {
        this.pauseTrackUrl = pauseTrackUrl;
    }

    public String getEndTrackUrl() {
        return endTrackUrl;
    }

    public void setEndTrackUrl(String endTrackUrl) {
        this.endTrackUrl = endTrackUrl;
    }

    public String getResumeTrackUrl() {
        return resumeTrackUrl;
    }

    public void setResumeTrackUrl(String resumeTrackUrl) {
        this.resumeTrackUrl = resumeTrackUrl;
    }

    public String getInstallTrackUrl() {
        return installTrackUrl;
    }

    public void setInstallTrackUrl(String installTrackUrl) {
        this.installTrackUrl = installTrackUrl;
    }

    public int getInteractType() {
        return interactType;
    }

    public void setInteractType(int interactType) {
        this.interactType = interactType;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
    }

    public void setAppDetailUrl(String appDetailUrl) {
        this.appDetailUrl = appDetailUrl;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public boolean isImpressionSent() {
        return impressionSent;
    }

    public void setImpressionSent(boolean impressionSent) {
        this.impressionSent = impressionSent;
    }

    public boolean isClickSent() {
        return clickSent;
    }

    public void setClickSent(boolean clickSent) {
        this.clickSent = clickSent;
    }

    public boolean isStartSent() {
        return startSent;
    }

    public void setStartSent(boolean startSent) {
        this.startSent = startSent;
    }

    public boolean isPauseSent() {
        return pauseSent;
    }

    public void setPauseSent(boolean pauseSent) {
        this.pauseSent = pauseSent;
    }

    public boolean isEndSent() {
        return endSent;
    }

    public void setEndSent(boolean endSent) {
        this.endSent = endSent;
    }

    public boolean isResumeSent() {
        return resumeSent;
    }

    public void setResumeSent(boolean resumeSent) {
        this.resumeSent = resumeSent;
    }

    public boolean isInstallSent() {
        return installSent;
    }

    public void setInstallSent(boolean installSent) {
        this.installSent = installSent;
    }

    public boolean isActivateSent() {
        return activateSent;
    }

    public void setActivateSent(boolean activateSent) {
        this.activateSent = activateSent;
    }

    /**
     * Native creative fields taken from the reply's nativead object. Strings default to empty and
     * numbers to 0 when a key is absent, so after parsing only a missing nativead leaves
     * AdInfo.nativeAd null.
     */
    public static class NativeAd {
        private String title;
        private String desc;
        /**
         * Icons and images hold only the non-empty url values from the reply's icon and img
         * arrays; when none are found, the default empty lists stay.
         */
        private List<String> icons = new ArrayList<>();
        private List<String> imgs = new ArrayList<>();
        private String btnName;
        private int rating;
        private int downloadCount;
        /**
         * Landing page that AdClickHandler.handleClick opens; it is empty when the reply had no
         * ldp.
         */
        private String ldp;
        private String appDownloadUrl;
        private String deeplink;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<String> getIcons() {
            return icons;
        }

        public void setIcons(List<String> icons) {
            this.icons = icons;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public String getLdp() {
            return ldp;
        }

        public void setLdp(String ldp) {
            this.ldp = ldp;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public void setAppDownloadUrl(String appDownloadUrl) {
            this.appDownloadUrl = appDownloadUrl;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }
    }
}
