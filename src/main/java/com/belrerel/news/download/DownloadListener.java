/*
 * Callback contract a DownloadTask uses to report each stage of a run: preparing, connecting,
 * progress, completion, pause, cancel or failure. onFailed receives one of the two negative error
 * codes defined here.
 */
package com.belrerel.news.download;

public interface DownloadListener {

    /**
     * 文件未找到引起的错误
     */
    public static final int ERROR_UNKNOWN = -1;

    /**
     * 网络异常，服务器异常引起的错误
     */
    public static final int ERROR_HTTP = -2;

    /**
     * 准备下载时的回调
     */
    void onPrepare(DownloadTask task);

    /**
     * 下载错误时回调
     */
    void onFailed(DownloadTask task, int status);

    /**
     * 链接准备好的时候回调
     */
    void onConnecting(DownloadTask task);

    /**
     * 下载进度变化时回调
     */
    void onDownloading(DownloadTask task);

    /**
     * 下载被暂停时回调
     */
    void onCancelled(DownloadTask task);

    /**
     * 下载完成时回调
     */
    void onCompleted(DownloadTask task);

    /**
     * 下载被取消时回调
     */
    void onCancel(DownloadTask task);

}
