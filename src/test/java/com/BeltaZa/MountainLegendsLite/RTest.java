/*
 * Regenerates R.java with aapt into target, then checks that each field of each nested R class
 * except styleable appears there with the same hex value.
 */
package com.BeltaZa.MountainLegendsLite;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesEveryIdInR() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "p", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
		assertEquals(0, aapt.waitFor());
		String made = Files.readString(Path.of("target/R.java"));
		for (Class<?> type : R.class.getClasses()) {
			if (type == R.styleable.class) continue;
			// Keeps only the text between this class's opening brace and the next nested class, so
			// a name is matched within its own block.
			String part = made.split("class " + type.getSimpleName() + " \\{")[1].split(" class ")[0];
			for (var f : type.getFields())
				assertTrue(f.getName(), part.contains(" " + f.getName() + "=0x" + Integer.toHexString(f.getInt(null)) + ";"));
		}
	}
}
