/*
 * Serves bundled script assets from one in-memory byte array to the Titanium runtime. A static
 * initializer builds the array first, then a table mapping each asset path to its range. readAsset
 * looks up a path, passes the array with that range to TiVerify.filterDataInRange, called by
 * reflection, and builds a String from the bytes it returns.
 */
package com.elritro.traffic;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	private static final byte[] assetsBytes;
	private static final Map<String,Range> assets;
	static {
		// ISO-8859-1 encodes each char as exactly one byte, so character positions become the byte
		// offsets used by the ranges.
		assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
		assets = initAssets();
	}
	private static CharBuffer initAssetsBytes() {
		// The capacity covers the largest range end, 29232 + 192 = 29424.
		CharBuffer buff =  CharBuffer.allocate(29445);
		buff.append("");
		((Buffer) buff).rewind();
		return buff;
	}
	private static Map<String,Range> initAssets() {
		Map<String,Range> cryptAssets = new HashMap<String,Range>();
		cryptAssets.put("ui/common/FirstView.js",new Range(0,272));		
		cryptAssets.put("ui/handheld/android/ApplicationWindow.js",new Range(272,208));		
		cryptAssets.put("app.js",new Range(480,1216));		
		cryptAssets.put("ui/tablet/ApplicationWindow.js",new Range(1696,192));		
		cryptAssets.put("",new Range(1888,27344));		
		cryptAssets.put("ui/handheld/ApplicationWindow.js",new Range(29232,192));		
		// Ranges sit back to back, for example 0 + 272 = 272, where the next range starts.
		return Collections.unmodifiableMap(cryptAssets);
	}
	@Override
	public String readAsset(String path) {
		Range range = assets.get(path);
		// Unknown paths return null.
		return (range == null) ? null : new String(filterDataInRange(assetsBytes,range.offset,range.length));
	}
	private static byte[] filterDataInRange(byte[] bytes, int offset, int length) {
		byte[] buffer = null;
		try {
			// TiVerify is looked up reflectively to decode the requested range
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			Method method = clazz.getMethod("filterDataInRange",bytes.getClass(),Integer.TYPE,Integer.TYPE);
			buffer = (byte[]) method.invoke(clazz,bytes,offset,length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// After any failure, readAsset returns an empty string rather than null.
			buffer = new byte[0];
		}
		return buffer;
	}
}
