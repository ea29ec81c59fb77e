/*
 * Holds one download record: its id, source URL, local directory and file name, total and
 * completed byte counts, and a status code. DownloadDao fills it from a table row and turns it
 * back into column values, and DownloadManager builds it from a DownloadTask.
 */
package com.belrerel.news.download;

/**
 * 下载任务记录
 */

public class DownloadEntity {

    private String downloadId; // 下载id
    private long totalSize;    // 总资源大小
    private long completedSize; // 已完成下载的大小
    private String url;         // 要下载的资源文件地址
    private String saveDirPath; // 本地保存目录
    private String fileName;    // 本地保存的资源文件文件名
    /**
     * Starts at -1 when the no-argument constructor is used; DownloadDao then sets it from
     * DOWNLOAD_STATUS.
     */
    private int status = -1;       // 任务状态

    public DownloadEntity() {
        super();
    }

    public DownloadEntity(String downloadId, long totalSize, long completedSize, String url, String saveDirPath, String fileName, int status) {
        this.downloadId = downloadId;
        this.totalSize = totalSize;
        this.completedSize = completedSize;
        this.url = url;
        this.saveDirPath = saveDirPath;
        this.fileName = fileName;
        this.status = status;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Takes a boxed Long that is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    /**
     * Same unboxing as setTotalSize: a null argument throws NullPointerException.
     */
    public void setCompletedSize(Long completedSize) {
        this.completedSize = completedSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDownloadStatus() {
        return status;
    }

    /**
     * Writes the status field; a null Integer throws NullPointerException on unboxing.
     */
    public void setDownloadStatus(Integer downloadStatus) {
        this.status = downloadStatus;
    }

    @Override
    public String toString() {
        // The label reads DownloadDBEntity, and completedSize is printed in quotes while totalSize
        // is not.
        return "DownloadDBEntity{"
                + "downloadId=" + downloadId
                + ", completedSize='" + completedSize + '\''
                + ", totalSize=" + totalSize
                + ", url='" + url + '\''
                + ", saveDirPath='" + saveDirPath + '\''
                + ", fileName='" + fileName + '\''
                + ", downloadStatus=" + status
                + '}';
    }
}
