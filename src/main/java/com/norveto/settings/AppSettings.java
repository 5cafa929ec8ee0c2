/*
 * Keeps the app's user settings in the private SharedPreferences file "app_settings", behind one
 * shared instance from getInstance. The constructor loads most values into fields once; setters
 * update the field and write with apply(), which returns at once and commits in the background.
 * Most getters return the cached field, while a few reread the file on every call. The prompt,
 * entered and last-Wi-Fi helpers use only the file and keep no field, while show_tip packs per-tip
 * visibility into single bits.
 */
package com.norveto.settings;

import android.content.Context;

public class AppSettings {
    public static final int OPERATION_MODE_KEYPAD = 0;
    public static final int OPERATION_MODE_STICK = 1;
    public static final int OPERATION_MODE_SENSOR = 2;

    public static final int JOYSTICK_MODE_JAPAN = 0;
    public static final int JOYSTICK_MODE_AMERICA = 1;

    public static final int SENSITIVITY_PERCENT_LOW = 50;
    public static final int SENSITIVITY_PERCENT_MEDIUM = 70;
    public static final int SENSITIVITY_PERCENT_HIGH = 100;

    public static final int CAMERA_CONTINUOUS_SHOOTING_OFF = 0;

    public static final int CAMERA_CONTINUOUS_SHOOTING_2PCS = 2;
    public static final int CAMERA_CONTINUOUS_SHOOTING_3PCS = 3;
    public static final int CAMERA_CONTINUOUS_SHOOTING_5PCS = 5;
    public static final int CAMERA_CONTINUOUS_SHOOTING_10PCS = 10;

    public static final int CAMERA_DELAY_SHOOTING_OFF = 0;
    public static final int CAMERA_DELAY_SHOOTING_3SEC = 3;
    public static final int CAMERA_DELAY_SHOOTING_5SEC = 5;
    public static final int CAMERA_DELAY_SHOOTING_10SEC = 10;

    public static final int DRONE_FACE_FRONT = 0;
    public static final int DRONE_FACE_BACK = 1;

    /**
     * Each tip is one bit, so several tips can be combined with | and stored in a single int.
     */
    public static final int SHOW_TIP_EASY_SINGLE_HAND = 1;
    public static final int SHOW_TIP_MEDIUM_SINGLE_HAND = 1 << 1;
    public static final int SHOW_TIP_EXPERT_DUAL_HAND = 1 << 2;
    public static final int SHOW_TIP_DUAL_HAND_MOTION_MODE = 1 << 3;
    public static final int SHOW_TIP_DUAL_HAND_JOYSTICK_MODE = 1 << 4;
    public static final int SHOW_TIP_FACE_TRACKING = 1 << 5;

    /**
     * Combines the first five flags to 31; SHOW_TIP_FACE_TRACKING (32) is not part of it.
     */
    public static final int SHOW_ALL_TIPS = SHOW_TIP_EASY_SINGLE_HAND
                                                | SHOW_TIP_MEDIUM_SINGLE_HAND
                                                | SHOW_TIP_EXPERT_DUAL_HAND
                                                | SHOW_TIP_DUAL_HAND_MOTION_MODE
                                                | SHOW_TIP_DUAL_HAND_JOYSTICK_MODE;

    /**
     * Each prompt key is paired with a _VALUE constant of the shape isShowFirstInPrompt takes as
     * max_budget; face tracking has 2, the others 1.
     */
    public static final String FIRST_IN_PROMPT_SHOT_S = "first_in_prompt_shot_s";
    public static final int FIRST_IN_PROMPT_SHOT_S_VALUE = 1;

    public static final String FIRST_IN_PROMPT_TAKEOFF_S = "first_in_prompt_takeoff_s";
    public static final int FIRST_IN_PROMPT_TAKEOFF_S_VALUE = 1;

    public static final String FIRST_IN_PROMPT_LAND_S = "first_in_prompt_land_s";
    public static final int FIRST_IN_PROMPT_LAND_S_VALUE = 1;

    public static final String FIRST_IN_PROMPT_FACE_TRACKING_S = "first_in_prompt_face_tracking_s";
    public static final int FIRST_IN_PROMPT_FACE_TRACKING_S_VALUE = 2;

    public static final String FIRST_IN_PROMPT_FLYING_SPEED_S = "first_in_prompt_flying_speed_s";
    public static final int FIRST_IN_PROMPT_FLYING_SPEED_S_VALUE = 1;

    public static final int DEFAULT_SENSITIVITY_PERCENT = SENSITIVITY_PERCENT_MEDIUM;

    /**
     * All keys below, plus the caller-supplied prompt and entered keys, share this one private
     * preferences file.
     */
    public static final String SETTING = "app_settings";

