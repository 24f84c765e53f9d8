package com.dravozo.jiami;

import com.dravozo.jiami.standin.AppServerStandIn;

import org.junit.Before;
import org.junit.runner.RunWith;

import api.OrderService;
import api.UserService;
import dravenex.core.TrackManager;

/**
 * Base of the app's tests: the server stand-in runs and starts empty, and the process-wide state
 * that a real process would not carry from one start to the next is cleared.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    protected AppServerStandIn server;

    @Before
    public void startServer() {
        server = AppServerStandIn.start();
        server.reset();
        TrackManager tracking = TrackManager.InstanceHolder.INSTANCE;
        tracking.switchList = null;
        tracking.userUuid = null;
        UserService.instance.reset();
        OrderService.instance.reset();
    }
}
