/*
 * Single-byte message with command byte 0x61. The byte-array constructor reads the one value into
 * sigle, and pack writes sigle back as the payload before the base class completes the frame.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_SIGLE extends CMD_MSG_BASE {
    final int dataLength = 1;
    public byte sigle;

    public CMD_MSG_SIGLE() {
        super((short) 1);
        CMD = (byte) (0x61);
        this.putByte(CMD);
        this.putShort(DATA_LENGTH);
    }

    public CMD_MSG_SIGLE(byte[] response) {
        super(response);
        sigle = super.getByte();
    }

    @Override
    protected byte[] pack() {
        this.putByte(sigle);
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
                ", sigle=" + sigle +
                '}';
    }
}