    public static final String SETTING_OPERATION_MODE = "operation_mode_key";
    public static final String SETTING_JOYSTICK_MODE = "joystick_mode_key";
    public static final String SETTING_SENSITIVITY_PERCENT = "sensitivity_percent_key";
    public static final String SETTING_DEVELOP_MODE = "is_develop_mode_key";
    public static final String SETTING_FIRST_ENTRY = "first_entry_key";
    public static final String SETTING_POLICY_READ = "is_policy_read_key";
    public static final String SETTING_CAMERA_CONTINUOUS_SHOOTING = "camera_continuous_shooting_key";
    public static final String SETTING_CAMERA_DELAY_SHOOTING = "camera_delay_shooting_key";
    public static final String SETTING_DRONE_FACE = "drone_face_key";
    public static final String SETTING_RC_CHECK_DONT_SHOW = "rc_check_dont_show";
    public static final String SETTING_WIFI_HINT_SHOW = "wifi_switch_hint_show";
    public static final String SETTING_SHOW_TIP = "show_tip";
    public static final String SETTING_LAST_CONNECTED_WIFI = "last_connected_wifi";
    public static final String SETTING_DEFAULT_PHOTO_NUM = "camera_take_photo_num";
    public static final String SETTING_CAMERA_MODE = "camera_mode";
    public static final String SETTING_FACE_VALUE = "face_value_key";
    public static final String SETTING_WIFI_VALUE = "wifi_value_key";
    public static final String SETTING_CHECK_VALUE  ="check_value";

    /**
     * Created once by getInstance and never cleared afterwards.
     */
    private static AppSettings sInstance;

    private Context mContext;

    /**
     * The initializer of 1 is replaced in the constructor, which reads "speedmode" with a default
     * of 0.
     */
    private int operation_mode, iSpeedMode = 1;
    private int joystick_mode;
    private int sensitivity_percent;
    private boolean is_develop_mode;
    private boolean first_entry;
    private boolean is_policy_read;
    private int camera_continuous_shooting;
    private int camera_delay_shooting;
    private int drone_face;
    private int iTakePhotoNum = 1;
    private int iCameraMode = 0;
    /**
     * These indoor control values live only in memory: nothing in this class loads, saves or reads
     * them, and they are public and non-final.
     */
    public float  VALUE_NULL=0.0f;
    public float INDOOR_VALUE_DOWN=-0.5f;
    public float INDOOR_VALUE_UP=0.7f;
    public float INDOOR_VALUE_ROTATE_LEFT=-0.8f;
    public float INDOOR_VALUE_ROTATE_RIGHT=0.8f;
    public float INDOOR_VALUE_REAR= -0.8f;
    public float INDOOR_VALUE_FRONT=0.8f;
    public float INDOOR_VALUE_LEFT=-0.8f;
    public float INDOOR_VALUE_RIGHT=0.8f;
    private boolean rc_check_dont_show;
    private boolean wifi_switch_show;
    /**
     * Starts as SHOW_ALL_TIPS, then is overwritten by the stored value, or 31 when nothing is
     * stored.
     */
    private int show_tip = SHOW_ALL_TIPS;
    private int face_track_value;
    /**
     * Mirrors SETTING_WIFI_VALUE, falling back to "9999" when nothing is stored.
     */
    public String lastdevice ="9999";
    public int iNeedCheck=0;

