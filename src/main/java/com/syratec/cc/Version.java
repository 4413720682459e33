/*
 * Holds application-wide constant strings for the version, build, branding, client names and
 * component build numbers, and derives window titles from them while the class initializes. Static
 * fields initialize in textual order, so a title built from VERSION_ID must be declared after it.
 * getMajorVersion cuts a dotted version down to its first two parts.
 */
package com.syratec.cc;

/**
 * This class contains code defining the version of the application.
 */
public class Version {
    // State variables.
    public static final String VERSION_ID = getVersion("13.0.32");
    public static final String BUILD_ID = "20042022-dh01_nn-13.0.32";
    public static final String BUILD_EDITION = "Service Edition";
    public static final String BUILD_SA_EDITION = "Enterprise Edition";

    public static final String BUILD_VENDOR = "Acme Voice";
    public static final String BUILD_COPYRIGHT = "Copyright (c) 2001-2021 Acme Voice Inc. All Rights Reserved.";

    public static final String BUILD_DSTAMP = "20220420";
    public static final String BUILD_TSTAMP = "0550";
    public static final String BUILD_TODAY = "April 20 2022";

    public static final String BUILD_LOGIN_IMAGE = "resources/images/loginlogo.png";

    public static final String BUILD_WS = "13.0.00";
    public static final String BUILD_SOFTPHONE = "8.0.10";
    public static final String BUILD_SOFTPHONE_INSTALLER = "8.0.20";
    public static final String BUILD_WEB_AGENT = "13.0.30";
    public static final String BUILD_LAUNCHER = "13.0.20";

    public static final String TITLE = "Virtual Contact Center";
    public static final String SHORT_TITLE = "VCC";

    // patters for client names
    public static final String AGENT = "Agent";
    public static final String DOMAIN_ADMINISTRATOR = "Administrator";
    public static final String DOMAIN_SUPERVISOR = "Supervisor";
    public static final String CLIENT_COMMON = "Client Common";
    public static final String AGENT_COMMON = "Agent Common";

    // titles
    public static final String AGENT_TITLE = applicationShortTitle(AGENT);
    /**
     * VERSION_ID comes from a method call, so it is not a compile-time constant; if this field
     * moved above it, the title would contain "null" instead of the version.
     */
    public static final String DOMAIN_SUPERVISOR_TITLE = applicationTitle(DOMAIN_SUPERVISOR);
    public static final String SHORT_DOMAIN_SUPERVISOR_TITLE = applicationShortTitle(DOMAIN_SUPERVISOR);

    // softwares
    public static final String SOFTWARE_DOMAIN_ADMINISTRATOR = "domainAdmin";
    public static final String SOFTWARE_AGENT = "agent";
    public static final String SOFTWARE_AGENT_WEB_BRIDGE = "webserviceAgentBridge";
    public static final String SOFTWARE_DOMAIN_SUPERVISOR = "domainSupervisor";

    // PJSIP Softphone version
    public static final String BUILD_SOFTPHONE_PJSIP_WIN = "13.0.0";
    public static final String BUILD_SOFTPHONE_PJSIP_MACOS = "13.0.0";
    public static final String BUILD_SOFTPHONE_PJSIP_LINUX = "13.0.0";
    public static final String BUILD_SOFTPHONE_PJSIP_LIB = "13.0.0";

    // SCC version
    public static final String BUILD_FIVE9_SCC = "13.0.0";

    /**
     * Builds a title of the form "name vversion".
     */
    public static String title(String titlePrefix, String version) {
        // For example, title("Agent", "13.0.32") returns "Agent v13.0.32".
        return titlePrefix + " v" + version;
    }

    /**
     * Returns the major version. Requires the version in xx.xx.xx format where xx is
     * numeric. Returns xx.xx
     */
    public static String getMajorVersion(String version) {
        // returns positions of second dot in the version string
        int secondDotPosition = 0;
        // The loop stops one index past the second dot, so the substring drops that dot. For
        // "13.0.32" the dots sit at indexes 2 and 4, the loop ends with secondDotPosition 5, and
        // substring(0, 4) gives "13.0". With fewer than two dots the loop runs to the end and only
        // the last character is removed. An empty string throws StringIndexOutOfBoundsException.
        for (int dotCount = 0; secondDotPosition < version.length() && dotCount < 2; secondDotPosition++) {
            dotCount += ((version.charAt(secondDotPosition) == '.') ? 1 : 0);
        }
        return version.substring(0, secondDotPosition - 1);
    }

    private static String applicationTitle(String applicationName) {
        // For DOMAIN_SUPERVISOR this yields "Virtual Contact Center - Supervisor v" followed by
        // VERSION_ID.
        return TITLE + " - " + applicationName + " v" + VERSION_ID;
    }

    private static String applicationShortTitle(String applicationName) {
        // For AGENT this yields "VCC Agent", with no version.
        return SHORT_TITLE + " " + applicationName;
    }

    private static String getVersion(String version){
        // Returns its argument unchanged. Because the value comes through a call, VERSION_ID is
        // not a compile-time constant, so other classes are not given it inlined at compile time.
        return version;
    }

}
