/*
 * Checks the fixed title strings, the helper that joins a name and a version into a title, and the
 * major-version helper, including how it fails on an empty version.
 */
package com.syratec.cc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class VersionTest {

    @Test
    void titlesAreBuiltFromTheNamesAndVersion() {
        assertEquals("VCC Agent", Version.AGENT_TITLE);
        assertEquals("VCC Supervisor", Version.SHORT_DOMAIN_SUPERVISOR_TITLE);
        // Must read VERSION_ID after it is set, not null.
        assertEquals("Virtual Contact Center - Supervisor v13.0.32", Version.DOMAIN_SUPERVISOR_TITLE);
        assertEquals("VCC v13.0", Version.title(Version.SHORT_TITLE, "13.0"));
    }

    @Test
    void majorVersionIsCutBeforeTheSecondDot() {
        assertEquals("13.0", Version.getMajorVersion(Version.VERSION_ID));
        // An empty version is not accepted: getMajorVersion throws StringIndexOutOfBoundsException
        // rather than returning an empty string.
        assertThrows(StringIndexOutOfBoundsException.class, () -> Version.getMajorVersion(""));
    }
}
