// Stand-in for Flurry's obfuscated HTTP request base (com.flurry.sdk.de): not served. Running a request sends
// nothing; it reports completion to the request's callback with no response read.
package com.flurry.sdk;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class de {
    public RequestCallback requestCallback;

    public interface RequestCallback {
        void writeRequest(OutputStream outputStream) throws Exception;

        void readResponse(InputStream inputStream) throws Exception;

        void onComplete();
    }

    public void execute() {
        if (requestCallback != null) {
            requestCallback.onComplete();
        }
    }

    public boolean isCancelled() {
        return false;
    }
}
