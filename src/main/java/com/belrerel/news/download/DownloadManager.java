/*
 * Runs downloads on a fixed pool of five threads and tracks them in two places: an in-memory map
 * of DownloadTask objects by download id, and the records held by DownloadDao. Adding a task
 * registers it in the map, stores a record if none exists, submits it to the pool and keeps its
 * Future by id. Resume, find and remove look in the map first and fall back to a task rebuilt from
 * the stored record. Cancel removes the task from both maps and deletes its record. One instance
 * is shared through getInstanceWithStream and getInstance.
 */
package com.belrerel.news.download;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class DownloadManager implements IDownloadManager {

    private static final String TAG = "DownloadManager";

    /**
     * Created once by getInstanceWithStream; later calls return it and ignore their arguments.
     */
    private static DownloadManager instance;
    private Context context;

    private ExecutorService executor;

    /**
     * Pool size read by initExecutor; field initializers run before the constructor body, so the
     * value is already 5 there.
     */
    private int maxThreads = 5;
    /**
     * Future of each submitted task by download id; cancelTask drops the entry.
     */
    private Map<String, Future> futures;
    private Map<String, DownloadTask> tasks = new HashMap<>();
    private DownloadDao dao;

    private DownloadManager() {
        initExecutor();
    }

    private DownloadManager(Context context, InputStream inputStream) {
        // Must be assigned before initExecutor runs, because that method builds the DownloadDao
        // from this context.
        this.context = context;
        initExecutor();
    }

    /**
     * Builds a TLS socket factory that trusts the given X.509 certificates, stored in an empty key
     * store under aliases "0", "1" and so on, in argument order. Each stream is closed after it is
     * read. Certificate, key store and TLS failures are printed, and null is returned when the TLS
     * context was never created.
     */
    public static SSLSocketFactory createSslSocketFactory(InputStream... certificates) {
        SSLContext sslContext = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store instead of reading one.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias,
                        certificateFactory.generateCertificate(certificate));
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                }
            }
            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(),
                    new SecureRandom());
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sslContext != null ? sslContext.getSocketFactory() : null;
    }

    /**
     * 获取下载管理器
     */
    public static DownloadManager getInstanceWithStream(final Context context, final InputStream inputStream) {
        // The unsynchronized check skips locking once the instance exists. The second check inside
        // the lock stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context, inputStream);
                }
            }
        }
        return instance;
    }

    /**
     * 获取下载管理器
     */
    public static DownloadManager getInstance(final Context context) {
        return getInstanceWithStream(context, null);
    }

    @Override
    public Map<String, DownloadTask> getTaskMap() {
        return tasks;
    }


    private void initExecutor() {
        executor = Executors.newFixedThreadPool(maxThreads);
        futures = new HashMap<>();
        dao = new DownloadDao(context);
    }

    /**
     * 提交下载任务
     */
    @Override
    public DownloadTask addTaskWithListener(DownloadTask downloadTask, DownloadListener downloadListener) {
        DownloadTask existTask = tasks.get(downloadTask.getDownloadId());
        if (existTask != null) {
            // Tasks paused (6), queued or running (-1 to 2) are reused as they are; any other
            // status causes the old entry to be replaced and the new task resubmitted.
            if (existTask.getStatus() == 6 || existTask.getStatus() <= 2) {
                Log.d(TAG, "task already exist");
                return existTask;
            } else {
                tasks.remove(downloadTask.getDownloadId());
            }
        }
        // The new task replaces any old entry, is set to status 0 and gets the shared dao and the
        // listener before it is submitted.
        tasks.put(downloadTask.getDownloadId(), downloadTask);
        downloadTask.setStatus(0);
        downloadTask.setDao(dao);
        downloadTask.addListener(downloadListener);
        // A record is written only when the dao has none for this id, so an existing record keeps
        // its stored sizes and status; a new record stores the status 0 set above.
        if (findTaskByPath(downloadTask.getDownloadId()) == null) {
            DownloadEntity downloadDBEntity = new DownloadEntity(
                    downloadTask.getDownloadId(),
                    downloadTask.getTotalSize(),
                    downloadTask.getCompletedSize(),
                    downloadTask.getUrl(),
                    downloadTask.getSaveDirPath(),
                    downloadTask.getFileName(),
                    downloadTask.getStatus());
            dao.upsert(downloadDBEntity);
        }
        // Submitted after registration, so the map already holds the task when a worker thread
        // picks it up.
        Future future = executor.submit(downloadTask);
        futures.put(downloadTask.getDownloadId(), future);
        // Returns null for a newly submitted task; the existing task is returned only when it is
        // reused.
        return null;
    }

    /**
     * 查找任务，已暂停或仅存在于数据库中的任务会重新提交
     */
    @Override
    public DownloadTask resumeTask(String downloadId){
        // A task in the map is resubmitted only at status 6, after being set to -1; at any other
        // status it is returned untouched. With no map entry, a task rebuilt from the stored
        // record gets the dao, is registered and is submitted. Null comes back when neither
        // exists.
        DownloadTask task = findTask(downloadId);
        if (task != null) {
            int status = task.getStatus();
            if (status == 6) {
                task.setStatus(-1);
                Future future = executor.submit(task);
                futures.put(task.getDownloadId(), future);
            }
        } else {
            task = findTaskByPath(downloadId);
            if (task != null) {
                task.setStatus(-1);
                task.setDao(dao);
                tasks.put(downloadId, task);
                Future future = executor.submit(task);
                futures.put(task.getDownloadId(), future);
            }
        }
        return task;
    }


    @Override
    public void updateTaskWithListener(DownloadTask downloadTask, DownloadListener downloadListener) {
        // Only adds the listener; the task is neither resubmitted nor otherwise changed.
        downloadTask.addListener(downloadListener);
    }

    @Override
    public void deleteTaskWithListener(DownloadTask downloadTask, DownloadListener downloadListener) {
        downloadTask.removeListener(downloadListener);
    }

    /**
     * 提交下载任务
     */
    @Override
    public DownloadTask addTask(DownloadTask downloadTask) {
        return addTaskWithListener(downloadTask, null);
    }

    /**
     * 取消下载任务并删除其记录
     */
    @Override
    public void cancelTask(DownloadTask downloadTask) {
        // Cancels the task, drops it from both maps and deletes its record; its Future is not
        // cancelled.
        downloadTask.cancel();
        tasks.remove(downloadTask.getDownloadId());
        futures.remove(downloadTask.getDownloadId());
        // Status 3 is set after the task has left both maps, so only callers still holding the
        // object see it.
        downloadTask.setStatus(3);
        dao.removeById(downloadTask.getDownloadId());
    }

    /**
     * 删除下载任务
     */
    @Override
    public void removeTask(String downloadId) {
        // Looks in the map first, then rebuilds from the stored record, so a task known only to
        // the dao is still cancelled and its record deleted.
        DownloadTask task = findTaskByName(downloadId);
        if (task != null) {
            cancelTask(task);
        }
    }

    /**
     * 暂停下载任务
     */
    @Override
    public void pauseTask(DownloadTask downloadTask) {
        // Only sets status 6 on the object; resumeTask later resubmits tasks found at that status.
        downloadTask.setStatus(6);
    }

    @Override
    public void stopTask(String downloadId) {
        DownloadTask task = findTaskByName(downloadId);
        if (task != null) {
            pauseTask(task);
        }
    }

    @Override
    public List<DownloadEntity> getEntities() {
        return dao.getAll();
    }

    @Override
    public List<DownloadTask> getAllTasks() {
        // Each call builds new DownloadTask objects from the records; the result is null when no
        // records exist.
        List<DownloadEntity> downloadArray =  getEntities();
        List<DownloadTask> list = null;
        if (downloadArray != null && !downloadArray.isEmpty()) {
            list = new ArrayList<>();
            for (DownloadEntity entity : downloadArray) {
                list.add(DownloadTask.create(entity));
            }
        }
        return list;
    }

    @Override
    public List<DownloadTask> getRunningTasks() {
        // Starts from the tasks in the map, then adds each record-built task that contains() does
        // not find; with an empty map every record-built task is added. The result is an empty
        // list, never null.
        List<DownloadTask> runningTasks = new ArrayList<>();
        List<DownloadTask> allTasks = getAllTasks();
        Map<String, DownloadTask> allTaskMap = getTaskMap();
        if (allTaskMap != null) {
            runningTasks.addAll(allTaskMap.values());
        }
        if (!runningTasks.isEmpty() && allTasks != null) {
            for (DownloadTask task : allTasks) {
                if (!runningTasks.contains(task)) {
                    runningTasks.add(task);
                }
            }
        } else if (allTasks != null) {
            runningTasks.addAll(allTasks);
        }
        return runningTasks;

    }

    @Override
    public DownloadTask findTask(String downloadId) {
        return tasks.get(downloadId);
    }

    @Override
    public DownloadTask findTaskByName(String downloadId) {
        DownloadTask task = findTask(downloadId);
        return task == null ? findTaskByPath(downloadId) : task;
    }

    @Override
    public DownloadTask findTaskByPath(String filePath) {
        DownloadTask task = null;
        // Looks up the dao cache using the given string as the download id, building a new task on
        // every call.
        DownloadEntity downloadDBEntity = dao.getByDownloadId(filePath);
        if (downloadDBEntity != null) {
            task = DownloadTask.create(downloadDBEntity);
        }
        return task;
    }


}
