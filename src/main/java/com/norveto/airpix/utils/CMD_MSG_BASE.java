package com.norveto.airpix.utils;

import java.nio.ByteBuffer;

/**
 * Base of every frame on the device link: 0xFE, FROM, DEST, CMD, payload length (2 bytes), payload,
 * CRC16 (2 bytes). Multi-byte values go high byte first. The CRC is written by UDBService.
 */
public class CMD_MSG_BASE {
    /** Header (6 bytes) plus CRC (2 bytes): a frame is its payload plus this. */
    protected int baseLength = 8;

    public byte HEAD = (byte) 0xFE;
    public byte FROM = 0x74;
    public byte DEST = 0x70;
    public byte CMD;
    public short DATA_LENGTH;

    protected ByteBuffer mByteBuffer;

    /** A frame to send: writes HEAD, FROM and DEST; the subclass puts CMD and the length. */
    public CMD_MSG_BASE(short payloadLength) {
        DATA_LENGTH = payloadLength;
        mByteBuffer = ByteBuffer.allocate(payloadLength + baseLength);
        putByte(HEAD);
        putByte(FROM);
        putByte(DEST);
    }

    /** A received frame: reads the header, then the getters read from the first payload byte. */
    public CMD_MSG_BASE(byte[] frame) {
        mByteBuffer = ByteBuffer.wrap(frame);
        HEAD = mByteBuffer.get();
        FROM = mByteBuffer.get();
        DEST = mByteBuffer.get();
        CMD = mByteBuffer.get();
        DATA_LENGTH = mByteBuffer.getShort();
    }

    protected void putByte(byte value) {
        mByteBuffer.put(value);
    }

    protected void putShort(short value) {
        mByteBuffer.putShort(value);
    }

    protected void putShort_upgread(short value) {
        mByteBuffer.putShort(value);
    }

    protected void putInt(int value) {
        mByteBuffer.putInt(value);
    }

    protected byte getByte() {
        return mByteBuffer.get();
    }

    protected short getShort() {
        return mByteBuffer.getShort();
    }

    protected short getShort_upgrade() {
        return mByteBuffer.getShort();
    }

    protected int getInt() {
        return mByteBuffer.getInt();
    }

    protected float getFloat() {
        return mByteBuffer.getFloat();
    }

    /** The whole frame; its last two bytes are left for the CRC. */
    protected byte[] pack() {
        return mByteBuffer.array();
    }

    /** Sets the reader back to the first payload byte. */
    protected void unPack() {
        mByteBuffer.position(6);
    }
}
