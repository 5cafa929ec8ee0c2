/*
 * Base download listener whose callbacks do nothing, so each caller overrides only what it needs.
 */
package com.norveto.airpix.ui.gallery;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class HttpDownListener {

    public void onResponse(Call call, Response response, long total, long current) {

    }

    public void onFailure(Call call, IOException e) {

    }

}
