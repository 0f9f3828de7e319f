/*
 * Maps stored theme numbers to constants. forNumber gives null for an unknown number; parsed
 * messages report such a number as UNRECOGNIZED, which has no number, so getNumber throws.
 */
package ru.elrilia.binaryconverter;

import com.google.protobuf.Internal;

// The theme_type field of Settings, a protobuf-lite enum.
public enum ThemeType implements Internal.EnumLite {
  SYSTEM(0),
  LIGHT(1),
  DARK(2),
  UNRECOGNIZED(-1);

  private final int value;

  ThemeType(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static ThemeType forNumber(int value) {
    for (ThemeType type : values()) {
      // Skipping UNRECOGNIZED makes forNumber(-1) return null rather than UNRECOGNIZED.
      if (type != UNRECOGNIZED && type.value == value) {
        return type;
      }
    }
    return null;
  }
}
