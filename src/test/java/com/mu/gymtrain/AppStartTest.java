/*
 * Checks that Robolectric creates TrainApplication from the manifest and that the login screen
 * starts with its whole form visible.
 */
package com.mu.gymtrain;

import android.view.View;

import com.mu.gymtrain.Activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestStartsToTheLoginForm() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TrainApplication);
        LoginActivity login = AppDriver.start(LoginActivity.class);
        // The phone and code fields, the send-code and login buttons, the register link and the
        // agreement link.
        int[] form = {R.id.et_phone, R.id.et_vercode, R.id.tv_forget_vercode, R.id.bt_login, R.id.tv_regist, R.id.tvXY};
        for (int id : form) {
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
    }
}
