/*
 * App request message with command id 0x0042 and a six-byte payload. The constructor writes the
 * command byte and length. pack appends type, the three request bytes and two Not_used bytes, in
 * that order.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_APP2GD_REQ extends CMD_MSG_BASE {

    int dataLength = 6;
    /**
     * 请求类型
     */
    public byte type;
    /**
     * 飞机系统型号
     */
    public byte Req_system;
    /**
     * 机器状态信息
     */
    public byte Req_status;
    /**
     * pro_test校准
     */
    public byte Req_pro_test;
    public byte Not_used1;
    public byte Not_used2;

    public CMD_MSG_ID_APP2GD_REQ() {
        super((short) 6);
        CMD = 0x0042;
        putByte(CMD);
        putShort(DATA_LENGTH);
    }

    @Override
    public byte[] pack() {
        putByte(type);
        putByte(Req_system);

        putByte(Req_status);
        putByte(Req_pro_test);
        // The two Not_used bytes still fill out the six-byte payload length given to super.
        putByte(Not_used1);
        putByte(Not_used2);

        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }
}
