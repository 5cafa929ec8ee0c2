package com.norveto.airpix.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports the bytes written to the listener as they go out. The
 * listener is called on OkHttp's thread.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressRequestListener {
        /** done is true on the write that reaches contentLength. */
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);

        /** The server answered the request with a 2xx status. */
        void onRequestSuccess();
    }

    private final RequestBody mRequestBody;
    private final ProgressRequestListener mListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener listener) {
        mRequestBody = requestBody;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long contentLength = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long bytesWritten = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                mListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        });
        mRequestBody.writeTo(counting);
        counting.flush();
    }
}
