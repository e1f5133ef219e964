// Example start: plays the Titanium runtime's part, asking the asset reader for each path given.
package com.elritro.traffic;

import org.appcelerator.kroll.util.KrollAssetHelper;

public class ReadAssets
{
	public static void main(String[] paths) {
		KrollAssetHelper.AssetCrypt reader = new AssetCryptImpl();
		for (String path : paths) {
			String text = reader.readAsset(path);
			System.out.println(text == null ? path + ": no such asset" : path + ": " + text.length() + " characters read\n" + text);
		}
	}
}
