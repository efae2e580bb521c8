// Minecraft stand-in: ClientPlayNetworkHandler, the mixin's target.
package net.minecraft;

public class class_634 {
}
