// Minecraft stand-in: Text.
package net.minecraft;

public class class_2561 {
    private final String text;
    private class_2583 style = new class_2583();
    public class_2561(String text) { this.text = text; }
    public String method_10851() { return text; }
    /**
     * Renders only colour, unlike Minecraft, which adds all formatting.
     */
    public String method_10863() { return (style.color == null ? "" : style.color) + text; }
    public class_2561 method_10862(class_2583 style) { this.style = style; return this; }
}
