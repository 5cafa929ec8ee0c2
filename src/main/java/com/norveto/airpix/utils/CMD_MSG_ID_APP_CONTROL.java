/*
 * Control message with command id 0x0033 and a ten-byte payload. roll, pich, yaw and thr are
 * written as shorts, then mode and Flight_mode as bytes, giving 4×2+2=10 bytes. The constructor
 * writes the header, and pack appends the payload.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_APP_CONTROL extends CMD_MSG_BASE{

	final int dataLength = 10;
	/**
	 * RC控制值
	 */
    public short roll = 1;
    public short pich;
    public short yaw;
    public short thr;
    /**
	 * 0x8: 航向锁定   0x1:俯仰锁定  0x10:侧滚微调
	 * 0x2 : 紧急模式  0x4 :飞航模式  0x20 :空中起飞  0x40 :空中降落
     * 四轴飞行模式为：Flight_mode，取值范围[1,3], 1为低速，2中速，3高速
     */
    public byte mode;
    public byte Flight_mode;
    
    public CMD_MSG_ID_APP_CONTROL(){
        super((short) 10);
        CMD = 0x0033;
        putByte(CMD);
        putShort(DATA_LENGTH);
    }

    @Override
    public byte[] pack() {
    	putShort_upgread(roll);
    	putShort_upgread(pich);
    	putShort_upgread(yaw);
    	
    	putShort_upgread(thr);
    	// mode is a bit mask, so the flags listed above combine with OR. For example, 0x8|0x20
    	// gives 0x28.
    	putByte(mode);
    	putByte(Flight_mode);
        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }
}
