/*
 * Builds the closing upgrade frame with command byte 0x50. pack allocates baseLength plus the
 * mBytes length, writes the header and mBytes, then lets the base class finish. There is no index,
 * so DATA_LENGTH equals the payload length, which is zero when mBytes is null.
 */
package com.norveto.airpix.utils;

import java.nio.ByteBuffer;

public class CMD_MSG_UPGRADE_end extends CMD_MSG_BASE {

    public CMD_MSG_UPGRADE_end() {
        super((short) 8);
        this.CMD = (byte) 0x50;

    }


    public byte[] mBytes;

    public CMD_MSG_UPGRADE_end(byte[] response) {
        super(response);
    }


    @Override
    public byte[] pack() {
        int length = mBytes == null ? 0 : mBytes.length;
        mByteBuffer = ByteBuffer.allocate(length + baseLength);
        DATA_LENGTH = (short) (length);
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

        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }
}
