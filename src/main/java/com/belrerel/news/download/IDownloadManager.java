/*
 * Contract for a manager that keeps DownloadTask objects keyed by download id. It adds tasks with
 * or without a listener, resumes, pauses, cancels, stops and removes them. It finds tasks by id,
 * file name or save path and lists all tasks or only the running ones. getEntities returns
 * DownloadEntity rows.
 */
package com.belrerel.news.download;

import java.util.List;
import java.util.Map;

/**
 * 下载接口
 */
public interface IDownloadManager {

    public DownloadTask addTask(DownloadTask task);

    public DownloadTask addTaskWithListener(DownloadTask task,DownloadListener listener);

    public DownloadTask resumeTask(String downloadId);

    public Map<String,DownloadTask> getTaskMap();

    public List<DownloadEntity> getEntities();

    public void cancelTask(DownloadTask task);

    public void updateTaskWithListener(DownloadTask task,DownloadListener listener);

    public void removeTask(String downloadId);

    public List<DownloadTask> getAllTasks();

    public void pauseTask(DownloadTask task);

    public void deleteTaskWithListener(DownloadTask task,DownloadListener listener);

    public void stopTask(String downloadId);

    public DownloadTask findTask(String downloadId);

    public List<DownloadTask> getRunningTasks();

    DownloadTask findTaskByName(String fileName);

    DownloadTask findTaskByPath(String savePath);
}
