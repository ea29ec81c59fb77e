/*
 * Exercises DownloadTask, DownloadDao, DownloadManager and LoggingInvocationHandler with real
 * files in the app's cache directory and small local HTTP servers. Each test first clears the
 * DownloadManager singleton. serve() starts a server whose replies wait on two latches, so a test
 * can pause a task mid-body or keep it connecting. Tasks write to <name>.temp, and the finished
 * file takes its place; status and completed size live in DownloadDao rows, with 5 after
 * completion, 6 after a pause and 4 when the save folder can't be made.
 */
package com.belrerel.news.download;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private Context context;
    /**
     * Ends in "/" because file names are appended to it directly.
     */
    private String dir;
    /**
     * The served file's bytes, read from the working directory; at 4096 bytes, half is 2048.
     */
    private byte[] whole;
    /**
     * Counts requests over every server started in one test.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void freshManager() throws Exception {
        // DownloadManager is a process-wide singleton; each Robolectric test has its own app and files.
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null instance makes getInstance build a manager bound to this test's context.
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
        dir = context.getCacheDir() + "/";
        whole = Files.readAllBytes(new File("stubs/server/files/video/v1.mp4").toPath());
    }

    /**
     * Serves the whole file on its own port (without a length when chunked). A reply waits for
     * beforeReply, then sends the first half, then waits for beforeRest.
     */
    private String serve(final boolean chunked, final CountDownLatch beforeReply, final CountDownLatch beforeRest)
            throws Exception {
        // Port 0 lets the OS pick a free port, so each call gets its own server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool, so a handler blocked on a latch does not hold up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            try {
                beforeReply.await();
                // A length of 0 makes HttpServer send a chunked body with no Content-Length;
                // otherwise the full 4096 is announced.
                exchange.sendResponseHeaders(200, chunked ? 0 : whole.length);
                OutputStream out = exchange.getResponseBody();
                // Sends and flushes the first 2048 bytes so the client can write them before the
                // server blocks on beforeRest.
                out.write(whole, 0, whole.length / 2);
                out.flush();
                beforeRest.await();
                out.write(whole, whole.length / 2, whole.length - whole.length / 2);
                out.close();
            } catch (InterruptedException e) {
                // An interrupted wait ends the exchange without the rest of the body.
                exchange.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
    }

    private DownloadTask task(String id, String url, String saveDir, DownloadDao dao) {
        // A new entry with no sizes, the file name <id>.mp4 and status -1, the value the pause
        // test also sets before running again.
        DownloadTask task = DownloadTask.create(new DownloadEntity(id, 0, 0, url, saveDir, id + ".mp4", -1));
        task.setDao(dao);
        return task;
    }

    private static void await(File file, long length) throws InterruptedException {
        // Polls up to about 5 s and returns silently; the assertions that follow report a miss.
        for (int i = 0; i < 100 && file.length() != length; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void taskLeftHalfDoneInTheDatabaseFinishesThroughGetTask() throws Exception {
        // This test downloads from the StandInServer file rather than from serve().
        StandInServer.startForTests();
        // an earlier run stopped (status 6) at 1500 of 4096 bytes, its part kept in the temp file
        try (FileOutputStream temp = new FileOutputStream(dir + "v1.mp4.temp")) {
            temp.write(Arrays.copyOf(whole, 1500));
        }
        new DownloadDao(context).upsert(new DownloadEntity("v1", whole.length, 1500,
                StandInServer.BASE_URL + "files/video/v1.mp4", dir, "v1.mp4", 6));

        // resumeTask loads row v1 from the database and continues from byte 1500, ending with
        // status 5 and completed size 4096.
        DownloadManager.getInstance(context).resumeTask("v1");
        File done = new File(dir + "v1.mp4");
        await(done, whole.length);
        assertArrayEquals(whole, Files.readAllBytes(done.toPath()));
        DownloadEntity row = new DownloadDao(context).getByDownloadId("v1");
        assertEquals(5, row.getDownloadStatus());
        assertEquals(whole.length, row.getCompletedSize());
    }

    @Test
    public void pauseKeepsThePartALaterRunFinishesAndPausingAgainKeepsTheFile() throws Exception {
        CountDownLatch rest = new CountDownLatch(1);
        // The reply starts at once, but the second half waits on rest.
        DownloadTask task = task("p1", serve(false, new CountDownLatch(0), rest), dir, new DownloadDao(context));
        Thread worker = new Thread(task);
        worker.start();
        File temp = new File(dir + "p1.mp4.temp");
        // Pausing while the server holds back the second half, then releasing it, shows bytes
        // arriving after the pause are not written: the temp file and the row stay at 2048 with
        // status 6.
        await(temp, whole.length / 2);
        task.pause();
        rest.countDown();
        worker.join(5000);
        assertEquals(whole.length / 2, temp.length());
        DownloadEntity row = new DownloadDao(context).getByDownloadId("p1");
        assertEquals(6, row.getDownloadStatus());
        assertEquals(whole.length / 2, row.getCompletedSize());

        // Status is reset to -1 before run() is called again on this thread, which must fetch the
        // remaining bytes into a complete file.
        task.setStatus(-1);
        task.run();
        File done = new File(dir + "p1.mp4");
        assertArrayEquals(whole, Files.readAllBytes(done.toPath()));
        // Pausing a finished task leaves the file intact.
        task.pause();
        assertArrayEquals(whole, Files.readAllBytes(done.toPath()));
    }

    @Test
    public void aChunkedReplyIsReadToItsEnd() throws Exception {
        // Both latches are open; the chunked reply has no length, yet the whole file and status 5
        // must result.
        DownloadTask task = task("c1", serve(true, new CountDownLatch(0), new CountDownLatch(0)), dir,
                new DownloadDao(context));
        task.run();
        assertArrayEquals(whole, Files.readAllBytes(new File(dir + "c1.mp4").toPath()));
        assertEquals(5, new DownloadDao(context).getByDownloadId("c1").getDownloadStatus());
    }

    @Test
    public void aFullTempFileBecomesTheFileAndAnUnopenableOneFails() throws Exception {
        DownloadDao dao = new DownloadDao(context);
        try (FileOutputStream temp = new FileOutputStream(dir + "f1.mp4.temp")) {
            temp.write(whole);
        }
        // The row already counts the full 4096 bytes, and this test serves nothing at that URL, so
        // the finished file must come from the temp file alone.
        dao.upsert(new DownloadEntity("f1", whole.length, whole.length, "http://127.0.0.1:1/f1.mp4", dir, "f1.mp4", 6));
        task("f1", "http://127.0.0.1:1/f1.mp4", dir, dao).run();
        assertArrayEquals(whole, Files.readAllBytes(new File(dir + "f1.mp4").toPath()));
        assertFalse(new File(dir + "f1.mp4.temp").exists());

        // the save folder cannot be made because a file has its name
        assertTrue(new File(dir + "taken").createNewFile());
        // The save folder path is an existing file, so the task ends with status 4.
        task("u1", "http://127.0.0.1:1/u1.mp4", dir + "taken/", dao).run();
        assertEquals(4, new DownloadDao(context).getByDownloadId("u1").getDownloadStatus());
    }

    @Test
    public void addingAnIdThatIsStillConnectingReusesTheRunningTask() throws Exception {
        CountDownLatch reply = new CountDownLatch(1);
        String url = serve(false, reply, new CountDownLatch(0));
        DownloadManager manager = DownloadManager.getInstance(context);
        DownloadTask first = task("a1", url, dir, null);
        manager.addTask(first);
        // Waits until the server has received the request; its reply is still held, so the first
        // task is still connecting.
        for (int i = 0; i < 100 && requests.get() == 0; i++) {
            Thread.sleep(50);
        }
        // The same task object comes back for the same id.
        assertSame(first, manager.addTask(task("a1", url, dir, null)));
        reply.countDown();
        File done = new File(dir + "a1.mp4");
        await(done, whole.length);
        assertArrayEquals(whole, Files.readAllBytes(done.toPath()));
        // One request in total shows the second add started no download.
        assertEquals(1, requests.get());
    }

    @Test
    public void idsWithTheSameHashAreStoredApart() {
        DownloadDao dao = new DownloadDao(context);
        // "Aa" and "BB" have the same String hash code
        dao.upsert(new DownloadEntity("Aa", 10, 1, "http://127.0.0.1:1/a", dir, "a", 6));
        dao.upsert(new DownloadEntity("BB", 20, 2, "http://127.0.0.1:1/b", dir, "b", 6));
        DownloadDao reopened = new DownloadDao(context);
        assertEquals("a", reopened.getByDownloadId("Aa").getFileName());
        assertEquals("b", reopened.getByDownloadId("BB").getFileName());
        // Both colliding ids keep their own rows.
        assertEquals(2, reopened.getAll().size());
    }

    @Test
    public void loggingProxyTakesNullArgumentsAndPassesOnTheTargetsException() {
        // The target throws with its first argument in the message, so a null argument gives "no
        // task null".
        IDownloadManager target = (IDownloadManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IDownloadManager.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("no task " + args[0]);
                });
        IDownloadManager logged = (IDownloadManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IDownloadManager.class}, new LoggingInvocationHandler(target));
        try {
            // Catching IllegalStateException itself shows the handler passes the target's
            // exception through unwrapped; otherwise a JDK proxy would raise
            // UndeclaredThrowableException for it.
            logged.findTask(null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("no task null", e.getMessage());
        }
    }
}
