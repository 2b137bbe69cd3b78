/*
 * Runnable that reports a window focus change to the host live room service, sending the stub's
 * reflectively read mToken and the wrapped target activity's canonical class name.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.zb;

class StubActivity$SuperActivity$2 implements Runnable {
    final StubActivity.SuperActivity superActivity;

    StubActivity$SuperActivity$2(StubActivity.SuperActivity activity) {
        this.superActivity = activity;
    }

    public void run() {
        IOuterLiveRoomService hostLivePlayerService = LivePluginHelper.getLiveRoomService();
        // Does nothing when no service or no target activity is available.
        if (!(hostLivePlayerService == null || this.superActivity.mTargetActivity == null)) {
            try {
                // Any failure in the reflective read or the host call is caught below, so run
                // never throws.
                hostLivePlayerService.callExpandMethod("report_window_focus_change", new Object[]{JavaCallsUtils.getField(this.superActivity, "mToken"), this.superActivity.mTargetActivity.getClass().getCanonicalName()});
            } catch (Throwable e) {
                zb.ji(e);
            }
        }
    }
}
