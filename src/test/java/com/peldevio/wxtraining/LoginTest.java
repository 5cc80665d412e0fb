package com.peldevio.wxtraining;

import android.app.Activity;

import com.peldevio.wxtraining.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void studentLoginReachesTheMainTabs() {
        Activity main = TestApp.login("110105199003072311", "123456");
        assertEquals(MainActivity.class, main.getClass());
    }
}
