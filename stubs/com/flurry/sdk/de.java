// Stand-in for Flurry's obfuscated HTTP request base (com.flurry.sdk.de): not served. Running a request sends
// nothing; it reports completion to the request's callback with no response read.
package com.flurry.sdk;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class de {
    public u3007u3007oou3007ou3007 oOO〇〇oO;

    public interface u3007u3007oou3007ou3007 {
        void Ooooo(OutputStream outputStream) throws Exception;

        void oOO〇〇o(InputStream inputStream) throws Exception;

        void a();
    }

    public void oOO〇〇o() {
        if (oOO〇〇oO != null) {
            oOO〇〇oO.a();
        }
    }

    public boolean 〇OOOOo() {
        return false;
    }
}
