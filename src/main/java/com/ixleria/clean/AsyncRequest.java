/*
 * Typed request wrapper over the Flurry base class de. execute installs a callback that writes
 * request through requestSerializer, parses the reply into response with responseParser, and on
 * completion hands the result to callback. The public fields must be set before execute, because
 * the callback reads them only when the base class invokes it.
 */
package com.ixleria.clean;

import com.flurry.sdk.de;

import java.io.InputStream;
import java.io.OutputStream;

public final class AsyncRequest<RequestObjectType, ResponseObjectType> extends de {
    public RequestObjectType request;
    public ResponseCallback<RequestObjectType, ResponseObjectType> callback;
    public Serializer<RequestObjectType> requestSerializer;
    public Serializer<ResponseObjectType> responseParser;
    public ResponseObjectType response;

    public interface ResponseCallback<RequestObjectType, ResponseObjectType> {
        void onResponse(AsyncRequest<RequestObjectType, ResponseObjectType> asyncRequest, ResponseObjectType responseObjectType);
    }

    @Override
    public final void execute() {
        requestCallback = new de.RequestCallback() {
            @Override
            public final void writeRequest(OutputStream outputStream) throws Exception {
                // Without a request or a serializer, nothing is written and the request body stays
                // empty.
                if (AsyncRequest.this.request == null || AsyncRequest.this.requestSerializer == null) {
                    return;
                }
                AsyncRequest.this.requestSerializer.write(outputStream, AsyncRequest.this.request);
            }

            @Override
            public final void readResponse(InputStream inputStream) throws Exception {
                // Without a parser, response keeps its prior value, which is still delivered to
                // onResponse.
                if (AsyncRequest.this.responseParser == null) {
                    return;
                }
                AsyncRequest.this.response = AsyncRequest.this.responseParser.read(inputStream);
            }

            @Override
            public final void onComplete() {
                AsyncRequest.this.deliverResponse();
            }
        };
        // requestCallback is assigned before delegating to the base execute.
        super.execute();
    }

    public final void deliverResponse() {
        // Nothing is delivered when no callback is set or the request has been cancelled.
        if (this.callback != null && (!isCancelled())) {
            this.callback.onResponse(this, this.response);
        }
    }
}
