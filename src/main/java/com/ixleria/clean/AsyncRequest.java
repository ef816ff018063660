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
    public final void oOO〇〇o() {
        oOO〇〇oO = new de.u3007u3007oou3007ou3007() {
            @Override
            public final void Ooooo(OutputStream outputStream) throws Exception {
                if (AsyncRequest.this.request == null || AsyncRequest.this.requestSerializer == null) {
                    return;
                }
                AsyncRequest.this.requestSerializer.write(outputStream, AsyncRequest.this.request);
            }

            @Override
            public final void oOO〇〇o(InputStream inputStream) throws Exception {
                if (AsyncRequest.this.responseParser == null) {
                    return;
                }
                AsyncRequest.this.response = AsyncRequest.this.responseParser.read(inputStream);
            }

            @Override
            public final void a() {
                AsyncRequest.this.deliverResponse();
            }
        };
        super.oOO〇〇o();
    }

    public final void deliverResponse() {
        if (this.callback != null && (!〇OOOOo())) {
            this.callback.onResponse(this, this.response);
        }
    }
}