    /**
     * Each setting is read once here, so a value changed in the file without going through a
     * setter is not seen by the cached getters while this instance lives. Defaults when nothing is
     * stored: stick operation mode, America joystick, 70 percent sensitivity, back face, first
     * entry true, RC check hidden, Wi-Fi hint shown.
     */
    private AppSettings(Context context) {
        mContext = context;

        operation_mode = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_OPERATION_MODE, OPERATION_MODE_STICK);
        joystick_mode = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_JOYSTICK_MODE, JOYSTICK_MODE_AMERICA);
        sensitivity_percent = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_SENSITIVITY_PERCENT, DEFAULT_SENSITIVITY_PERCENT);
        is_develop_mode = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getBoolean(SETTING_DEVELOP_MODE, false);
        first_entry = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getBoolean(SETTING_FIRST_ENTRY, true);
        is_policy_read = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getBoolean(SETTING_POLICY_READ, false);
        camera_continuous_shooting = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_CAMERA_CONTINUOUS_SHOOTING, CAMERA_CONTINUOUS_SHOOTING_OFF);
        camera_delay_shooting = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_CAMERA_DELAY_SHOOTING, CAMERA_DELAY_SHOOTING_OFF);
        drone_face = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_DRONE_FACE, DRONE_FACE_BACK);
        rc_check_dont_show = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getBoolean(SETTING_RC_CHECK_DONT_SHOW, true);
        wifi_switch_show = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getBoolean(SETTING_WIFI_HINT_SHOW, true);
        show_tip = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_SHOW_TIP, SHOW_ALL_TIPS);
        iSpeedMode = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt("speedmode", 0);
        iTakePhotoNum= mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_DEFAULT_PHOTO_NUM, 1);
        iCameraMode=mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_CAMERA_MODE, 0);
        face_track_value=mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_FACE_VALUE, 0);
        lastdevice=mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getString(SETTING_WIFI_VALUE, "9999");
    }
    /**
     * Stored only in the file; GetNeedCheck rereads it on each call and returns 0 when nothing is
     * stored.
     */
    public void SetNeedCheck(int value){
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_CHECK_VALUE,value).apply();
    }
    public   int  GetNeedCheck(){
        return   mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_CHECK_VALUE, 0);
    }
    /**
     * Rereads the file on each call and refreshes lastdevice, so the result is current even if the
     * file changed after construction.
     */
    public  String GetDeviceName(){
        lastdevice =mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getString(SETTING_WIFI_VALUE, "9999");
        return lastdevice;
    }
    /**
     * Only names longer than 10 characters are stored. A 10-character name is ignored and
     * lastdevice keeps its old value, while a null name throws NullPointerException.
     */
    public  void SetDeviceName(String newlistdevice){
        if(newlistdevice.length()>10) {
            lastdevice = newlistdevice;
            mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .edit().putString(SETTING_WIFI_VALUE, lastdevice).apply();
        }
    }


    /**
     * Stores any int without range checking; GetPhotoNum reads it back from the file.
     */
    public  void setPhotoNum(int iNewTakePhotoNum){
        iTakePhotoNum=iNewTakePhotoNum;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_DEFAULT_PHOTO_NUM, iTakePhotoNum).apply();

    }
    /**
     * Like GetCameraMode, this rereads the file instead of trusting the field, defaulting to 1
     * photo.
     */
    public  int  GetPhotoNum(){
        iTakePhotoNum= mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_DEFAULT_PHOTO_NUM, 1);
        return iTakePhotoNum;
    }
    public  void  setCamera_Mode(int imode){
        iCameraMode=imode;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_CAMERA_MODE, iCameraMode).apply();
    }

    public  int GetCameraMode(){
        iCameraMode=mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getInt(SETTING_CAMERA_MODE, 0);
        return iCameraMode;
    }
    public void  SetSpeed(int imode){
        iSpeedMode=imode;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt("speedmode", iSpeedMode).apply();
    }
    /**
     * Returns the cached value, unlike GetPhotoNum and GetCameraMode, so it reflects only the
     * constructor load and later SetSpeed calls.
     */
    public int GetSpeed(){

        return iSpeedMode;

    }


    /**
     * The lock covers only creation. The Context passed on the first call is the one kept, and
     * contexts passed later are ignored.
     */
    public static AppSettings getInstance(Context context) {
        synchronized (AppSettings.class) {
            if (sInstance == null) {
                sInstance = new AppSettings(context);
            }
        }
        return sInstance;
    }

    public void setOperationMode(int mode) {
        operation_mode = mode;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_OPERATION_MODE, operation_mode).apply();
    }

    public int getOperationMode() {
        return operation_mode;
    }
    public void setFaceValue(int value) {
       face_track_value = value;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_FACE_VALUE, face_track_value).apply();
    }

    public int getFaceValue() {
        return face_track_value;
    }
    public void setJoystickMode(int mode) {
        joystick_mode = mode;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_JOYSTICK_MODE, joystick_mode).apply();
    }

    public int getJoystickMode() {
        return joystick_mode;
    }

    public void setSensitivityPercent(int percent) {
        sensitivity_percent = percent;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_SENSITIVITY_PERCENT, sensitivity_percent).apply();
    }

    public int getSensitivityPercent() {
        return sensitivity_percent;
    }

    /**
     * Maps the stored percentage to a factor: the default 70 gives 0.7f and
     * SENSITIVITY_PERCENT_HIGH gives 1.0f, with no range check applied.
     */
    public float getSensitivityRate() {
        return (float) sensitivity_percent / 100.0f;
    }

    public void setDevelopMode(boolean flag) {
        is_develop_mode = flag;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putBoolean(SETTING_DEVELOP_MODE, is_develop_mode).apply();
    }

    public boolean isDevelopMode() {
        return is_develop_mode;
    }

    public void setFirstEntry(boolean flag) {
        first_entry = flag;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putBoolean(SETTING_FIRST_ENTRY, first_entry).apply();
    }

    public boolean isFirstEntry() {
        return first_entry;
    }

    public void setPolicyRead(boolean flag) {
        is_policy_read = flag;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putBoolean(SETTING_POLICY_READ, is_policy_read).apply();
    }

    public boolean isPolicyRead() {
        return is_policy_read;
    }

    /**
     * Stores the int as given, whether or not it is one of the CAMERA_CONTINUOUS_SHOOTING_ counts
     * (0, 2, 3, 5, 10).
     */
    public void setCameraContinuousShots(int flag) {
        camera_continuous_shooting = flag;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_CAMERA_CONTINUOUS_SHOOTING, camera_continuous_shooting).apply();
    }

    public int getCameraContinuousShots() {
        return camera_continuous_shooting;
    }

    /**
     * Stores the int as given, whether or not it is one of the CAMERA_DELAY_SHOOTING_ seconds (0,
     * 3, 5, 10).
     */
    public void setCameraDelayShooting(int flag) {
        camera_delay_shooting = flag;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_CAMERA_DELAY_SHOOTING, camera_delay_shooting).apply();
    }

    public int getCameraDelayShooting() {
        return camera_delay_shooting;
    }

    public void setDroneFace(int face) {
        drone_face = face;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putInt(SETTING_DRONE_FACE, drone_face).apply();
    }

    public int getDroneFace() {
        return drone_face;
    }

    public void setRCCheckDontShow(boolean dont_show) {
        rc_check_dont_show = dont_show;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putBoolean(SETTING_RC_CHECK_DONT_SHOW, rc_check_dont_show).apply();
    }

    /**
     * Inverts the stored flag; because that flag defaults to true, this returns false until
     * setRCCheckDontShow(false) is called.
     */
    public boolean shouldRCCheckShow() {
        return !rc_check_dont_show;
    }

    public void setWiFiHintShow(boolean should_show) {
        wifi_switch_show = should_show;
        mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .edit().putBoolean(SETTING_WIFI_HINT_SHOW, wifi_switch_show).apply();
    }

    public boolean shouldWiFiHintShow() {
        return wifi_switch_show;
    }

    /**
     * Flags greater than 31 are ignored and nothing is written, so SHOW_TIP_FACE_TRACKING (32)
     * cannot be changed here. Example: with all tips on (31), hiding SHOW_TIP_EXPERT_DUAL_HAND (4)
     * gives 31 & ~4 = 27.
     */
    public void setShowTip(int tip, boolean show) {
        if (tip <= SHOW_ALL_TIPS) {
            if (show) {
                show_tip = show_tip | tip;
            } else {
                show_tip = show_tip & (~tip);
            }
            mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .edit().putInt(SETTING_SHOW_TIP, show_tip).apply();
        }
    }

    /**
     * True when any bit of tip is set in show_tip, so a combined mask such as 4 | 8 passes even if
     * only one of the two tips is still on.
     */
    public boolean isShowTip(int tip) {
        return (tip & show_tip) != 0;
    }

    /**
     * The flag is stored under the caller's key plus "_entered", so "camera" becomes
     * "camera_entered"; a null or empty key is ignored.
     */
    public void setIsEntered(String key, boolean is_entered) {
        if (key != null && key.length() > 0) {
            key += "_entered";
            mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .edit().putBoolean(key, is_entered).apply();
        }
    }

    /**
     * Returns true until setIsEntered has stored true for the same key; a null or empty key always
     * returns false.
     */
    public boolean isFirstEnter(String key) {
        boolean first_in = false;
        if (key != null && key.length() > 0) {
            key += "_entered";
            first_in = !mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .getBoolean(key, false);
        }
        return first_in;
    }

    /**
     * Stores the count under the raw key, without the "_entered" suffix, so it does not clash with
     * an isFirstEnter flag of the same name.
     */
    public void setFirstInPrompt(String key, int budget) {
        if (key != null && key.length() > 0) {
            mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .edit().putInt(key, budget).apply();
        }
    }

    /**
     * Shows while the stored count is below max_budget: with FIRST_IN_PROMPT_FACE_TRACKING_S and
     * budget 2, a stored 0 or 1 shows and 2 hides. A missing key reads as 0, so the first check
     * shows unless max_budget is 0 or less.
     */
    public boolean isShowFirstInPrompt(String key, int max_budget) {
        boolean show_first_in = false;
        if (key != null && key.length() > 0) {
            int budget = mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .getInt(key, 0);
            show_first_in = budget < max_budget;
        }
        return show_first_in;
    }

    /**
     * Null or empty SSIDs are ignored, so any SSID saved earlier is kept.
     */
    public void setLastConnectedWifi(String ssid) {
        if (ssid != null && ssid.length() > 0) {
            mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .edit().putString(SETTING_LAST_CONNECTED_WIFI, ssid).apply();
        }
    }

    /**
     * Returns null until a non-empty SSID has been saved.
     */
    public String getLastConnectedWifi() {
        return mContext.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                .getString(SETTING_LAST_CONNECTED_WIFI, null);
    }
}
