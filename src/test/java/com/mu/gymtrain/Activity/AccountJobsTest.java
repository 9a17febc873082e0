package com.mu.gymtrain.Activity;

import android.app.Activity;

import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.Utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInWithTheSmsCodeOpensHome() {
        Activity home = AppDriver.logIn("13800000001");
        assertEquals(HomeActivity.class, home.getClass());
        assertFalse(PreferenceUtils.getInstance().getString("login_token", "").isEmpty());
        assertEquals("13800000001", PreferenceUtils.getInstance().getString("phone", ""));
    }
}
