// Stand-in for Remote Config internals (com.google.firebase.remoteconfig.internal): the recovered internals call a
// member the real artifact keeps private. Plain: a finished fetch is accepted, nothing is stored.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;

public class ConfigFetchHandler {
    public void onFetchComplete(Date fetchTime, Task task) {
    }
}
