// Stand-in for the installer host's file attributes (kept with archived files).
package com.installshield.util;

public class FileAttributes {
}
