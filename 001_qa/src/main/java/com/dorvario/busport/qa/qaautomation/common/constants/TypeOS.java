/*
 * Maps operating system codes to constants, and getTypeOs turns free text back into one of them.
 */
package com.dorvario.busport.qa.qaautomation.common.constants;

public enum TypeOS {

  MACOS("macos"),
  WINDOWS("windows"),
  CROSS("all"),		//Cross-Platform
  LINUX("linux"),
  ANDROID("android"),
  IOS("ios"),
  UNDEFINED("undefined");

  private final String os;

  TypeOS(final String value) {
    os = value;
  }

  public String getOs() {
    return os;
  }

  public static TypeOS getTypeOs(String value) {
    if (value != null) {
      for (final TypeOS type : TypeOS.values()) {
        // A value matches when it equals a code or, once lowercased, is a substring of one, so
        // order matters: "os" matches MACOS before IOS is tried.
        if (type.os.equalsIgnoreCase(value) ||  type.os.contains(value.toLowerCase())) {
          return type;
        }
      }
    }
    // Null or unmatched input gives UNDEFINED.
    return UNDEFINED;
  }
}
