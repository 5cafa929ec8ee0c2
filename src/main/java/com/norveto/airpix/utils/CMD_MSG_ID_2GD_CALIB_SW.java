/*
 * Calibration and switch message with command id 0x0034 carrying eight one-byte fields. pack
 * writes them after the command byte and length header. The byte-array constructor reads them back
 * in the same order, so a new field must go at the same position in both.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_2GD_CALIB_SW extends CMD_MSG_BASE{
	final int dataLength = 8;

	/**
	 * 用於IMU校準
	 */
	public byte calib_sensors;
	/**
	 * 飞行高度检测
	 */
	public byte sw_tof;
	/**
	 * 是否允许换向
	 */
	public byte sw_change_forward;
	/**
	 * 无头模式是否开启
	 */
	public byte sw_head_free;
	/**
	 * 马达测试是否开启
	 */
	public byte sw_motor_test;
	/**
	 * 拍照或录像
	 */
	public byte Tak_pic_or_record;
	/**
	 * 标定感光面位置
	 */
	public byte Face_enabled = 2;
	/**
	 * 立即更新数据到飞机
	 */
	public byte Update_now;

    public CMD_MSG_ID_2GD_CALIB_SW() {
        super((short) 8);
        CMD = 0x0034;
        putByte(CMD);
        putShort(DATA_LENGTH);
    }

    public CMD_MSG_ID_2GD_CALIB_SW(byte data[]) {
        super(data);
        // Fields are read in exactly the order pack writes them. A mismatch would shift every
        // later byte into the wrong field.
        calib_sensors = getByte();
        sw_tof = getByte();
        sw_change_forward = getByte();
        sw_head_free = getByte();
        sw_motor_test = getByte();
        Tak_pic_or_record = getByte();

        Face_enabled = getByte();
        Update_now = getByte();
    }

    @Override
    public byte[] pack() {
    	putByte(calib_sensors);
        putByte(sw_tof);
        putByte(sw_change_forward);
        putByte(sw_head_free);
        putByte(sw_motor_test);
        putByte(Tak_pic_or_record);

        putByte(Face_enabled);
        putByte(Update_now);
        // All eight payload bytes are written before super.pack builds the result, matching the
        // length 8 given to super.
        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }
}
