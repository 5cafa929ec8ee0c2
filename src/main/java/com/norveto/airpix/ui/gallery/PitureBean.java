/*
 * Holds one gallery entry: its path, selection flag, list position and an int type, where the view
 * model uses 0 and 1 for server items and 2 and 3 for local files. The file name and the thumbnail
 * URL are computed from the path on first use and then cached.
 */
package com.norveto.airpix.ui.gallery;

import com.norveto.airpix.utils.BaseConfig;
import android.util.Log;

import java.io.Serializable;

public class PitureBean implements Serializable {
    private boolean seleted;
    private String fileName;
    private int  fileType;
    private int position;
    private String path;
    private String path_thm;


    public boolean isSeleted() {
        return seleted;
    }

    public void setSeletState(boolean seleted) {
        this.seleted = seleted;
    }

    public String getFileName() {
        if(fileName==null){
            // Takes the text after the last slash, so photo/A.JPG gives A.JPG, and a path with no
            // slash gives the whole path; the result is cached, so a later setPath does not change
            // it.
            fileName=path.substring(path.lastIndexOf("/") + 1);
        }
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_thm() {
        if(path_thm==null){
            if(fileType==0){
                // For type 0, sd/photo/A.JPG becomes BaseConfig.BASE followed by
                // sd/photo/thumb/A_thm.JPG.
                path_thm=BaseConfig.BASE+path.replace(".JPG","_thm.JPG").replace("photo/","photo/thumb/");
            }else if(fileType==1){
                // For type 1, sd/video/B.MP4 becomes BaseConfig.BASE followed by
                // sd/video/thumb/Bthm.JPG; like the name, the result is cached.
                path_thm=BaseConfig.BASE+path.replace(".MP4","thm.JPG").replace("video/","video/thumb/");
                Log.v("test","20201109--------thm="+path_thm);
            }else if(fileType==2){
                // Local types use the file itself as the thumbnail; any other type leaves this
                // null.
                path_thm=path;
            }else if(fileType==3){
                path_thm=path;
            }
        }
        return path_thm;
    }

    public void setPath_thm(String path_thm) {
        this.path_thm = path_thm;
    }
}
