/*
 * Contract for a session that can be reset, released, checked for activity and given frame info,
 * optionally with a completion callback.
 */
package com.ixleria.clean;

import androidx.annotation.Nullable;

public interface SessionController {
   void reset();

   boolean isSamePair(String first, String second);

   void release();

   boolean isActive();

   void submit(FrameInfo frameInfo);

   void submitAndNotify(FrameInfo frameInfo, @Nullable SessionController.DoneCallback doneCallback);

   public interface DoneCallback {
      void onDone();
   }
}
