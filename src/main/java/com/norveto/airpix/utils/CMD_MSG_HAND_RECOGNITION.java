/*
 * Message carrying a one-byte hand gesture code with command id 0x0060. The no-argument
 * constructor writes the header, and pack appends recognition before the base packs. The
 * byte-array constructor reads recognition back from received data.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_HAND_RECOGNITION extends CMD_MSG_BASE{

    final int dataLength = 1;

    /**
     * Recognized hand gesture code.
     */
    public byte recognition;

    public CMD_MSG_HAND_RECOGNITION() {
        super((short) 1);
        CMD = 0x0060;
        // The header is the command byte, then the length short, ahead of the payload byte that
        // pack writes.
        putByte(CMD);
        putShort(DATA_LENGTH);
    }

    public CMD_MSG_HAND_RECOGNITION(byte data[]) {
        super(data);
        recognition = getByte();
    }

    @Override
    protected byte[] pack() {
        putByte(recognition);
        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }

    @Override
    public String toString() {
        return "CMD_MSG_SIGLE{" +
                "dataLength=" + dataLength +
                ", recognition=" + recognition +
                '}';
    }
}
