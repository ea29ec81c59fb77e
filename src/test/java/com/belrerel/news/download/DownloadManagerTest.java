package com.belrerel.news.download;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Test
    public void taskLeftHalfDoneInTheDatabaseFinishesThroughGetTask() throws Exception {
        StandInServer.startForTests();
        Context context = RuntimeEnvironment.getApplication();
        String dir = context.getCacheDir() + "/";
        byte[] whole = Files.readAllBytes(new File("stubs/server/files/video/v1.mp4").toPath());
        // an earlier run stopped (status 6) at 1500 of 4096 bytes, its part kept in the temp file
        try (FileOutputStream temp = new FileOutputStream(dir + "v1.mp4.temp")) {
            temp.write(Arrays.copyOf(whole, 1500));
        }
        new DownloadDao(context).upsert(new DownloadEntity("v1", whole.length, 1500,
                StandInServer.BASE_URL + "files/video/v1.mp4", dir, "v1.mp4", 6));

        DownloadManager.getInstance(context).getTask("v1");
        File done = new File(dir + "v1.mp4");
        for (int i = 0; i < 100 && !done.exists(); i++) {
            Thread.sleep(50);
        }
        assertArrayEquals(whole, Files.readAllBytes(done.toPath()));
        DownloadEntity row = new DownloadDao(context).getByDownloadId("v1");
        assertEquals(5, row.getDownloadStatus());
        assertEquals(whole.length, row.getCompletedSize());
    }
}
