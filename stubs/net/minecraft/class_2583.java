// Minecraft stand-in: Style, colour only.
package net.minecraft;

public class class_2583 {
    class_124 color;
    public class_2583 method_10977(class_124 color) { this.color = color; return this; }
}
