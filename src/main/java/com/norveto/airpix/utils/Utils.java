/*
 * Static helpers for logging and device info: byteToHexString renders bytes as spaced hex pairs,
 * and getLocalMacAddressFromBusybox runs busybox ifconfig through callCmd, which returns the first
 * output line containing HWaddr, then cuts the address out of that line.
 */
package com.norveto.airpix.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Utils {

	public Utils(){

	}

	/**
	 * @param src 二进制转字符串
     */

	public static String byteToHexString(byte[] src) {
		StringBuilder sb = new StringBuilder();
		// Null or empty input gives null, not an empty string.
		if (src == null || src.length <= 0) {
			return null;
		}

		for (int i = 0; i < src.length; i++) {
			// Masking with 0xFF turns a signed byte into 0..255, and the padding below keeps two
			// digits per byte: byte -1 gives "ff ", byte 10 gives "0a ", so {-1, 10} yields "ff 0a
			// ".
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				sb.append(0);
			}
			sb.append(hv+" ");
		}
		return sb.toString();

	}

	/**
	 * 获取通过busybox获取mac
     */

	public static String getLocalMacAddressFromBusybox() {

		String result = "";
		String Mac = "";/* busybox ifconfig */
		result = callCmd("busybox ifconfig","HWaddr");

		/* 如果返回的result == null，则说明网络不可取 */
		if (result == null) {
			// A null from callCmd covers both a failed command and output with no HWaddr line;
			// both cases return this fixed message instead of null.
			return "网络出错，请检查网络";
		}

		/* 对该行数据进行解析 */
		if (result.length() > 0 && result.contains("HWaddr") == true) {
			// Keeps the text after the six-character marker and drops the last character of the
			// line.
			Mac = result.substring(result.indexOf("HWaddr") + 6, result.length() - 1);

			Log.i("test", "Mac:" + Mac + " Mac.length: " + Mac.length());

			Log.e("test", Mac + " result.length: " + Mac.length());

			result = Mac;
		}
		return result;
	}

	/**
	 * 执行命令并且输出结果
	 */
	private static String callCmd(String cmd,String filter) {

		String result = "";
		String line = "";
		Process proc = null;

		try {
			proc = Runtime.getRuntime().exec(cmd);
			InputStreamReader is = new InputStreamReader(proc.getInputStream());
			BufferedReader br = new BufferedReader(is);

			// Stops at the first line that holds filter. Returns null if no line does, or if exec
			// or reading throws.
			while ((line = br.readLine()) != null
					&& line.contains(filter) == false) {

				Log.i("test", "line: " + line);
			}

			result = line;
			Log.i("test", "result: " + result);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		} finally {
			// Also closes the process's streams.
			if (proc != null) proc.destroy();
		}
		return result;
	}
}
