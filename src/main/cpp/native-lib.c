/* CRC-16/MODBUS (reflected polynomial 0xA001, init 0xFFFF) for com.norveto.crc.CRCUtis. */
#include <jni.h>

static jint crc16(JNIEnv *env, jbyteArray array, jsize length) {
    jbyte *bytes = (*env)->GetByteArrayElements(env, array, NULL);
    unsigned int crc = 0xFFFF;
    for (jsize i = 0; i < length; i++) {
        crc ^= (unsigned char) bytes[i];
        for (int bit = 0; bit < 8; bit++) {
            crc = (crc & 1) ? (crc >> 1) ^ 0xA001 : crc >> 1;
        }
    }
    (*env)->ReleaseByteArrayElements(env, array, bytes, JNI_ABORT);
    return (jint) crc;
}

/* A frame's CRC: every byte but the last two, which hold the CRC itself. */
JNIEXPORT jint JNICALL Java_com_norveto_crc_CRCUtis_CRC(JNIEnv *env, jobject self, jbyteArray array) {
    jsize length = (*env)->GetArrayLength(env, array) - 2;
    return crc16(env, array, length < 0 ? 0 : length);
}

/* A whole image's CRC: every byte. */
JNIEXPORT jint JNICALL Java_com_norveto_crc_CRCUtis_CRC_1ALL(JNIEnv *env, jclass type, jbyteArray array) {
    return crc16(env, array, (*env)->GetArrayLength(env, array));
}
