// Minecraft stand-in: Formatting, green only, written as its colour code.
package net.minecraft;

public enum class_124 {
    field_1060;
    @Override public String toString() { return "\u00a7a"; }
}
