package com.norveto.crc;

public class CRCUtis {
    private static CRCUtis mCRCUtis;
    public CRCUtis(){
    }

    public static CRCUtis newInstan(){
        if (mCRCUtis == null){
            mCRCUtis = new CRCUtis();
        }
        return mCRCUtis;
    }


    public native int CRC(byte[] arry);

    public native static int CRC_ALL(byte[] arry);



    // Loads the 'native-lib' library when the class is loaded.
    static {
        // Both native methods need native-lib. It is loaded once, when the class is initialized.
        System.loadLibrary("native-lib");
    }
}
