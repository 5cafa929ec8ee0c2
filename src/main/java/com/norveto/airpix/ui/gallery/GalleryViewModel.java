/*
 * Holds the gallery's current PitureBean list in LiveData and fills it from four sources: the
 * camera's photo and video folders over HTTP, and the local pix/photo and pix/norm folders. Each
 * remote load posts an empty list first, asks a count endpoint, then asks a list endpoint for
 * entries 0 to that count, and passes the parsed list to showIfCurrent. Selection flags on the
 * shown list drive removeSeleted, selectAll and downloadSelected. Downloads run one after another
 * through downloadPhotoByList, which reports progress text in downloadState; cancleDownLoad resets
 * that text. File types 0 and 1 mark remote photo and video, 2 and 3 local ones.
 */
package com.norveto.airpix.ui.gallery;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.FileUtils;
import com.norveto.airpix.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GalleryViewModel extends BaseViewModel {


    private static final String TAG = "GalleryViewModel";
    /**
     * One shared client serves every request. Its callbacks run off the main thread, which is why
     * they use postValue or the main-thread Handler.
     */
    OkHttpClient okHttpClient = new OkHttpClient();


    /**
     * The identity of the list object matters here: showIfCurrent compares references to decide
     * whether a reply is still wanted.
     */
    private MutableLiveData<List<PitureBean>> mPitureData = new MutableLiveData<>();
    /**
     * Holds "" when idle, a progress string while downloading, then 下载完成 or 下载失败.
     */
    private MutableLiveData<String> downloadState = new MutableLiveData<>();

    public LiveData<List<PitureBean>> getRemodeData() {
        return mPitureData;
    }

    public LiveData<String> getDownlaodState() {
        // Resets the text on every call. This uses setValue, so it must be called on the main
        // thread.
        downloadState.setValue("");
        return downloadState;
    }


    /*
     * 获取远程的视频
     * */

    public void getRemodeVideo() {
        final List<PitureBean> pitureBeans = new ArrayList<>();
        // An empty list is posted first so the screen clears while the request runs. The reply
        // fills a list of its own, shown only while this empty one still is (showIfCurrent).
        mPitureData.postValue(pitureBeans);
        Request request = new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilecount.cgi?&-dir=video").build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Passing the empty list as both arguments leaves the screen empty. The photo
                // version only logs instead.
                showIfCurrent(pitureBeans, pitureBeans);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    int start = string.indexOf("\"");
                    int end = string.lastIndexOf("\"");
                    // The count is the text between the first and last double quote, e.g. a body
                    // of count="12" gives 12. A body with no quote makes substring throw.
                    String count = string.substring(start + 1, end);
                    // Asks for entries from index 0 up to the count just read.
                    Request startRequest = new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilelist.cgi?&-dir=video&-start=0&-end=" + count).build();
                    okHttpClient.newCall(startRequest).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            System.out.println(e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            final List<PitureBean> loaded = new ArrayList<>();
                            if (response.isSuccessful()) {
                                String info = response.body().string();
                                String[] split = info.split(";");

                                if (split.length > 0) {
                                    // Every piece except the last becomes an item. String.split
                                    // drops trailing empty pieces, so "a;b;x" keeps a and b while
                                    // "a;b;" keeps only a.
                                    for (int i = 0; i < split.length - 1; i++) {
                                        String video = split[i];
                                        PitureBean pitureBean = new PitureBean();
                                        // Remote items get a path and an index but no file name
                                        // here.
                                        pitureBean.setFileType(1);
                                        pitureBean.setPath(video);
                                        pitureBean.setPosition(i);

                                        loaded.add(pitureBean);

                                    }
                                }

                            }

                            // Shown even when the response failed, in which case the list stays
                            // empty.
                            showIfCurrent(pitureBeans, loaded);

                        }


                    });


                }
                // Closes the count response. Its body was already read as a string when the call
                // succeeded.
                response.close();
            }
        });
    }


    /*
    * 获取本地文件
    * */
    public void getLocalphoto() {
        File photoPiture = new File(Environment.getExternalStorageDirectory(), "pix/photo/");
        final List<PitureBean> pitureBeans = new ArrayList<>();
        if (photoPiture.exists()) {
            //文件夹存在 开始获取图片的名称
            File[] files = photoPiture.listFiles();
            // listFiles returns null when the folder cannot be listed, which this check handles.
            for (int i = 0; files != null && i < files.length; i++) {
                File file = files[i];
                PitureBean pitureBean = new PitureBean();
                pitureBean.setFileType(2);
                pitureBean.setPath(file.getAbsolutePath());
                pitureBean.setFileName(file.getName());
                pitureBeans.add(pitureBean);
            }

            // Sorts by file name in descending order, e.g. "b.jpg" before "a.jpg".
            Collections.sort(pitureBeans, new Comparator<PitureBean>() {
                @Override
                public int compare(PitureBean pitureBean, PitureBean other) {

                    return other.getFileName().compareTo(pitureBean.getFileName());
                }
            });
        }

        // Posts an empty list when the folder is missing.
        mPitureData.postValue(pitureBeans);
    }

    public void getLocalVideo() {
        // Same as getLocalphoto, but reads pix/norm and marks items as type 3.
        File videoFolder = new File(Environment.getExternalStorageDirectory(), "pix/norm/");
        final List<PitureBean> pitureBeans = new ArrayList<>();
        if (videoFolder.exists()) {
            //文件夹存在 开始获取视频的名称
            File[] files = videoFolder.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                File file = files[i];
                PitureBean pitureBean = new PitureBean();
                pitureBean.setFileType(3);
                pitureBean.setPath(file.getAbsolutePath());
                pitureBean.setFileName(file.getName());
                pitureBeans.add(pitureBean);
            }

            Collections.sort(pitureBeans, new Comparator<PitureBean>() {
                @Override
                public int compare(PitureBean pitureBean, PitureBean other) {
                    return other.getFileName().compareTo(pitureBean.getFileName());
                }
            });
        }
        mPitureData.postValue(pitureBeans);
    }


    /*
     * 获取远程的图片
     * */
    public void getRemodePiture() {


        // Follows the same steps as getRemodeVideo with type 0. Here a failed count request only
        // logs, so the empty list stays on screen.
        final List<PitureBean> pitureBeans = new ArrayList<>();
        mPitureData.postValue(pitureBeans);

        Request request = new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilecount.cgi?&-dir=photo").build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    int start = string.indexOf("\"");
                    int end = string.lastIndexOf("\"");
                    String count = string.substring(start + 1, end);
                    Request startRequest = new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilelist.cgi?&-dir=photo&-start=0&-end=" + count).build();
                    okHttpClient.newCall(startRequest).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            System.out.println(e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            final List<PitureBean> loaded = new ArrayList<>();
                            if (response.isSuccessful()) {
                                String info = response.body().string();
                                String[] split = info.split(";");

                                if (split.length > 0) {
                                    for (int i = 0; i < split.length - 1; i++) {
                                        String photo = split[i];
                                        PitureBean pitureBean = new PitureBean();
                                        pitureBean.setFileType(0);
                                        pitureBean.setPath(photo);
                                        pitureBean.setPosition(i);

                                        loaded.add(pitureBean);

                                    }
                                }

                            }
                            showIfCurrent(pitureBeans, loaded);
                        }
                    });


                }
                response.close();
            }
        });


    }




    /**
     * On the main thread, replaces the camera list asked for with the one loaded, unless another
     * list was asked for since (the empty list posted first is then no longer shown).
     */
    private void showIfCurrent(final List<PitureBean> asked, final List<PitureBean> loaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A reference check, not equals: any list set in the meantime, even an empty one,
                // stops the stale reply.
                if (mPitureData.getValue() == asked) {
                    mPitureData.setValue(loaded);
                }
            }
        });
    }

    /*
     * 移除图片
     * */
    public void removeRemodeFile(String fileName) {
        // removeSeleted passes the item's remote path as the name. The reply is only logged.
        Request request = new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/deletefile.cgi?&-name=" + fileName).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: " + response.body().string());
                }

            }
        });
    }



    public void removeLocalFile(String path) {
        File file = new File(path);
        // Only regular files are deleted, and the result of delete is not checked.
        if (file.isFile() && file.exists()) {
            file.delete();
        }

    }

    public void removeSeleted() {

        List<PitureBean> value = mPitureData.getValue();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                PitureBean pitureBean = value.get(i);
                if (pitureBean.isSeleted()) {
                    // Types 0 and 1 are camera files and go to the delete endpoint; local types 2
                    // and 3 are deleted from storage.
                    if (pitureBean.getFileType() < 2) {
                        removeRemodeFile(pitureBean.getPath());
                    } else {
                        removeLocalFile(pitureBean.getPath());
                    }
                    value.remove(pitureBean);
                    // Stepping back keeps the loop on the item that moved into the freed slot. For
                    // [a*, b*, c], removing a makes the next check look at b at index 0.
                    i--;
                }
            }
        }
        // Sets the same list object again so observers are notified. This must run on the main
        // thread.
        mPitureData.setValue(value);
    }




    public void downloadSelected() {
        final List<PitureBean> beans = mPitureData.getValue();

        List<PitureBean> sendBeans = new ArrayList<>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                PitureBean pitureBean = beans.get(i);
                if (pitureBean.isSeleted()) {
                    // Videos are checked under pix/norm and everything else under pix/photo; items
                    // already saved there are skipped.
                    if (pitureBean.getFileType() == 1) {
//                        视频
                        File file = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + pitureBean.getFileName());
                        if (!file.exists()) {
                            sendBeans.add(pitureBean);
                        }
                    } else {
//                        照片
                        File file = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + pitureBean.getFileName());
                        if (!file.exists()) {
                            sendBeans.add(pitureBean);
                        }

                    }
                }
            }

            // When every selected item is already on disk, no download starts and downloadState is
            // left unchanged.
            if (sendBeans.size() > 0) {
                downloadPhotoByList(sendBeans, 0);
            }
        } else {
            downloadState.setValue("");
        }


    }

    /**
     * Logs progress only and never touches downloadState.
     */
    private void downloadFile(String url, File savePath) {
        FileUtils fileUtils = new FileUtils();

        fileUtils.getDownRequest(BaseConfig.BASE + url, savePath, new HttpDownListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response, long total, long current) {
                super.onResponse(call, response, total, current);
                Log.e(TAG, "onResponse: " + current + "/" + total);
                if (current == total) {
                    Log.e(TAG, "下载完成");
                }
            }
        });
    }

    /**
     * Public and replaced for each item in the chain, so it always points at the latest download.
     */
    public FileUtils mFileUtils;

    /**
     * Starts the next item only after the current one reports current == total, so at most one
     * download runs at a time. mFileUtils holds the latest one for cancleDownLoad. A failure ends
     * the chain and posts 下载失败, unless it is that cancel, which has reset the state itself.
     */
    private void downloadPhotoByList(final List<PitureBean> beans, final int index) {
        // The caller must pass an index within the list; downloadSelected starts at 0 only when
        // the list is non-empty.
        PitureBean pitureBean = beans.get(index);
        final File savePath;

        if (pitureBean.getFileType() == 1) {
            //视频
            savePath = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + pitureBean.getFileName());
        } else {
            savePath = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + pitureBean.getFileName());
        }


        mFileUtils = new FileUtils();
        mFileUtils.getDownRequest(BaseConfig.BASE + pitureBean.getPath(), savePath, new HttpDownListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                if (!call.isCanceled()) {
                    downloadState.postValue("下载失败");
                }
            }

            @Override
            public void onResponse(Call call, Response response, long total, long current) {
                super.onResponse(call, response, total, current);

                if (current == total) {
                    Log.e(TAG, "下载完成");
                    // With three items, indexes 0 and 1 start the next download and index 2 posts
                    // 下载完成.
                    if (beans.size() - 1 > index) {
                        downloadPhotoByList(beans, index + 1);
                    } else {
                        downloadState.postValue("下载完成");

                    }

                } else {
                    Log.e(TAG, "onResponse:index= " + (index + 1) + "/" + beans.size() + "     " + current + "/" + total);
                    // Index 1 of 3 at 512 of 2048 bytes gives "正在下载 (2/3)25%". Multiplying before
                    // dividing keeps whole percents in long arithmetic.
                    String percent = "正在下载 (" + (index + 1) + "/" + beans.size() + ")" + ((current * 100) / total) + "%";
                    downloadState.postValue(percent);
                }


            }
        });


    }


    /**
     * Sets every flag, then sets the same list again so observers redraw.
     */
    public void selectAll(boolean seleted) {
        List<PitureBean> value = mPitureData.getValue();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                value.get(i).setSeletState(seleted);
            }
        }
        mPitureData.setValue(value);
    }


    public void cancleDownLoad() {
        // The text is reset before cancelling. The failure callback then sees a cancelled call and
        // does not post 下载失败.
        downloadState.setValue("");
        if (mFileUtils != null)
            mFileUtils.cancleDownload();
    }
}
