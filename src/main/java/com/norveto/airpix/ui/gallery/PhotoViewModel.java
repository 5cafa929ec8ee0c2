/*
 * Loads lists of gallery items from two sources and exposes them through one LiveData list that
 * the screen observes: an HTTP server reached through BaseConfig.BASE, and two folders under
 * external storage. Each remote load is two chained requests, first for a file count and then for
 * a file list of that length. The loaders publish with postValue because they may run off the main
 * thread. Selection flags live on the PitureBean objects in that shared list, so removeSeleted,
 * downloadSelected and selectAll change it in place and re-publish it with setValue, which needs
 * the main thread. Selected items download one after another and report progress as text through
 * downloadState.
 */
package com.norveto.airpix.ui.gallery;

import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.FileUtils;
import com.norveto.airpix.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PhotoViewModel  extends BaseViewModel {

    private static final String TAG = "GalleryViewModel";
    /**
     * One client is shared by every request this view model makes.
     */
    OkHttpClient okHttpClient=new OkHttpClient();
    /**
     * A single list shared by all loaders: whichever load posts last replaces what observers see.
     */
    private MutableLiveData<List<PitureBean>> mPitureData = new MutableLiveData<>();
    /**
     * Holds download progress text for the user; an empty string means there is nothing to show.
     */
    private MutableLiveData<String> downloadState = new MutableLiveData<>();

    public LiveData<List<PitureBean>> getRemodeData() {

        return mPitureData;
    }

    public LiveData<String> getDownlaodState(){
        // Resets the state to empty before handing it out, so an observer attached here does not
        // replay the last progress message; setValue means this must be called on the main thread.
        downloadState.setValue("");
        return downloadState;
    }

    /**
     * Loads the remote video list from the norm directory; its items get type 1.
     */
    public void getRemodeVideo(){
        Request request=new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilecount.cgi?&-dir=norm").build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                System.out.println(e.getMessage());

            }
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if(response.isSuccessful()){
                    String string = response.body().string();
                    // The count is the text between the first and the last double quote of the
                    // reply; for a body such as count="12" this gives 12, which becomes the end
                    // bound of the list request.
                    String count = string.substring(string.indexOf("\"") + 1, string.lastIndexOf("\""));
                    Request lastRequest=new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilelist.cgi?&-dir=norm&-start=0&-end="+count).build();
                    // The list request is issued from inside the count callback, so it starts only
                    // once the count is known.
                    okHttpClient.newCall(lastRequest).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            System.out.println(e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if(response.isSuccessful()){
                                String info = response.body().string();
                                String[] split = info.split(";");
                                if(split.length>0){
                                    List<PitureBean> pitureBeans=new ArrayList<>();
                                    // Entries are separated by semicolons and the piece after the
                                    // last one is skipped; a body a;b;x yields items a and b at
                                    // positions 0 and 1.
                                    for (int i=0;i<split.length-1;i++){
                                        PitureBean pitureBean=new PitureBean();
                                        pitureBean.setFileType(1);
                                        pitureBean.setPath(split[i]);
                                        pitureBean.setPosition(i);
                                        pitureBeans.add(pitureBean);
                                    }
                                    // postValue is used because OkHttp callbacks run on a
                                    // background thread.
                                    mPitureData.postValue(pitureBeans);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Lists the files in pix/photo on external storage as type 2 items; if the folder is missing
     * nothing is posted and the previous list stays.
     */
    public void getLocalphoto (){
        File file=new File(Environment.getExternalStorageDirectory(),"pix/photo/");
        if(file.exists()){
            File[] files = file.listFiles();
            // 获取目录下所有文件
            List<PitureBean> pitureBeans=new ArrayList<>();
            // listFiles returns null on an I/O error or when the path is not a directory, which
            // leaves an empty list.
            for (int i=0;files!=null&&i<files.length;i++) {
                File item = files[i];
                PitureBean pitureBean=new PitureBean();
                pitureBean.setFileType(2);
                pitureBean.setPath(item.getAbsolutePath());
                // The name is set here, so PitureBean does not need to derive it from the path.
                pitureBean.setFileName(item.getName());
                pitureBeans.add(pitureBean);
            }
            mPitureData.postValue(pitureBeans);
        }
    }
    /**
     * Works like getLocalphoto but reads pix/norm and gives its items type 3.
     */
    public void getLocalVideo (){
        File file=new File(Environment.getExternalStorageDirectory(),"pix/norm/");
        if(file.exists()){
            File[] files = file.listFiles();
            // 获取目录下所有文件
            List<PitureBean> pitureBeans=new ArrayList<>();
            for (int i=0;files!=null&&i<files.length;i++) {
                File item = files[i];
                PitureBean pitureBean=new PitureBean();
                pitureBean.setFileType(3);
                pitureBean.setPath(item.getAbsolutePath());
                pitureBean.setFileName(item.getName());
                pitureBeans.add(pitureBean);
            }
            mPitureData.postValue(pitureBeans);
        }
    }



    /**
     * Loads remote photos from the photo directory with the same count-then-list sequence as
     * getRemodeVideo; its items get type 0.
     */
    public void getRemodePiture(){
        Request request=new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilecount.cgi?&-dir=photo").build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                System.out.println(e.getMessage());

            }
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if(response.isSuccessful()){
                    String string = response.body().string();
                    String count = string.substring(string.indexOf("\"") + 1, string.lastIndexOf("\""));
                    Request lastRequest=new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getdirfilelist.cgi?&-dir=photo&-start=0&-end="+count).build();
                    okHttpClient.newCall(lastRequest).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            System.out.println(e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if(response.isSuccessful()){
                                String info = response.body().string();
                                String[] split = info.split(";");
                                if(split.length>0){
                                    List<PitureBean> pitureBeans=new ArrayList<>();
                                    for (int i=0;i<split.length-1;i++){
                                        PitureBean pitureBean=new PitureBean();
                                        pitureBean.setFileType(0);
                                        pitureBean.setPath(split[i]);
                                        pitureBean.setPosition(i);
                                        pitureBeans.add(pitureBean);
                                    }
                                    mPitureData.postValue(pitureBeans);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the server to delete a file by its path; the reply is only logged, and the shown list
     * is not changed here.
     */
    public void removeRemodeFile(String path){
        Request request=new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/deletefile.cgi?&-name="+path)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                System.out.println(e.getMessage());
            }
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if(response.isSuccessful()) {
                    Log.e(TAG, "onResponse: "+ response.body().string());
                }
            }
        });
    }
    /**
     * Deletes only when the path is an existing regular file; directories and missing paths are
     * ignored, and the result of delete is not checked.
     */
    public void removeLocalFile(String path){
        File file = new File(path);
        if(file.isFile()&&file.exists()){
            file.delete();
        }
    }
    /**
     * Removes every selected item from the current list, deleting the file on the server for types
     * 0 and 1 and from local storage for types 2 and 3.
     */
    public void removeSeleted(){
            List<PitureBean> value = mPitureData.getValue();
        if(value!=null){
            for (int i=0;i<value.size();i++){
                PitureBean item = value.get(i);
                if(item.isSeleted()){
                    if(item.getFileType()<2){
                        removeRemodeFile(item.getPath());
                    }else{
                        removeLocalFile(item.getPath());
                    }
                    value.remove(item);
                    // Removing an item shifts the later ones left, so i is stepped back to check
                    // the same index again; with A and B selected at 0 and 1, removing A moves B
                    // to 0, and the next pass checks index 0.
                    i--;
                }
            }
        }
        // Re-publishes the same list object, now shorter, so observers refresh; this needs the
        // main thread.
        mPitureData.setValue(value);
    }
    /**
     * Collects the selected items whose file is not yet saved locally and downloads them in order;
     * type 1 items are checked in pix/norm and all others in pix/photo.
     */
    public void downloadSelected(){
        //没下载的进行下载
        List<PitureBean> value = mPitureData.getValue();
        List<PitureBean> pitureBeans=new ArrayList<>();
        if(value!=null){
            for (int i=0;i<value.size();i++){
                PitureBean item = value.get(i);
                if(item.isSeleted()){
                    if(item.getFileType()==1){

                        // getFileName derives the name from the remote path when none was set, so
                        // a remote item maps to a local file of the same name.
                        File file = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + item.getFileName());
                        if(!file.exists()) {
                            pitureBeans.add(item);
                        }
                            }else{
                        File file = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + item.getFileName());
                        if(!file.exists()) {
                            pitureBeans.add(item);
                        }
                                }
                        }
            }
            // Nothing starts when every selected file is already present, and downloadState is not
            // updated in that case.
            if(!pitureBeans.isEmpty()) {
                downloadPhotoByList(pitureBeans,0);
            }
        }
        mPitureData.setValue(value);

    }

    /**
     * Downloads one server path into file and only logs its progress; no state is posted.
     */
    private void downloadFile(String path,File file) {
        new FileUtils().getDownRequest( BaseConfig.BASE+path, file, new HttpDownListener(){
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response, long max, long pos) {
                super.onResponse(call, response, max, pos);
                Log.e(TAG, "onResponse: "+pos+"/"+max);
                // The transfer counts as done when pos reaches max.
                if(max==pos){
                    Log.e(TAG, "下载完成");
                }
            }
        });
    }
    /**
     * Downloads the item at index and, once it completes, calls itself with index+1, so files
     * transfer one at a time; downloadSelected starts it at 0 and only on a non-empty list, which
     * keeps index in range.
     */
    private void downloadPhotoByList(List<PitureBean> pitureBeans,int index){
        PitureBean item = pitureBeans.get(index);
        File file_save=null;
        // The target folder follows the same type rule as downloadSelected.
        if(item.getFileType()==1){
           file_save = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + item.getFileName());
        }else{
            file_save = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + item.getFileName());
        }
        new FileUtils().getDownRequest( BaseConfig.BASE+item.getPath(), file_save, new HttpDownListener(){
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // A failure posts a failure message and ends the chain, so the later items are not
                // attempted.
                downloadState.postValue("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response, long max, long pos) {
                super.onResponse(call, response, max, pos);
                if(max==pos){
                    Log.e(TAG, "下载完成");
                    // Moves on to the next item until the last one, then posts a completion
                    // message; with three items, indexes 0 and 1 chain onward and index 2 reports
                    // completion.
                    if(pitureBeans.size()-1>index){
                        downloadPhotoByList(pitureBeans,index+1);
                    }else{
                        downloadState.postValue("下载完成");
                    }
                }else{

                    Log.e(TAG, "onResponse:" +
                            "index= "+(index+1)+"/"+pitureBeans.size()+
                            "     "+pos+"/"+max);
                   // The percent uses integer math on byte counts; at pos 512 of max 2048 on the
                   // second of three files, the text shows (2/3) and 25%.
                   String percent="正在下载 ("+(index+1)+"/"+pitureBeans.size()+")"+pos*100/max+"%";
                   downloadState.postValue(percent);
                }
            }
        });
    }

    /**
     * Sets the selection flag on every item and re-publishes the list so observers redraw; this
     * needs the main thread.
     */
    public void selectAll(boolean seleted) {
        List<PitureBean> value = mPitureData.getValue();
        if(value!=null){
            for (int i=0;i<value.size();i++){
                value.get(i).setSeletState(seleted);
            }

        }
        mPitureData.setValue(value);
    }
}
