/*
 * Exposes a fixed Jackson Version for the jackson-datatype-hibernate4 module, parsed once into a
 * static constant that version() returns on every call.
 */
package com.fasterxml.jackson.datatype.hibernate4;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
	public final static Version VERSION = VersionUtil.parseVersion(
			"2.3.2", "com.fasterxml.jackson.datatype", "jackson-datatype-hibernate4");

	@Override
	public Version version() {
		return VERSION;
	}
}
