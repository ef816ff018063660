/*
 * Observer that turns each notified consent into a ConsentFrame and hands it to the shared
 * dispatcher, skipping null values with a log.
 */
package com.ixleria.clean;

public final class ConsentFrameSender implements ProviderObserver {
   @Override
   public final void onNotify(Object value) {
      // Unchecked cast: a non-Consent value throws ClassCastException before the null check.
      Consent consent = (Consent)value;
      if (consent == null) {
         Logger.verbose("ConsentFrame", "Consent is null, do not send the frame.");
      } else {
         ConsentData data = new ConsentData(consent.getState(), consent.getValues());
         ConsentFrame frame = new ConsentFrame(data);
         Dispatcher.getInstance().dispatch(frame);
      }
   }
}
