/*
 * Runnable that downloads one URL to saveDirPath + fileName and resumes from a ".temp" file with
 * an HTTP Range request. Progress is kept in a DownloadDao row keyed by download id. run first
 * checks for a finished file. It then reconciles the stored row with the temp file length and
 * connects. It copies the body into the temp file, saving the row and notifying listeners every
 * bufferSize bytes, and renames the temp file once the byte counts match. pause and cancel only
 * change the status field, which the copy loop checks after each read. run reads and writes the
 * dao once past its paused or cancelled check, so setDao must be called before run.
 */
package com.belrerel.news.download;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadTask implements Runnable {

    /**
     * Appended to fileName for the partial file; cancel builds the same path itself, because
     * tempFileName is set only once run reaches it.
     */
    private static final String TEMP_SUFFIX = ".temp";

    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     *
     * 字段说明
     */
    //文件的下载地址
    private String url = null;

    //下载ID
    private String downloadId;

    //文件名
    private String fileName;

    //临时文件全名称--文件名.temp
    private String tempFileName;

    //每次下载后写入到文件中的大小
    private int bufferSize = 50 * 1024;

    //用来记载当前已经下载完成的大小
    private long completedSize;

    //文件的总长度
    private long totalSize;

    //保存文件路径
    private String saveDirPath;

    //已经下载的实体
    private DownloadEntity entity;

    //文件读写辅助类
    private RandomAccessFile outputFile;

    //文件下载状态
    private int status = -1; //-1下载错误，0准备开始下载，1连接中，2下载中，3取消下载，4文件下载失败，5下载结束，6暂停

    //文件下载监听器集合
    private List<DownloadListener> listeners = new ArrayList<DownloadListener>();

    /**
     * Store for this task's row; create does not set it, so the caller supplies it through setDao.
     */
    private DownloadDao dao;

    /**
     * Latest measured rate in KB per second, reset to 0 whenever run stops copying; run also
     * declares a local named speed at the measuring step and copies it here only when it is
     * positive.
     */
    private double speed;


    public DownloadTask(){
    }

    /**
     * Copies the stored row, status included, into a new task. A row saved as paused (6) or
     * cancelled (3) gives a task whose run returns at once until setStatus changes that status.
     * The dao is not copied.
     */
    public static DownloadTask create(DownloadEntity entity){
        DownloadTask task = new DownloadTask();
        task.setStatus(entity.getDownloadStatus());
        task.setDownloadId(entity.getDownloadId());
        task.setUrl(entity.getUrl());
        task.setFileName(entity.getFileName());
        task.setSaveDirPath(entity.getSaveDirPath());
        task.setCompletedSize(entity.getCompletedSize());
        task.setEntity(entity);
        task.setTotalSize(entity.getTotalSize());
        return task;
    }

    @Override
    public void run() {
        // A task paused or cancelled before it starts never connects and sends no callbacks.
        if(status == 6 || status == 3){ //判断是否被暂停或取消下载
            return;
        }
        //准备
        status = 0;
        //回调准备中
        notifyPrepare();

        // Declared outside the try so that finally can close whatever was opened.
        InputStream input = null;
        HttpURLConnection connection = null;
        BufferedInputStream bis = null;

        try {

            //创建目录
            File dir = new File(saveDirPath);
            // The mkdirs result is not checked; if the directory still cannot be made, opening the
            // temp file below throws FileNotFoundException.
            if(!dir.exists()){
                dir.mkdirs();
            }

            //判断最终路径是否已经存在，存在直接回调下载完成
            File finalFile = new File(saveDirPath + fileName);
            // Paths are joined by plain concatenation, so saveDirPath must end with a separator. A
            // non-empty final file wins over any stored row, and its length becomes both sizes.
            if(finalFile.exists() && finalFile.length() > 0){
                completedSize = totalSize = finalFile.length();
                status = 5; //下载完成
                DownloadEntity finalEntity = new DownloadEntity(downloadId,totalSize,completedSize,
                        url,saveDirPath,fileName,status);
                // Saved as a new entity built from the file length, because the stored row has not
                // been read yet at this point.
                dao.upsert(finalEntity);
                //回调下载结束
                notifyCompleted();
                return;
            }

            //查找数据库
            entity = dao.getByDownloadId(downloadId);

            //文件路径
            tempFileName = new StringBuilder(fileName).append(TEMP_SUFFIX).toString();

            //创建临时文件用来保存已经下载的文档片段
            outputFile = new RandomAccessFile(saveDirPath + tempFileName, "rwd");

            //用来记载当前已经下载完成的大小
            if(entity != null) {
                // The stored row overrides any sizes given by create or the setters.
                completedSize = entity.getCompletedSize();
                totalSize = entity.getTotalSize();
            }

            //容错
            if(outputFile.length() < completedSize) {
                // The temp file decides resume progress. If the row says 1000 bytes but the file
                // holds 600, the Range request starts at 600. If the file is longer than the row
                // says, writing resumes at the row's count and overwrites from there.
                completedSize = outputFile.length();
            }


            long localLength = outputFile.length();
            // A temp file already at or past a known total counts as done and is renamed to the
            // final file.
            if (localLength != 0 && entity != null && totalSize != 0 && totalSize <= localLength) {
                status = 5;
                completedSize = localLength;
                totalSize = localLength;
                entity.setDownloadStatus(status);
                entity.setCompletedSize(completedSize);
                dao.upsert(entity);
                // The rename happens while outputFile is still open; the finally block closes it
                // after this return.
                new File(saveDirPath + tempFileName).renameTo(finalFile);
                //下载完成
                notifyCompleted();
                return;
            }


            //初始化
            status = 1; //连接中
            // On a first run with no row, one is made here from the sizes given by create or the
            // setters.
            if(entity == null) { //不存在
                entity = new DownloadEntity(downloadId,totalSize,completedSize,url,saveDirPath,fileName,status);
            }
            entity.setCompletedSize(completedSize);
            entity.setDownloadStatus(status);
            // The row is saved as connecting (1) before any network call, so status 1 is what is
            // stored while the connection opens.
            dao.upsert(entity);
            notifyConnecting(); //连接中


            //连接
            connection = (HttpURLConnection)new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // Both timeouts are 50 seconds; a stall past either one throws an IOException, which
            // is reported as ERROR_HTTP.
            connection.setReadTimeout(50 * 1000);
            connection.setConnectTimeout(50 * 1000);
            // Requests the bytes from completedSize on, for example "bytes=600-" after 600 stored
            // bytes. A server that ignores the header answers 200 with the whole body, and the
            // Content-Range check below handles that case.
            connection.setRequestProperty("RANGE", "bytes=" + completedSize + "-");


            //206服务器处理部分get方法
            //200服务器全部接受get方法
            int code = connection.getResponseCode();
            // Any other status code marks the task failed (4), keeps the bytes already stored and
            // reports ERROR_HTTP.
            if (code == 200 || code == 206) {
                //文件长度
                int contentLength = connection.getContentLength();
                // -1 (a chunked body or one over 2 GB) leaves an unknown total; the body is then
                // read to its end and its length taken as the total.
                if(contentLength != 0) {
                    //用来记载当前已经下载完成的大小
                    if(totalSize <= 0 && contentLength > 0){
                        // Only a task with no known total takes it from the header. On a resumed
                        // 206, the content length counts only the remaining bytes, so a stored
                        // total is kept.
                        totalSize = contentLength;
                    }
                    // Reached only when the length header is not 0. With a 0 length, the task
                    // keeps status 1, and run ends with no further callback unless the sizes
                    // already match.
                    status = 2;
                    speed = 0;
                    entity.setTotalSize(totalSize);
                    entity.setDownloadStatus(status);
                    dao.upsert(entity);

                    //处理断点下载
                    String contentRange = connection.getHeaderField("Content-Range");
                    // Without a Content-Range header, the body is treated as the whole file: the
                    // temp file is recreated empty and writing starts at 0.
                    if(TextUtils.isEmpty(contentRange)){ //不支持断点
                        File file = new File(saveDirPath + tempFileName);
                        if(file.exists()) {
                            file.delete();
                        }
                        outputFile = new RandomAccessFile(saveDirPath + tempFileName, "rwd");
                        //用来记载当前已经下载完成的大小
                        completedSize = 0;
                    }
                    // For a 206 response, this puts the write position at the byte the Range
                    // header asked for.
                    outputFile.seek(completedSize);

                    //获取输入流
                    input = connection.getInputStream();
                    bis = new BufferedInputStream(input);

                    int len = -1;
                    long sumLen = 0;
                    // Reads 2 KB at a time; progress is saved and reported only after at least
                    // bufferSize (50 KB) has built up.
                    byte[] buffer = new byte[2 * 1024];

                    //平均速率
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();

                    entity.setCompletedSize(completedSize);
                    entity.setDownloadStatus(status);
                    dao.upsert(entity);
                    //以缓存的形式读取
                    while((len = bis.read(buffer)) > 0 && status != 3 && status != 6) {
                        //以缓存的形式写
                        outputFile.write(buffer, 0, len);

                        //记录已经下载字节数
                        completedSize += len;
                        sumLen += len;

                        //每下载bufferSize字节记录一次速度，写入数据库，回调已下载进度
                        if( sumLen >= bufferSize ) {
                            // Kept and then reset, so the next speed sample counts only the bytes
                            // read since this one.
                            long readLen = sumLen;
                            sumLen = 0;
                            entity.setCompletedSize(completedSize);
                            status = 2;
                            entity.setDownloadStatus(status);
                            dao.upsert(entity);
                            endTime = System.currentTimeMillis();
                            long interval = (endTime - startTime); //单位毫秒
                            // Uses integer arithmetic before converting to double: 51200 bytes in
                            // 500 ms gives 51200*1000/1024/500 = 100 KB/s, and any fraction is
                            // dropped.
                            double speed = interval > 0 ? (readLen *1000/1024/interval) : 0; //单位kb/s
                            startTime = System.currentTimeMillis();
                            // A zero sample keeps the previous speed instead of showing 0 in the
                            // middle of a download.
                            if(speed > 0) {
                                this.speed = speed;
                            }

                            Log.d(TAG,entity.toString());
                            //回调下载中
                            notifyDownloading();
                        }


                    }

                    // The loop checks status after each read, so the chunk read when status turns
                    // 3 or 6 is neither written nor counted, and a resume requests those bytes
                    // again.
                    speed = 0;
                    // When no length was ever known, the bytes received become the total, but only
                    // if the loop was not stopped by a pause or cancel.
                    if(totalSize <= 0 && status == 2){
                        totalSize = completedSize;
                    }
                    // Saves the final count, including any tail smaller than bufferSize that the
                    // loop did not report.
                    entity.setCompletedSize(completedSize);
                    entity.setDownloadStatus(status);
                    dao.upsert(entity);
                    //回调下载中
                    notifyDownloading();
                }
            }else {

                speed = 0;
                // Status 4 is saved together with the bytes kept so far; run only stops early for
                // statuses 6 and 3, so a later run of this task resumes from them.
                status = 4;
                entity.setCompletedSize(completedSize);
                entity.setDownloadStatus(status);
                dao.upsert(entity);
                notifyFailed(DownloadListener.ERROR_HTTP);
                return;
            }

        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so this handler must come before
            // the next one; it reports ERROR_UNKNOWN instead of ERROR_HTTP.
            speed = 0;
            status = 4;
            // A task with no stored row gets one here, as before connecting.
            if(entity == null) {
                entity = new DownloadEntity(downloadId,totalSize,completedSize,url,saveDirPath,fileName,status);
            }
            entity.setCompletedSize(completedSize);
            entity.setDownloadStatus(status);
            dao.upsert(entity);
            //回调失败
            notifyFailed(DownloadListener.ERROR_UNKNOWN);
            return;
        } catch (IOException e) {
            // Network and write errors both end up here; they are reported as ERROR_HTTP, with the
            // row saved as failed.
            speed = 0;
            status = 4;
            entity.setCompletedSize(completedSize);
            entity.setDownloadStatus(status);
            dao.upsert(entity);
            //回调失败
            notifyFailed(DownloadListener.ERROR_HTTP);
            return;
        }finally {
            // Each close has its own try, so a failure closing one stream does not stop the others
            // from being closed.
            if(bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs on every return inside the try too, so the temp file is closed before the
            // rename in the switch below.
            if(outputFile !=null) {
                try {
                    outputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        speed =0;
        // Completion is decided only by the byte counts: 1000 of 1000 gives 5, 600 of 1000 after a
        // pause keeps 6, and a paused task with an unknown total keeps 6 because totalSize is
        // still 0.
        if(totalSize > 0 && totalSize == completedSize){
            status = 5;
        }
        entity.setDownloadStatus(status);
        dao.upsert(entity);
        Log.d(TAG,entity.toString());

        //判断当前任务状态
        switch (status) {
            // Status 3 is set by cancel(): the row and temp file are deleted.
            case 3:
                //删除数据库数据
                dao.remove(entity);
                //删除临时文件
                File tempFile = new File(saveDirPath + tempFileName);
                if(tempFile.exists()){
                    tempFile.delete();
                }
                //回调下载取消监听
                onCancel();
                break;
            case 5: {
                //下载完成，根据名称重命名临时文件
                File file = new File(saveDirPath + tempFileName);
                File file1 = new File(saveDirPath + fileName);
                // If the final file already exists, it is left untouched and the temp file stays
                // beside it.
                if(!file1.exists()) {
                    file.renameTo(file1);
                }
                //回调下载完成监听
                notifyCompleted();
                break;
            }
            // Status 6 is set by pause() and keeps the temp file and the row, so the task can
            // continue later.
            case 6:
                notifyCancelled();
                break;
            // Status 2 here means the stream ended before the known total, and 1 means a
            // zero-length response; both are saved as they are, with no callback.
            default:
                break;
        }
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    /**
     * Integer percentage computed in long arithmetic and then widened to float: 250 of 1000 gives
     * 25, 999 of 1000 gives 99, and an unknown total gives 0.
     */
    public float getProgress(){
        return totalSize == 0 ? 0 : ((completedSize * 100)/totalSize);
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public int getStatus() {
        return status;
    }

    /**
     * pause and cancel also use this setter to signal a running copy loop, which reads the field
     * after each chunk.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setDao(DownloadDao dao) {
        this.dao = dao;
    }

    public void setEntity(DownloadEntity entity) {
        this.entity = entity;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * KB per second from the latest 50 KB sample; 0 whenever no copy loop is running.
     */
    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /**
     * 暂停
     */
    public void pause() {
        // Only sets a flag: a running loop stops after its next read, a task that has not run yet
        // returns at once when run starts, and the temp file and row are kept.
        setStatus(6);
    }

    /**
     * 取消
     */
    public void cancel() {
        // The temp file is deleted; a finished final file stays.
        setStatus(3);
        // If run later ends with status 3, its switch removes the row and tries this same temp
        // path again.
        File file = new File(saveDirPath+fileName+TEMP_SUFFIX);
        if(file.exists()){
            file.delete();
        }
    }


    /**
     * Each notify method calls the listeners in list order on the thread running run and skips
     * null entries.
     */
    private void notifyPrepare() {
        for(DownloadListener listener : listeners){
            if(listener != null){
                listener.onPrepare(this);
            }
        }
    }

    private void notifyConnecting() {
        for(DownloadListener listener : listeners){
            //回调监听
            if(listener != null){
                listener.onConnecting(this);
            }
        }
    }

    private void notifyDownloading() {
        Log.d("onDownloading",downloadId+"listener size:"+listeners.size());
        for(DownloadListener listener : listeners){
            //回调监听
            if(listener != null){
                listener.onDownloading(this);
            }
        }
    }

    private void notifyCompleted() {
        for(DownloadListener listener : listeners){
            //回调监听
            if(listener != null){
                listener.onCompleted(this);
            }
        }
    }



    /**
     * Sent when run ends paused (status 6); onCancel below is the callback sent for a cancel (3).
     */
    private void notifyCancelled() {
        for(DownloadListener listener : listeners){
            //回调监听
            if(listener != null){
                listener.onCancelled(this);
            }
        }
    }


    private void onCancel() {
        for(DownloadListener listener : listeners){
            //回调监听
            if(listener != null){
                listener.onCancel(this);
            }
        }
    }

    private void notifyFailed(int errorCode) {
        for(DownloadListener listener : listeners){
            //回调监听
            if(listener != null){
                listener.onFailed(this,errorCode);
            }
        }
    }

    /**
     * 添加下载回调监听
     * @param listener
     */
    public void addListener(DownloadListener listener){
        if(listener != null){
            // Duplicates are kept, so a listener added twice gets two calls for each event.
            this.listeners.add(listener);
        }
    }

    /**
     * 移除下载回调监听
     * @param listener
     */
    public void removeListener(DownloadListener listener){
        if(listener != null){
            // Removes the first occurrence that matches by equals.
            this.listeners.remove(listener);
        }
    }


    public void clearListeners(){
        this.listeners.clear();
    }

    @Override
    public String toString() {
        // Used in the progress logs; status appears under the label downloadStatus, the same name
        // the row uses.
        final StringBuilder sb = new StringBuilder("DownloadDBEntity{");
        sb.append("downloadId=").append(downloadId);
        sb.append(", completedSize='").append(completedSize).append('\'');
        sb.append(", totalSize=").append(totalSize);
        sb.append(", url='").append(url).append('\'');
        sb.append(", saveDirPath='").append(saveDirPath).append('\'');
        sb.append(", fileName='").append(fileName).append('\'');
        sb.append(", downloadStatus=").append(status);
        sb.append('}');
        return sb.toString();
    }


    /**
     * Two tasks are equal when both download id and URL match, with null matching null; status and
     * sizes are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadTask that = (DownloadTask) o;

        if (downloadId != null ? !downloadId.equals(that.downloadId) : that.downloadId != null)
            return false;
        return url != null ? url.equals(that.url) : that.url == null;

    }
}
