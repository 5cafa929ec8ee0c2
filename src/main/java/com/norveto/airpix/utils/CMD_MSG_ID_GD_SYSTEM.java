/*
 * Carries a system report. The byte-array constructor decodes thirteen single-byte fields from a
 * received frame and derives the dotted version string mVer from the first three. The no-argument
 * constructor starts an outgoing frame with command byte 0x30. pack appends only pilot_ver_hi
 * before deferring to the base class, and toString prints every field for logging.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_GD_SYSTEM extends CMD_MSG_BASE {

    final int dataLength = 1;

    public byte pilot_ver_hi;
    public byte pilot_ver_mid;
    public byte pilot_ver_low;


    public byte aeelink_online;

    public byte att_limit;
    public byte imu_temp_limit;
    public byte bat_low;
    public byte armed;
    public byte error_id;
    public byte acc_calib_progress;
    public byte mag_calib_progress;
    public byte Not_used1;
    public byte Not_used2;

    /**
     * Set only by the byte-array constructor, so it stays null on an object built with the
     * no-argument constructor.
     */
    public String mVer;

    public CMD_MSG_ID_GD_SYSTEM() {
        super((short) 1);
        CMD = (byte) (0x30);
        this.putByte(CMD);
        this.putShort(DATA_LENGTH);
    }

    /**
     * Each field takes the next single-byte read, so the line order here is the order the fields
     * arrive in.
     */
    public CMD_MSG_ID_GD_SYSTEM(byte[] response) {
        super(response);
        pilot_ver_hi = super.getByte();
        pilot_ver_mid = super.getByte();
        pilot_ver_low = super.getByte();
        aeelink_online = super.getByte();
        att_limit = super.getByte();
        imu_temp_limit = super.getByte();
        bat_low = super.getByte();
        armed = super.getByte();
        error_id = super.getByte();
        acc_calib_progress = super.getByte();
        mag_calib_progress = super.getByte();
        Not_used1 = super.getByte();
        Not_used2 = super.getByte();

        // Masking with 0xff turns each signed byte into a value from 0 to 255, so a stored byte of
        // -56 (0xC8) counts as 200. For bytes 1, 2 and 0xC8, mVer becomes "1.2.200".
        int hi = pilot_ver_hi & 0xff;
        int mid = pilot_ver_mid & 0xff;
        int low = pilot_ver_low & 0xff;

        mVer = hi + "." + mid + "." + low;
    }

    @Override
    protected byte[] pack() {
        // Only the high version byte is written as payload before the base class packs the frame.
        this.putByte(pilot_ver_hi);
        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }

    @Override
    public String toString() {
        return "CMD_MSG_ID_GD_SYSTEM{" +
                "dataLength=" + dataLength +
                ", pilot_ver_hi=" + pilot_ver_hi +
                ", pilot_ver_mid=" + pilot_ver_mid +
                ", pilot_ver_low=" + pilot_ver_low +
                ", aeelink_online=" + aeelink_online +
                ", att_limit=" + att_limit +
                ", imu_temp_limit=" + imu_temp_limit +
                ", bat_low=" + bat_low +
                ", armed=" + armed +
                ", error_id=" + error_id +
                ", acc_calib_progress=" + acc_calib_progress +
                ", mag_calib_progress=" + mag_calib_progress +
                ", Not_used1=" + Not_used1 +
                ", Not_used2=" + Not_used2 +
                ", mVer='" + mVer + '\'' +
                '}';
    }
}
