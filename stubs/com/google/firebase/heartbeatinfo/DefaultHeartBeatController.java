// Stand-in for Firebase heartbeat info (com.google.firebase.heartbeatinfo): the recovered internals call a member the
// real artifact keeps private. Plain: the heartbeat is accepted, nothing is stored or sent.
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatController {
    public void storeHeartBeat() {
    }
}
