/*
 * Builds upgrade data frames with command byte 0x50. pack allocates a new buffer sized from
 * mBytes, writes the header and payload itself, then appends index. The byte-array constructor
 * reads a send flag and an index back from a reply.
 */
package com.norveto.airpix.utils;

import java.nio.ByteBuffer;

public class CMD_MSG_UPGRADE extends CMD_MSG_BASE {

    /**
     * Nothing is written to the buffer here, because pack replaces mByteBuffer and writes the
     * whole header on every call.
     */
    public CMD_MSG_UPGRADE() {
        super((short) 8);
        this.CMD = (byte) 0x50;

    }

    public byte send;
    public short index;
    public byte[] mBytes;

    public CMD_MSG_UPGRADE(byte[] response) {
        super(response);
        send = super.getByte();
        index = super.getShort_upgrade();
    }


    @Override
    public byte[] pack() {
        int length = mBytes == null ? 0 : mBytes.length;
        // The buffer holds the payload, two bytes for index, and baseLength. With 128 data bytes,
        // DATA_LENGTH becomes 130. A null mBytes sends only the index.
        mByteBuffer = ByteBuffer.allocate(length + 2 + baseLength);
        DATA_LENGTH = (short) (length + 2);
        putByte(HEAD);
        putByte(FROM);
        putByte(DEST);
        putByte(CMD);
        putShort_upgread(DATA_LENGTH);
        if (mBytes != null) {
            for (int i = 0; i < mBytes.length; i++) {
                putByte(mBytes[i]);
            }
        }

        putShort_upgread(index);

        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }
}
