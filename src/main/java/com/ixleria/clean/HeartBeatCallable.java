/*
 * Callable that stores a heartbeat through the given controller when run, returning null since it
 * yields no value.
 */
package com.ixleria.clean;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
   public final DefaultHeartBeatController controller;

   public HeartBeatCallable(DefaultHeartBeatController controller) {
      this.controller = controller;
   }

   @Override
   public final Object call() {
      this.controller.storeHeartBeat();
      return null;
   }
}
