/*
 * Heartbeat message holding one int, Time, which defaults to 1 when built for sending. The
 * byte-array constructor reads Time from a reply, and pack writes it before the base class
 * finishes the frame.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_HEART_BEAT extends CMD_MSG_BASE {

    final int dataLength = 4;

    public int Time = 1;

    public CMD_MSG_ID_HEART_BEAT() {
        super((short) 4);
        CMD = (byte) (0x30);
        this.putByte(CMD);
        this.putShort(DATA_LENGTH);
    }

    public CMD_MSG_ID_HEART_BEAT(byte[] response) {
        super(response);

        Time = getInt();
    }

    @Override
    protected byte[] pack() {
        this.putInt(Time);
        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }
}
