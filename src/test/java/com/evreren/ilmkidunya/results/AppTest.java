package com.evreren.ilmkidunya.results;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evreren.ilmkidunya.results.DataBase.DatabaseHandler;
import com.evreren.ilmkidunya.results.DataStructures.StaticData;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.LectureService;

/**
 * Runs each test against a fresh stand-in service, a fresh database and the app's static state
 * as a new process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected LectureService service;

    @Before
    public void startService() throws Exception {
        service = new LectureService();
        System.setProperty("api.base.url", service.url());
        Field instance = DatabaseHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AnalyticsApp.count = 0;
        StaticData.isSettingsClosed = false;
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Lets the main looper run, as a phone would, until done holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
