package com.norveto.airpix.utils;

import com.norveto.airpix.ui.gallery.HttpDownListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** File transfers with the camera over HTTP. */
public class FileUtils {
    private static final OkHttpClient okHttpClient = new OkHttpClient();
    private Call mDownCall;

    /**
     * GETs url into save (parent folders made). On OkHttp's thread the listener gets onResponse as
     * bytes arrive and exactly once with current == total when the file is complete; or onFailure on
     * an error, a non-2xx status or cancleDownload, with no partial file left.
     */
    public void getDownRequest(String url, final File save, final HttpDownListener listener) {
        Request request = new Request.Builder().url(url).build();
        mDownCall = okHttpClient.newCall(request);
        mDownCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                long current = 0;
                long total;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    total = body.contentLength();
                    File parent = save.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(save)) {
                        byte[] buffer = new byte[8192];
                        int length;
                        while ((length = in.read(buffer)) != -1) {
                            out.write(buffer, 0, length);
                            current += length;
                            // The call with current == total is kept for the end, once the file is closed.
                            if (current != total) {
                                listener.onResponse(call, response, total, current);
                            }
                        }
                    } catch (IOException e) {
                        save.delete();
                        throw e;
                    }
                    if (call.isCanceled()) {
                        save.delete();
                        throw new IOException("Canceled");
                    }
                } catch (IOException e) {
                    listener.onFailure(call, e);
                    return;
                }
                listener.onResponse(call, response, current, current);
            }
        });
    }

    /** Cancels the download this instance started last; its listener gets onFailure. */
    public void cancleDownload() {
        if (mDownCall != null) {
            mDownCall.cancel();
        }
    }

    /**
     * POSTs file to url as a multipart form (one "file" part with its name). The listener hears the
     * bytes written on OkHttp's thread, done on the last one, and onRequestSuccess on a 2xx reply.
     */
    public void upLoadFile(String url, File file, final ProgressRequestBody.ProgressRequestListener listener) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(url).post(new ProgressRequestBody(body, listener)).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    listener.onRequestSuccess();
                }
            }
        });
    }
}
