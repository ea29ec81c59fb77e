/*
 * Shows one system notification per download, rebuilt from scratch at each state change: start,
 * progress, pause, cancel, completion and failure. Each show method sets the launcher icon and
 * uses the task's file name as the title. It posts under the hash code of that name, so each call
 * replaces the notification already shown for that file. A single lazily created instance keeps
 * the Context and NotificationManagerCompat from its first creation.
 */
package com.belrerel.news.download;

import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.belrerel.news.R;
import com.belrerel.news.device.FileSizeUtils;

public class DownloadNotifier {

    /**
     * Set by the first getInstance call and never replaced afterwards.
     */
    private static DownloadNotifier instance;

    private Context context;

    private NotificationManagerCompat notificationManager;

    private DownloadNotifier(Context context){
        this.context = context;
        initNotificationManager();
    }

    public static DownloadNotifier getInstance(Context context){
        // Later calls ignore their context argument and return the instance built from the first
        // one.
        if(instance == null){
            instance = new DownloadNotifier(context);
        }
        return instance;
    }

    private void initNotificationManager(){
        // Obtained once here and shared by every show method.
        notificationManager = NotificationManagerCompat.from(context);
    }

    public void showStart(DownloadTask task) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentText("下载开始！");
        builder.setContentTitle(task.getFileName());
        // The notification id is the file name's hashCode, so two tasks with the same file name
        // share one notification.
        notificationManager.notify(task.getFileName().hashCode(),builder.build());
    }

    public void showProgress(DownloadTask task) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Completed and total byte counts are each passed to FileSizeUtils.convertSize with 3, and
        // "M" is appended after each result.
        builder.setContentText("下载进度：" + FileSizeUtils.convertSize(task.getCompletedSize(),3) +"M/"
                + FileSizeUtils.convertSize(task.getTotalSize(),3) +"M");
        builder.setContentTitle(task.getFileName());
        // The bar uses the raw byte counts cast to int as max and current value; with a total of
        // 1000 and 250 done, it is a quarter full and not indeterminate.
        builder.setProgress((int)task.getTotalSize(), (int)task.getCompletedSize(),false);  //设置增长进度条
        notificationManager.notify(task.getFileName().hashCode(),builder.build());
    }

    public void showPaused(DownloadTask task){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentText("下载暂停：" + FileSizeUtils.convertSize(task.getCompletedSize(),3) +"M :"
                + FileSizeUtils.convertSize(task.getTotalSize(),3) +"M");
        builder.setContentTitle(task.getFileName());
        // No progress bar is set, so this notification replaces the progress one and the bar
        // disappears.
        notificationManager.notify(task.getFileName().hashCode(),builder.build());
    }

    public void showCancelled(DownloadTask task) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentText("下载取消：" + FileSizeUtils.convertSize(task.getCompletedSize(),3) +"M/"
                + FileSizeUtils.convertSize(task.getTotalSize(),3) +"M");
        builder.setContentTitle(task.getFileName());
        notificationManager.notify(task.getFileName().hashCode(),builder.build());
    }

    public void showCompleted(DownloadTask task) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentText("下载完成：" + FileSizeUtils.convertSize(task.getCompletedSize(),3) +"M/"
                + FileSizeUtils.convertSize(task.getTotalSize(),3) +"M");
        builder.setContentTitle(task.getFileName());
        // Uses the same id as the progress notification, so it takes that notification's place.
        notificationManager.notify(task.getFileName().hashCode(),builder.build());
    }


    public void showFailed(DownloadTask task, int errorCode) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentText("下载失败：" + FileSizeUtils.convertSize(task.getCompletedSize(),3) +"M/"
                + FileSizeUtils.convertSize(task.getTotalSize(),3) +"M");
        builder.setContentTitle(task.getFileName());
        notificationManager.notify(task.getFileName().hashCode(),builder.build());
    }



}
