/*
 * Reports ad events by requesting tracker URLs from an AdInfo through TrackingRequester. Each call
 * submits its work to one shared cached thread pool and returns at once. Impressions and the
 * single-URL events check and set a flag on the AdInfo so each is reported once per ad, while
 * clicks carry no flag and are sent again on every call. Caught exceptions are printed, not
 * rethrown.
 */
package com.belrerel.news.bussiness.ad;

import com.belrerel.news.api.TrackingRequester;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdTracker {
    private static final String TAG = AdTracker.class.getSimpleName();
    /**
     * A cached pool creates threads as needed and reuses idle ones, so bursts of tracking calls
     * run in parallel.
     */
    private static ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void sendImpressions(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                // Locking on the AdInfo makes the check, the sends and the flag update one step,
                // so two overlapping sendImpressions calls send the list only once.
                synchronized (adInfo) {
                    if (!adInfo.isImpressionSent()) {
                        List<String> trackers = adInfo.getImpressionTrackers();
                        for (String t : trackers) {
                            try {
                                TrackingRequester.request(t);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The flag is set after the loop even if some requests threw IOException,
                        // so failed impression URLs are not retried.
                        adInfo.setImpressionSent(true);
                    }
                }
            }
        });
    }

    public static void sendClicks(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                // Reads the list when the task runs, after AdClickHandler has written the tap
                // coordinates into it.
                List<String> trackers = adInfo.getClickTrackers();
                for (String t : trackers) {
                    try {
                        TrackingRequester.request(t);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void sendStart(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The flag is set only after the request returns, so a thrown exception leaves
                    // it false and a later call tries again. Unlike sendImpressions, no lock is
                    // taken here.
                    if (!adInfo.isStartSent()) {
                        String url = adInfo.getStartTrackUrl();
                        TrackingRequester.request(url);
                        adInfo.setStartSent(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void sendPause(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!adInfo.isPauseSent()) {
                        String url = adInfo.getPauseTrackUrl();
                        TrackingRequester.request(url);
                        adInfo.setPauseSent(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void sendEnd(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!adInfo.isEndSent()) {
                        String url = adInfo.getEndTrackUrl();
                        TrackingRequester.request(url);
                        adInfo.setEndSent(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void sendResume(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!adInfo.isResumeSent()) {
                        String url = adInfo.getResumeTrackUrl();
                        TrackingRequester.request(url);
                        adInfo.setResumeSent(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void sendActivate(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!adInfo.isActivateSent()) {
                        // Uses the install URL, the same one sendInstall reads, but under the
                        // separate activate flag, so that URL can be requested once for each.
                        String url = adInfo.getInstallTrackUrl();
                        TrackingRequester.request(url);
                        adInfo.setActivateSent(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void sendInstall(final AdInfo adInfo) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                if (!adInfo.isInstallSent()) {
                    // Only IOException is caught here. Any other exception ends the task inside
                    // the Future that submit returns, which is discarded, so it is not printed.
                    try {
                        String url = adInfo.getInstallTrackUrl();
                        TrackingRequester.request(url);
                        adInfo.setInstallSent(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
