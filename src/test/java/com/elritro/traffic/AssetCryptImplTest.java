/*
 * Checks that the asset reader returns text of the expected length for two stored paths, and null
 * for a path it lacks.
 */
package com.elritro.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;

public class AssetCryptImplTest
{
	@Test
	public void readsAssetsByPath() {
		KrollAssetHelper.AssetCrypt reader = new AssetCryptImpl();
		assertEquals(1216, reader.readAsset("app.js").length());
		assertEquals(272, reader.readAsset("ui/common/FirstView.js").length());
		// An unknown path yields null instead of throwing.
		assertNull(reader.readAsset("missing.js"));
	}
}
