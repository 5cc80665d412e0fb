/*
 * Picks the first screen when the app starts and then closes itself. It reads a first-run flag
 * from preferences and a login choice from the application object. When needed it queries the
 * local database for a logged-in user.
 */
package com.peldevio.wxtraining.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.model.request.UserInfo;

/**
 * Launcher: the guide on the first run, the main tabs when the user chose to stay logged in,
 * else the login.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ElectricApplication application = (ElectricApplication) getApplication();
        // Login is used when neither later check picks another screen.
        Class<?> next = LoginActivity.class;
        // The default of true sends a fresh install, with no saved flag, to the guide.
        if (application.getSp().getBoolean("isFirst", true)) {
            next = GuideActivity.class;
        } else if (application.isLoginExit()) {
            LiteOrm liteOrm = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
            // Any UserInfo row with isLogin equal to 1 counts as a logged-in user.
            if (!liteOrm.query(new QueryBuilder<>(UserInfo.class).where("isLogin=?", new Integer[]{1})).isEmpty()) {
                next = MainActivity.class;
            }
            // The database opened here is closed before the activity moves on.
            liteOrm.close();
        }
        startActivity(new Intent(this, next));
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }
}
