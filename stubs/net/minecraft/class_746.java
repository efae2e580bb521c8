// Minecraft stand-in: ClientPlayerEntity, named Player; its chat is printed.
package net.minecraft;

public class class_746 {
    public class_2561 method_5477() { return new class_2585("Player"); }
    public void method_3142(String message) { System.out.println("<Player> " + message); }
}
